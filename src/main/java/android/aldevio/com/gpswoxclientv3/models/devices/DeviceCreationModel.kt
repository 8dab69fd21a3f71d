/*
 * Holds the form values for creating a device, each prefilled with a default. Most numeric ids
 * default to 0, while fuel_measurement_id and the minimum thresholds default to 1. toString joins
 * every field into one pipe-delimited string.
 */
package android.aldevio.com.gpswoxclientv3.models.devices

class DeviceCreationModel {
    var name: String = ""
    var imei: String = ""
    var expiration_date: String = ""
    var group_id: Int = 0
    var icon_id: Int = 0
    var fuel_measurement_id: Int = 1
    var tail_length: Int = 0
    var tail_color: String = "#63f542"
    var min_moving_speed: Int = 1
    var min_fuel_fillings: Int = 1
    var min_fuel_thefts: Int = 1
    /**
     * Fuel quantity and price are kept as strings that default to "0", not as numbers.
     */
    var fuel_quantity: String = "0"
    var fuel_price: String = "0"
    var device_icons_type: String = "arrow"
    var timezone_id: Int = 0
    /**
     * Each icon state has its own default colour name: moving is green, stopped and engine are
     * yellow, and offline is red.
     */
    var icon_moving: String = "green"
    var icon_stopped: String = "yellow"
    var icon_offline: String = "red"
    var icon_engine: String = "yellow"
    var sim_number: String = ""
    var vin: String = ""
    var device_model: String = ""
    var plate_number: String = ""
    var registration_number: String = ""
    var object_owner: String = ""
    var additional_notes: String = ""

    /**
     * Each field is printed as "|key value|", but not in declaration order: name appears first and
     * third, and group_id follows fuel_price. With name "Van" and imei "1", the output begins "
     * |name Van|  |imei 1| |name Van|".
     */
    override fun toString(): String {
        return " |name $name|  |imei $imei| |name $name| |expiration_date $expiration_date| " +
            "|icon_id $icon_id| |fuel_measurement_id $fuel_measurement_id| |tail_length $tail_length| " +
            "|tail_color $tail_color| |min_moving_speed $min_moving_speed| |min_fuel_fillings $min_fuel_fillings| " +
            "|min_fuel_thefts $min_fuel_thefts| |fuel_quantity $fuel_quantity| |fuel_price $fuel_price| " +
            "|group_id $group_id| |device_icons_type $device_icons_type| |timezone_id $timezone_id| " +
            "|icon_moving $icon_moving| |icon_stopped $icon_stopped| |icon_offline $icon_offline| |icon_engine $icon_engine| " +
            " |sim_number $sim_number| |vin $vin|  |device_model $device_model|  |plate_number $plate_number|  |registration_number $registration_number|" +
            "  |object_owner $object_owner| |additional_notes $additional_notes|"
    }
}
