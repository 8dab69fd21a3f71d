/*
 * Holds a JSON response decoded with Gson: one Item, lists of selectable options (timezones, units
 * of distance, capacity and altitude, groups, request methods, encodings, authentication kinds,
 * DST types, months, weekdays, week positions, DST countries, week start days), a queue count and
 * a status code. Each property reads the snake_case key named in its @SerializedName, so renaming
 * a Kotlin property keeps decoding intact while changing a key string does not.
 */
package android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data

import android.aldevio.com.gpswoxclientv3.models.setup.sms_template.UserDst
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and absent keys
 * keep these defaults (empty lists, zeros, an empty Item). userDst is the only nullable field.
 */
data class EditSetupDataResponse(
    @SerializedName("item")
    val item: Item = Item(),

    @SerializedName("timezones")
    val timezones: List<Timezone> = listOf(),

    @SerializedName("units_of_distance")
    val unitsOfDistance: List<UnitsOfDistance> = listOf(),

    @SerializedName("units_of_capacity")
    val unitsOfCapacity: List<UnitsOfCapacity> = listOf(),

    @SerializedName("units_of_altitude")
    val unitsOfAltitude: List<UnitsOfAltitude> = listOf(),

    @SerializedName("groups")
    val groups: List<Group> = listOf(),

    @SerializedName("sms_queue_count")
    val smsQueueCount: Int = 0,

    @SerializedName("request_method_select")
    val requestMethodSelect: List<RequestMethodSelect> = listOf(),

    @SerializedName("encoding_select")
    val encodingSelect: List<EncodingSelect> = listOf(),

    @SerializedName("authentication_select")
    val authenticationSelect: List<AuthenticationSelect> = listOf(),

    @SerializedName("dst_types")
    val dstTypes: List<DstType> = listOf(),

    @SerializedName("user_dst")
    val userDst: UserDst? = UserDst(),

    @SerializedName("months")
    val months: List<Month> = listOf(),

    @SerializedName("weekdays")
    val weekdays: List<Weekday> = listOf(),

    @SerializedName("week_pos")
    val weekPos: List<WeekPo> = listOf(),

    @SerializedName("dst_countries")
    val dstCountries: List<DstCountry> = listOf(),

    @SerializedName("week_start_days")
    val weekStartDays: List<WeekStartDay> = listOf(),

    @SerializedName("status")
    val status: Int = 0

)
