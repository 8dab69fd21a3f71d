/*
 * Shows a full-screen dialog that either creates a checklist template or edits an existing one,
 * depending on whether `newInstance` received a `TemplateData`. `newInstance` hands the data and
 * the view model straight to fields. `onViewCreated` then fills the form from any existing data
 * and wires the buttons and the success observer. Each activity row is an inflated `item_input`
 * view. Its edit text is kept in `editTextList`, paired with the row's id, or with null for rows
 * added in this dialog. On save, the name is checked, the rows are sent to the view model, and a
 * true success signal shows a toast, resets the view model and closes the dialog.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.checklistTemplates

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.FragmentTemplateEditAddBinding
import android.aldevio.com.gpswoxclientv3.models.services.checklist.TemplateData
import android.aldevio.com.gpswoxclientv3.utils.selectorWithItem
import android.aldevio.com.gpswoxclientv3.utils.toast
import android.aldevio.com.gpswoxclientv3.utils.adapters.getCorrectItemType
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText

class TemplateEditAddFragment : DialogFragment(R.layout.fragment_template_edit_add) {

    private var _binding: FragmentTemplateEditAddBinding? = null
    private val binding: FragmentTemplateEditAddBinding get() = _binding!!
    private var templateData: TemplateData? = null
    private lateinit var viewModel: ServiceTemplatesViewModel
    /**
     * Stays -1 until the user picks a type or existing data sets it. It goes to the view model
     * unchanged, so a new template saved without a chosen type sends -1.
     */
    var selectedType: Int = -1

    private val activitysArrayList = ArrayList<String>()
    /**
     * Rows are appended here and to the container at the same time, so this list follows the
     * on-screen order. A null first value marks a row added in this dialog.
     */
    private val editTextList: MutableList<Pair<Int?, TextInputEditText>> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system recreates this dialog without its view model and data, so it closes
        if (!::viewModel.isInitialized) return dismissAllowingStateLoss()
        _binding = FragmentTemplateEditAddBinding.bind(view)
        templateData?.let { prepareExistingView(it) }
        setNavigation()
        setListeners()
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setObservers() {
        viewModel.observeSuccess().observe(viewLifecycleOwner) {
            // Only true closes the dialog; any other value leaves it open so the user can try
            // again.
            when (it!!) {
                true -> {
                    toast("Added")
                    viewModel.resetDialog()
                    dismissAllowingStateLoss()
                }
                else -> {}
            }
        }
    }

    private fun setListeners() {
        binding.cvBtnType.setOnClickListener {
            val typeList = resources.getStringArray(R.array.template_type).toMutableList()
            selectorWithItem(
                requireContext(),
                getString(R.string.type),
                typeList
            ) { i, _ ->
                binding.tvTypeValue.text = getCorrectItemType(i + 1)
                // The selector index starts at 0 and the type codes start at 1, so picking the
                // second entry (i = 1) stores type 2.
                selectedType = i + 1
            }
        }
    }

    private fun setNavigation() {
        binding.fabExit.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.fabSave.setOnClickListener {
            val isAllFieldsValid = fieldsIsValid()
            if (isAllFieldsValid == FIELDS_VALID) {
                // Existing rows are keyed by their id, newly added rows are collected separately
                val result = LinkedHashMap<String, String>()
                val resultCreate = ArrayList<String>()
                // Emptied on every save, so repeated taps on save don't pile up rows from earlier
                // attempts.
                activitysArrayList.clear()
                editTextList.forEach {
                    if (it.first != null) {
                        // A row with id 7 and text "Oil" becomes the key "rows[7]" with value
                        // "Oil". `LinkedHashMap` keeps the on-screen order.
                        result["rows[${it.first}]"] = "${it.second.text}"
                    } else {
                        resultCreate.add("${it.second.text}")
                    }
                    // Every row, old or new, is also gathered in order, because the create path
                    // sends the full list of activities.
                    activitysArrayList.add("${it.second.text}")
                }
                if (templateData != null) {
                    viewModel.updateTemplateData(
                        templateData!!.id,
                        "${binding.etTemplateName.text}", result,resultCreate,selectedType)
                } else {
                    viewModel.createNewTemplate("${binding.etTemplateName.text}", activitysArrayList,selectedType)
                }
            } else {
                // The returned string is the error message itself, passed to the view model for
                // display.
                viewModel.setGlobalError(isAllFieldsValid)
            }
        }
        binding.btnAddView.setOnClickListener {
            val personLayout = layoutInflater.inflate(R.layout.item_input, binding.llActivitysContainer, false)
            val etActivity = personLayout.findViewById<TextInputEditText>(R.id.etActivity)
            binding.llActivitysContainer.addView(personLayout)
            etActivity.setText("")
            // The null id makes save put this row's text in `resultCreate` instead of the
            // `rows[...]` map.
            editTextList.add(Pair(null, etActivity))
        }
    }

    private fun fieldsIsValid(): String {
        if (binding.etTemplateName.text.isNullOrBlank()) return getString(R.string.nameMustBeSet)
        // The save handler treats any string other than this one as an error message.
        return FIELDS_VALID
    }
    private fun prepareExistingView(data: TemplateData) {
        selectedType = data.type
        binding.etTemplateName.setText(data.name)
        binding.tvTypeValue.text = getCorrectItemType(selectedType)

        // Each stored activity gets its own row tagged with its id, which later becomes its
        // `rows[id]` key.
        for (value in data.templateData) {
            val personLayout = layoutInflater.inflate(R.layout.item_input, binding.llActivitysContainer, false)
            val etActivity = personLayout.findViewById<TextInputEditText>(R.id.etActivity)
           binding.llActivitysContainer.addView(personLayout)
            etActivity.setText(value.activity)
           editTextList.add(Pair(value.id, etActivity))
        }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialogStyle
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen in both directions. This is done in
        // `onStart`, when the dialog's window exists.
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
        )
    }
    companion object {
        /**
         * Null data opens the dialog in create mode, while any `TemplateData` makes save call
         * `updateTemplateData` with its id. Both values are set on fields, not through a `Bundle`.
         */
        fun newInstance(data: TemplateData? = null, viewModel: ServiceTemplatesViewModel): TemplateEditAddFragment {
            val f = TemplateEditAddFragment()
            f.templateData = data
            f.viewModel = viewModel
            return f
        }
        const val FIELDS_VALID = "OK"
    }
}
