/*
 * Shows the SMS setup screen: two card buttons open the shared detailed-list dialog with their own
 * type numbers, and a third opens the SMS gateway dialog. Both dialogs are shown on the parent
 * fragment manager, so they attach at the level of this fragment's host rather than as its
 * children. The binding lives from onViewCreated to onDestroyView, and listeners are set only
 * inside that window.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.sms

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.SmsSetupFragmentBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.DetailedSetupListFragmentDialog
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.sms.sms_gateway.SmsGatewayFragmentDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

class SmsSetupFragment : Fragment(R.layout.sms_setup_fragment) {

    private var _binding: SmsSetupFragmentBinding? = null
    /**
     * The viewModels delegate creates this lazily on first access, scoped to this fragment.
     */
    private val viewModel: SmsSetupViewModel by viewModels()

    /**
     * Non-null accessor that throws outside the onViewCreated to onDestroyView window.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance() = SmsSetupFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = SmsSetupFragmentBinding.bind(view)
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setListeners() {
        binding.cvBtnSMS.setOnClickListener {
            openFragmentDialog(5)
        }
        binding.cvBtnGPRS.setOnClickListener{
            openFragmentDialog(4)
        }
        binding.cvBtnSmsGateway.setOnClickListener{
            openSmsGatewayFragment()
        }
    }

    private fun openSmsGatewayFragment() {
       // The tag "smsGateway" identifies this dialog within the parent fragment manager.
       SmsGatewayFragmentDialog.newInstance().show(parentFragmentManager, "smsGateway")
    }

    // type selects which setup list the detailed dialog shows
    private fun openFragmentDialog(type: Int) {
        DetailedSetupListFragmentDialog.newInstance(type)
            .show(parentFragmentManager, "detailedScreen")
    }

}
