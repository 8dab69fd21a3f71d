/*
 * Shows a coordinate from a view model shared at activity scope and lets the user type a new one.
 * Each time the shared point changes, the observer fills the latitude and longitude fields and
 * looks up an address. The search button parses and range-checks the typed values before sending
 * them back to the view model. The address card is made visible only once a non-null point
 * arrives, and tapping it opens the point in a maps app.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapUtilities

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentShowPointBinding
import android.aldevio.com.gpswoxclientv3.utils.helpers.LocationHelper
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng

class ShowPointFragment : Fragment(R.layout.fragment_show_point) {

    private val binding get() = _binding!!
    private var _binding: FragmentShowPointBinding? = null

    private val sharedViewModel by activityViewModels<MapUtilitiesSharedViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentShowPointBinding.bind(view)
        setObservers()
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setObservers() {
        sharedViewModel.observeShowPointValue().observe(viewLifecycleOwner, Observer
        {
            setEtFields(it)
            setAddress(it)
        })
    }

    private fun setEtFields(latLng: LatLng?) {
        // A null point makes the safe call give null, so both fields get the text "null".
        binding.etLat.setText(latLng?.latitude.toString())
        binding.etLng.setText(latLng?.longitude.toString())
    }

    private fun setListeners(){
        binding.fabSearch.setOnClickListener {
            val lat = binding.etLat.text.toString().toDoubleOrNull()
            val lng = binding.etLng.text.toString().toDoubleOrNull()
            Log.e("latLng", "lat: $lat lng: $lng")
            if (lat != null && lng != null && LocationHelper.isLatLngValid(lat,lng)){
                val latLng = LatLng(lat, lng)
                sharedViewModel.setShowPointCoordinates(latLng)
            }else{
                toast("Lat lng not valid")
            }
        }
    }

    private fun setAddress(latLng: LatLng?){
        latLng?.let {
            val address =
                LocationHelper.getAddress(requireContext(), it)
            binding.tvAddress.text = address
            binding.cvBtnAddress.visibility = View.VISIBLE
            // Opens the point in Google Maps
            binding.cvBtnAddress.setOnClickListener {
                // For 10.5, 20.25 this builds geo:10.5,20.25?q=10.5,20.25?z=8.
                val uri = Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude + "?q=" + latLng.latitude + "," + latLng.longitude + "?z=8")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // With the package fixed, startActivity throws ActivityNotFoundException if that
                // app is not installed.
                intent.setPackage("com.google.android.apps.maps")
                startActivity(intent)
            }
        }
    }
}
