/*
 * Lets the user pick a place by panning a map rather than tapping it. Once the map is ready, each
 * time the camera settles, the center point is turned into an address by LocationHelper. That
 * address is shown on screen and stored in one shared PlacePickerData. Tapping done returns that
 * object as JSON under ADDRESS_INFO with RESULT_OK and closes the screen, but only once an address
 * has been set.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks.placePicker

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ActivityPlacePickerBinding
import android.aldevio.com.gpswoxclientv3.utils.helpers.LocationHelper
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlacePickerActivity : OnMapReadyCallback, AppCompatActivity() {

    companion object {
        /**
         * Intent extra key under which the picked place is returned as a JSON string.
         */
        const val ADDRESS_INFO = "pickup_address_info"
    }

    private lateinit var binding: ActivityPlacePickerBinding

    private lateinit var mMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlacePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is only called after this completes, so mMap and the listeners are never set
        // up before the map exists.
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // A single instance is shared by the camera listener, which fills it in, and the done
        // button, which reads it.
        val placePickerData = PlacePickerData()

        // Resolve the address at the map center whenever the camera stops moving
        mMap.setOnCameraIdleListener {
            val target = mMap.cameraPosition.target
            val address = LocationHelper.getAddress(
                this, LatLng(
                    target.latitude,
                    target.longitude
                )
            )
            binding.addressTv.text = address
            placePickerData.latLng = target
            placePickerData.address = address
        }

        binding.done.setOnClickListener{
            // Before the first camera-idle event the address is still empty, so tapping done does
            // nothing.
            if(placePickerData.address.isNotEmpty()) {
                // This reuses the launching intent, so any extras it already carried go back to
                // the caller along with the result.
                val resultIntent = intent
                val placePickerDataJson = Gson().toJson(placePickerData)
                resultIntent.putExtra(
                    ADDRESS_INFO,
                    placePickerDataJson
                )
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }

}
