/*
 * Holds one device sensor's settings and readings as mutable properties, most of them nullable; a
 * new instance is built from an existing one and takes only its odometer value.
 */
package android.aldevio.com.gpswoxclientv3.models.devices

class TraccarSensors(another: TraccarSensors) {
    var id: Int? = null
    var tagName: String? = null
    var name: String? = null
    /**
     * This is the only non-null property and the only one copied from the constructor argument;
     * every other property starts as null until it is set.
     */
    var odometerValue: String = another.odometerValue
    var odometerValueUnit: String? = null
    /**
     * Typed Any?, so a value of any type may be stored here.
     */
    var odometerValueBy: Any? = null
    var userId: Int? = null
    var deviceId: Int? = null
    var fullTank: Any? = null
    var fullTankValue: Any? = null
    var fuelTankName: Any? = null
    var shownValueBy: String? = null
    var type: String? = null
    var unitOfMeasurement: String? = null
    var value: String? = null
    var valueFormula: Int? = null
    var formula: Any? = null
    var addToHistory: Int? = null
    var showInPopup: Int? = null
    var minValue: Any? = null
    var maxValue: Any? = null
    var calibrations: Any? = null
    var onTagValue: Any? = null
    var onType: Any? = null
    var onValue: Any? = null
    var offValue: Any? = null
    var offTagValue: Any? = null
    var offType: Any? = null
    var temperatureMinValue: Any? = null
    var temperatureMin: Any? = null
    var temperatureMaxValue: Any? = null
    var temperatureMax: Any? = null
}
