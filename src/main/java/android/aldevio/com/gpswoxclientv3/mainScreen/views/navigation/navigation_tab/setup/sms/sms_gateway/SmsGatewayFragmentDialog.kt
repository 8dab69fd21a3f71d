/*
 * Full-screen dialog where the user picks an SMS gateway request method and edits its settings,
 * writing the choices into the `setupSaveObject` of the activity-scoped `SetupSharedViewModel`.
 * Once the view exists it observes the view model's gateway data, and each emission adds one radio
 * button per request method, preselecting the one matching the saved `request_method`. Selecting a
 * method clears the dynamic container and dispatches on its id; the "server" and "post" branches
 * rewire the floating save button. Saving writes the fields, stores the method (or an empty string
 * when the enable checkbox is off) and dismisses the dialog.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.sms.sms_gateway

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentSmsgatewayDialogBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.SetupSharedViewModel
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.RequestMethodSelect
import android.aldevio.com.gpswoxclientv3.models.setup.edit_setup_data.SmsGatewayData
import android.aldevio.com.gpswoxclientv3.utils.simpleSelector
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

class SmsGatewayFragmentDialog : DialogFragment(R.layout.fragment_smsgateway_dialog) {

    /**
     * Non-null only between `onViewCreated` and `onDestroyView`; `binding` throws if it is read
     * outside that window.
     */
    private var _binding: FragmentSmsgatewayDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so values written to `setupSaveObject` here remain after the
     * dialog is dismissed.
     */
    internal val sharedViewModel: SetupSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSmsgatewayDialogBinding.bind(view)

        setupObservers()
        setupNavigationListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Full-screen style; `onStart` also stretches the window to match its parent once the dialog
     * window is available.
     */
    override fun getTheme() = R.style.FullScreenDialogStyle

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    companion object {
        fun newInstance() = SmsGatewayFragmentDialog()
    }

    private fun setupObservers() {
        // Tied to `viewLifecycleOwner`, so updates stop at `onDestroyView`, before `_binding` is
        // nulled.
        sharedViewModel.observeSmsGatewayData().observe(viewLifecycleOwner){ smsGatewayData ->
            setupSelectionTypes(smsGatewayData)
        }
    }

    private fun setupNavigationListener() {
        binding.fabCloseSmsGatewayDialog.setOnClickListener { dismiss() }
    }

    private fun setupSelectionTypes(smsGatewayData: SmsGatewayData) {
        // Show floating save button
        binding.fabSmsGatewaySave.show()

        // Create radio button for each of the available selection
        smsGatewayData.requestMethodSelect.forEach { type ->

            val rb = RadioButton(requireContext()).apply {
                text = type.title
                id = View.generateViewId()
                buttonTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.primary
                )

                // Preselection: if the saved `request_method` is, say, "post" and this type's id
                // is "post", the enable checkbox and this button are checked and the post section
                // is built at once.
                if (sharedViewModel.setupSaveObject.request_method == type.id) {
                    binding.cbEnableSmsGateway.isChecked = true
                    isChecked = true
                    onTypeSelected(type, smsGatewayData)

                }
            }

            // Add rb button click listener
            rb.setOnClickListener {
                // Each button gets an id from `generateViewId`, which the `RadioGroup` uses to
                // check it by id after clearing the previous choice.
                binding.rbGroupSmsGateway.clearCheck()
                binding.rbGroupSmsGateway.check(rb.id)
                onTypeSelected(type, smsGatewayData)
            }

            // Add our radio button to the selection list
            binding.rbGroupSmsGateway.addView(rb)
        }
    }

    private fun onTypeSelected(type: RequestMethodSelect, smsGatewayData: SmsGatewayData) {
        // Removes the previous method's section so sections do not stack when the choice changes.
        binding.llSmsGatewayDynamicContainer.removeAllViews()

        // An id matching no branch does nothing, and only "server" and "post" assign a save
        // listener here.
        when (type.id) {
            "server" -> binding.fabSmsGatewaySave.setOnClickListener {
                saveSelectedType("server")
            } // No extra settings needed
            "app" -> showSmsGatewayAppSection(smsGatewayData)
            "get" -> showGetLayout(smsGatewayData)
            "post" -> showPostContainer(smsGatewayData)
            "plivo" -> showPlivoLayout(smsGatewayData)
        }
    }

    private fun showSmsGatewayAppSection(smsGatewayData: SmsGatewayData) {
    }

    /**
     * Called by the save listeners; `type` is stored only when the enable checkbox is checked. For
     * example, with the checkbox off, saving "post" stores "".
     */
    private fun saveSelectedType(type: String) {
        // Store the selected request method, or clear it if the gateway is disabled
        sharedViewModel.setupSaveObject.request_method = if (!binding.cbEnableSmsGateway.isChecked)
            "" else type

        dismiss()
    }

    private fun showGetLayout(smsGatewayData: SmsGatewayData) {
    }

    private fun showPostContainer(smsGatewayData: SmsGatewayData) {

        //  Setup encoding select section
        val view = layoutInflater.inflate(
            R.layout.sms_gateway_encoding_include,
            binding.llSmsGatewayDynamicContainer,
            false
        )
        val cvBtnEncodingSelect = view.findViewById<View>(R.id.cvBtnEncodingSelect)
        val tvSelectedText = view.findViewById<TextView>(R.id.tvSelectedText)

        // The encoding list is read when tapped, and the selector's index points into that same
        // list for both title and id.
        cvBtnEncodingSelect.setOnClickListener {
            val list = smsGatewayData.encodingSelect
            val items = list.map { it.title }
            simpleSelector(
                requireContext(),
                getString(R.string.encoding),
                items
            ) { selectedItem ->
                tvSelectedText.text = list[selectedItem].title
                // Written to the save object as soon as an item is picked, not when the save
                // button is pressed.
                sharedViewModel.setupSaveObject.encoding = list[selectedItem].id.toString()
            }
        }

        //  Setup auth section
        val authView = layoutInflater.inflate(
            R.layout.sms_gateway_auth_include,
            binding.llSmsGatewayDynamicContainer,
            false
        )
        val cbEnableAuth = authView.findViewById<CheckBox>(R.id.cbEnableAuth)
        val llAuthFieldsContainer = authView.findViewById<ViewGroup>(R.id.llAuthFieldsContainer)
        val etAuthUsername = authView.findViewById<EditText>(R.id.etAuthUsername)
        val etAuthPassword = authView.findViewById<EditText>(R.id.etAuthPassword)

        // Shows or hides the username and password fields as the auth checkbox toggles.
        cbEnableAuth.setOnCheckedChangeListener { _, isChecked ->
            llAuthFieldsContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // Headers and url section
        val mainView = layoutInflater.inflate(
            R.layout.sms_gateway_get_set_main_include,
            binding.llSmsGatewayDynamicContainer,
            false
        )
        val etSmsGatewayHeaders = mainView.findViewById<EditText>(R.id.etSmsGatewayHeaders)
        val etSmsGatewayUrl = mainView.findViewById<EditText>(R.id.etSmsGatewayUrl)

        // Set sms gateway username/password auth data
        val username = sharedViewModel.setupSaveObject.username
        val password = sharedViewModel.setupSaveObject.password
        // Values already in the save object win, but only when both are non-empty. With username
        // "a" and an empty password, the stored gateway params are used instead, and if those are
        // also incomplete the auth section stays unchecked.
        if (!username.isNullOrEmpty() && !password.isNullOrEmpty()) {
            cbEnableAuth.isChecked = true
            llAuthFieldsContainer.visibility = View.VISIBLE
            etAuthUsername.setText(sharedViewModel.setupSaveObject.username)
            etAuthPassword.setText(sharedViewModel.setupSaveObject.password)
        } else {
            val storedUsername = smsGatewayData.smsGatewayParams.username
            val storedPassword = smsGatewayData.smsGatewayParams.password

            if (!storedUsername.isNullOrEmpty() && !storedPassword.isNullOrEmpty()) {
                cbEnableAuth.isChecked = true
                llAuthFieldsContainer.visibility = View.VISIBLE
                etAuthUsername.setText(smsGatewayData.smsGatewayParams.username)
                etAuthPassword.setText(smsGatewayData.smsGatewayParams.password)
            }
        }

        //  Set sms gateway header and url data
        val headers = sharedViewModel.setupSaveObject.custom_headers
        val url = sharedViewModel.setupSaveObject.sms_gateway_url
        // Same rule for headers and URL, both required; the fallback URL comes from
        // `smsGatewayUrl` on the gateway data, not from its params.
        if (!headers.isNullOrEmpty() && !url.isNullOrEmpty()) {
            etSmsGatewayHeaders.setText(sharedViewModel.setupSaveObject.custom_headers)
            etSmsGatewayUrl.setText(sharedViewModel.setupSaveObject.sms_gateway_url)
        } else {
            val storedHeaders = smsGatewayData.smsGatewayParams.customHeaders
            val storedUrl = smsGatewayData.smsGatewayUrl

            if (!storedHeaders.isNullOrEmpty() && !storedUrl.isNullOrEmpty()) {
                etSmsGatewayHeaders.setText(smsGatewayData.smsGatewayParams.customHeaders)
                etSmsGatewayUrl.setText(smsGatewayData.smsGatewayUrl)
            }
        }

        // Add views to container
        binding.llSmsGatewayDynamicContainer.addView(view)
        binding.llSmsGatewayDynamicContainer.addView(authView)
        binding.llSmsGatewayDynamicContainer.addView(mainView)

        // Replaces any earlier save listener; field values are read when the button is pressed,
        // not when the section is built.
        binding.fabSmsGatewaySave.setOnClickListener {
            // With auth unchecked, username and password are cleared to empty strings, whatever
            // the fields contain.
            sharedViewModel.setupSaveObject.username =
                if (cbEnableAuth.isChecked) etAuthUsername.text.toString() else ""
            sharedViewModel.setupSaveObject.password =
                if (cbEnableAuth.isChecked) etAuthPassword.text.toString() else ""
            sharedViewModel.setupSaveObject.custom_headers = etSmsGatewayHeaders.text.toString()
            sharedViewModel.setupSaveObject.sms_gateway_url = etSmsGatewayUrl.text.toString()

            // The post fields are written even when the enable checkbox is off; only
            // `request_method` is cleared in that case.
            saveSelectedType("post")
        }
    }

    private fun showPlivoLayout(smsGatewayData: SmsGatewayData) {
    }

}
