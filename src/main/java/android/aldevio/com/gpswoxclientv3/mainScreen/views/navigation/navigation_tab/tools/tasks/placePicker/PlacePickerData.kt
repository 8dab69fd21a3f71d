/*
 * Holds the picked map point and its address, which the picker sends back as JSON.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks.placePicker

import com.google.android.gms.maps.model.LatLng

data class PlacePickerData(
    var latLng: LatLng? = null,
    var address: String = ""
)
