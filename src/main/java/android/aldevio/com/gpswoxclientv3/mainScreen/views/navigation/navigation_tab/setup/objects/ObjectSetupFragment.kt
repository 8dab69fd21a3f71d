/*
 * Shows the object setup screen and turns taps on its three card buttons into a shared
 * detailed-list dialog, passing each button's own type number. The view binding is created in
 * onViewCreated and cleared in onDestroyView, so listeners and binding access belong only between
 * those two callbacks.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.objects

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ObjectSetupFragmentBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.DetailedSetupListFragmentDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ObjectSetupFragment : Fragment(R.layout.object_setup_fragment) {

    private var _binding: ObjectSetupFragmentBinding? = null
    private lateinit var viewModel: ObjectSetupViewModel

    /**
     * Throws if read while _binding is null, that is before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance() = ObjectSetupFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ObjectSetupFragmentBinding.bind(view)
        viewModel = ViewModelProvider(this).get(ObjectSetupViewModel::class.java)
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment object
        // itself may live on, for example on the back stack.
        _binding = null
    }

    private fun setListeners() {
        binding.cvBtnObjectsGroups.setOnClickListener {
            openFragmentDialog(1)
        }
        binding.cvBtnDrivers.setOnClickListener {
            openFragmentDialog(2)
        }
        binding.cvBtnEvents.setOnClickListener {
            openFragmentDialog(3)
        }
    }

    // type selects which setup list the detailed dialog shows
    private fun openFragmentDialog(type: Int) {
        DetailedSetupListFragmentDialog.newInstance(type)
            .show(parentFragmentManager, "detailedScreen")
    }

}
