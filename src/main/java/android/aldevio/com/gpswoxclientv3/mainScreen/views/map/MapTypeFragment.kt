/*
 * Shows two horizontal image lists, one of map types and one of map utilities, both fed by the
 * activity-scoped shared view model. Picking a map type calls setMapType with that item's type,
 * and picking a utility passes the item to updateUtilitiesSelections. onViewCreated sets up the
 * layout managers and the utilities adapter before it starts observing, because the utilities
 * observer calls submitList on that adapter. The binding exists only between onCreateView and
 * onDestroyView.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.map

import android.aldevio.com.gpswoxclientv3.databinding.FragmentMapTypeBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels.MainFragmentsSharedViewModel
import android.aldevio.com.gpswoxclientv3.utils.adapters.MultiSelectImagesAdapter
import android.aldevio.com.gpswoxclientv3.utils.adapters.SelectableImageAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapTypeFragment : Hilt_MapTypeFragment() {

    private var _binding: FragmentMapTypeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var utilitiesAdapter: MultiSelectImagesAdapter
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * selections.
     */
    internal val mMainFragmentsSharedViewModel: MainFragmentsSharedViewModel by activityViewModels()

    companion object {
        const val TAG = "MapTypeFragment"

        fun newInstance(): MapTypeFragment {
            return MapTypeFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMapTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.i(TAG, "MapTypeFragment initialized")
        setupRecyclerViews()
        setupUtilitiesAdapter()
        observeViewModel()
    }

    private fun setupRecyclerViews() {
        binding.rcMapType.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rcUtilities.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    private fun setupUtilitiesAdapter() {
        utilitiesAdapter = MultiSelectImagesAdapter(requireContext()) { selectedItem ->
            Log.d(TAG, "Selected Utility Item: ${selectedItem.imageId}")
            mMainFragmentsSharedViewModel.updateUtilitiesSelections(selectedItem)
        }
        binding.rcUtilities.adapter = utilitiesAdapter
    }

    private fun observeViewModel() {
        // A new SelectableImageAdapter is built on every map-type list change, and the !! throws
        // if the emitted list is null.
        mMainFragmentsSharedViewModel.getMapTypesList().observe(viewLifecycleOwner) { mapTypesList ->
            binding.rcMapType.adapter = SelectableImageAdapter(
                context = requireContext(),
                list = mapTypesList!!
            ) { selectedItem ->
                mMainFragmentsSharedViewModel.setMapType(selectedItem.type)
            }
        }

        // On every change the adapter is first sent null and then the new list, so each update
        // starts from an empty list.
        mMainFragmentsSharedViewModel.getMapUtilitiesList().observe(viewLifecycleOwner) { mapUtilitiesList ->
            utilitiesAdapter.submitList(null)
            utilitiesAdapter.submitList(mapUtilitiesList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view be collected, because the fragment can outlive its
        // view.
        _binding = null
    }
}
