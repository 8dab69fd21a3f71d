/*
 * Shows the distance between map points, read from a view model shared at activity scope, and lets
 * the user clear those points. The binding exists only between onViewCreated and onDestroyView.
 * Listeners and observers are set up after the binding is created, and the observer follows the
 * view lifecycle so it stops before the binding is cleared.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapUtilities

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentRulerBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

class RulerFragment : Fragment(R.layout.fragment_ruler) {

    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentRulerBinding? = null

    private val sharedViewModel by activityViewModels<MapUtilitiesSharedViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRulerBinding.bind(view)
        setListeners()
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setListeners() {
        binding.fabDelete.setOnClickListener {
            sharedViewModel.clearMarkers()
        }
    }

    private fun setObservers() {
        sharedViewModel.observeDistance().observe(viewLifecycleOwner) {
            // A null distance shows the prompt instead of a value.
            binding.tvDistance.text = if(it!=null) "Distance: $it" else "Select at least 2 points"
        }
    }
}
