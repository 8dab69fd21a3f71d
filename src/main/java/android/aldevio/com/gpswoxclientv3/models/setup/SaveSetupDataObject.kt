/*
 * Mutable holder of setup settings, set one field at a time; its snake_case property names become
 * the keys when serialized by field name.
 */
package android.aldevio.com.gpswoxclientv3.models.setup

class SaveSetupDataObject {
    var sms_gateway: Int = 0
    var timezone_id: Int = 0
    var unit_of_distance: String = ""
    var unit_of_capacity: String = ""
    var unit_of_altitude: String = ""
    var groups: String = ""

    /**
     * Nullable fields for the SMS gateway request: method, encoding, credentials, sender, URL and
     * headers.
     */
    var request_method: String?  = ""
    var encoding: String?  = ""
    var authentication: Int? = 0
    var username: String? =""
    var password: String? =""
    var auth_id: String? =""
    var auth_token: String? =""
    var senders_phone: String? =""
    var sms_gateway_url: String? = ""
    var custom_headers: String? = ""

    /**
     * Week start and dst_type fields; the dst window has date, month, week position, weekday and
     * time bounds, plus a country id.
     */
    var week_start_day: Int? = 0
    var dst_type: String? = ""
    var date_from: String? = ""
    var date_to: String? = ""
    var month_from: Int? = 0
    var month_to: Int? = 0
    var week_pos_from: Int? = 0
    var week_pos_to: Int? = 0
    var week_day_from: Int? = 0
    var week_day_to: Int? = 0
    var time_from: String? = ""
    var time_to: String? = ""
    var dst_country_id: Int? = 0
}
