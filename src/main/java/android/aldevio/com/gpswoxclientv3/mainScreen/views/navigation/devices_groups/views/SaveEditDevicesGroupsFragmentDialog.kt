/*
 * A full-screen dialog for creating or editing a group of devices. The show type passed to
 * newInstance is read back from the arguments and later handed to the view model's saveGroup.
 * Group data (title, id and items) arrives through the activity-scoped shared view model and is
 * pushed into this dialog's own view model, whose paginated list feeds the adapter. Scrolling to
 * the bottom of the nested scroll view asks for the next page, and typing in the search field
 * filters a local copy of every received device. When the view model reports that a recall is
 * needed, the dialog asks the shared model to refetch devices and closes.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.views

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.SaveEditDevicesGroupsFragmentDialogFragmentBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.viewmodels.SaveEditDevicesGroupsFragmentDialogViewModel
import android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels.MainFragmentsSharedViewModel
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.utils.adapters.GroupDevicesSelectAdapter
import android.aldevio.com.gpswoxclientv3.utils.helpers.DialogsHelper
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaveEditDevicesGroupsFragmentDialog : DialogFragment() {

    private var _binding: SaveEditDevicesGroupsFragmentDialogFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private val viewModel: SaveEditDevicesGroupsFragmentDialogViewModel by viewModels()
    /**
     * Scoped to the activity, so its data is shared with other fragments and outlives this dialog.
     */
    private val viewModelShared: MainFragmentsSharedViewModel by activityViewModels()

    private lateinit var adapter: GroupDevicesSelectAdapter

    /**
     * Stops repeated paginateList calls while a page is pending. It is set when the bottom is
     * reached and cleared when paginatedList emits.
     */
    private var loadingNext = false
    /**
     * Holds the show type from the arguments; it stays empty if they are missing.
     */
    private var selectedTag = ""
    /**
     * Collects the items of every shared result. Search filters this list instead of the paged
     * one, so matches can include devices not yet paged in.
     */
    private val allDevicesList: MutableList<Device> = mutableListOf()

    private val linearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SaveEditDevicesGroupsFragmentDialogFragmentBinding.inflate(inflater, container, false)
        setStyle(0, R.style.FullScreenDialogStyle)
        binding.fabExit.setOnClickListener { dismiss() }
        // checkArguments may call dismiss, but the view is still built and returned.
        checkArguments(arguments)
        log("onCreateView - View created")
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only once the dialog is started, so the full-screen size is
        // applied here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        log("onStart - Dialog dimensions set")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareRecyclerView()
        setOnSaveClick()
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        log("onDestroyView - Binding set to null to avoid memory leaks")
    }

    private fun checkArguments(arguments: Bundle?) {
        // Null arguments or a missing key dismiss the dialog and return early, skipping the log
        // below.
        selectedTag = arguments?.getString(TAG) ?: run {
            log("checkArguments - Invalid or missing arguments. Dismissing fragment.")
            dismiss()
            return
        }
        log("checkArguments - Selected tag: $selectedTag")
    }

    private fun prepareRecyclerView() {
        prepareSearch()
        adapter = GroupDevicesSelectAdapter { }
        binding.rcGDevicesInGroup.apply {
            layoutManager = linearLayoutManager
            // Lets the outer NestedScrollView do all the scrolling, because its scroll position
            // drives paging.
            isNestedScrollingEnabled = false
            adapter = this@SaveEditDevicesGroupsFragmentDialog.adapter
        }
        // Loads the next page once the scroll view reaches its bottom
        binding.nsvDevicesInGroup.viewTreeObserver.addOnScrollChangedListener {
            val view = binding.nsvDevicesInGroup.getChildAt(binding.nsvDevicesInGroup.childCount - 1)
            // For example, a last child with bottom 2000, a scroll view height of 800 and scrollY
            // 1200 gives a diff of 0 and triggers a load. Only an exact 0 counts.
            val diff = view.bottom - (binding.nsvDevicesInGroup.height + binding.nsvDevicesInGroup.scrollY)
            if (diff == 0 && !loadingNext) {
                loadingNext = true
                log("prepareRecyclerView - Reached end of scroll, loading next page")
                viewModel.paginateList()
            }
        }
        log("prepareRecyclerView - RecyclerView setup complete")
    }

    private fun prepareSearch() {
        binding.etSearchGroupDevices.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                makeListSearch(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        log("prepareSearch - Search functionality initialized")
    }

    private fun makeListSearch(query: CharSequence?) {
        // An empty query restores the paged list.
        val list = if (query.isNullOrEmpty()) {
            viewModel.paginatedList.value ?: emptyList()
        } else {
            // Devices with a null name never match. The query "pa" matches "Parking", ignoring
            // case.
            allDevicesList.filter { it.name?.contains(query, ignoreCase = true) == true }
        }
        adapter.submitList(list)
        log("makeListSearch - Filtered list updated with query: $query")
    }

    private fun setupGroupNameText(title: String) {
        binding.tiEtGroupName.setText(title)
        log("setupGroupNameText - Group name set to: $title")
    }

    private fun setObservers() {
        viewModelShared.getDevicesCallResultForSaveEdit().observe(viewLifecycleOwner) {
            if (it == null) {
                log("setObservers - DevicesCallResultForSaveEdit observed null")
                return@observe
            }
            setupGroupNameText(it.title ?: "")
            viewModel.groupId = it.id
            viewModel.setIncomesDevicesList(it.items)
            // Appends on each emission; earlier items are kept.
            allDevicesList.addAll(it.items ?: emptyList())
            log("setObservers - DevicesCallResultForSaveEdit observed with ${it.items.size} items")
        }

        viewModel.devicesRecallNeeded.observe(viewLifecycleOwner) {
            if (it) {
                log("setObservers - Recall needed, fetching devices and dismissing fragment")
                viewModelShared.fetchDevices()
                // Resets the flag before closing, so the refetch and dismiss happen once per true
                // value.
                viewModel.setDevicesRecallStatus(false)
                dismiss()
            }
        }

        viewModel.paginatedList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // Re-arms the bottom-of-scroll trigger for the next page.
            loadingNext = false
            log("setObservers - Paginated list updated with ${it.size} items")
        }

        viewModel.getErrorMessageObserver().observe(viewLifecycleOwner) {
            notifyUserAboutProblem(it)
            log("setObservers - Error message observed: $it")
        }
    }

    private fun setOnSaveClick() {
        binding.fabSave.setOnClickListener {
            val groupTitle = binding.tiEtGroupName.text.toString()
            // Checks run in order. For example, "A" fails on length before the selection is
            // checked, while "AB" passes on to the selection check.
            if (groupTitle.length < 2) {
                notifyUser(500, "Title must be at least 2 characters!")
            } else if (!checkIfSomethingSelected()) {
                notifyUser(500, "No device is selected!")
            } else {
                viewModel.groupTitle = groupTitle
                viewModel.saveGroup(selectedTag)
                log("setOnSaveClick - Group saved with title: $groupTitle")
            }
        }
        log("setOnSaveClick - Save button setup complete")
    }

    private fun checkIfSomethingSelected(): Boolean {
        // Selection state is read from the view model's last saved list, not from the adapter.
        return viewModel.lastSavedList.any { it.selected }.also {
            log("checkIfSomethingSelected - Is something selected: $it")
        }
    }

    private fun notifyUserAboutProblem(message: String?) {
        notifyUser(500, message ?: "An unknown error occurred")
    }

    private fun notifyUser(type: Int, message: String) {
        // Messages are shown inside the root layout, and the numeric type is passed through
        // unchanged.
        DialogsHelper.notifyUserInView(requireContext(), type, binding.clParrent, message)
        log("notifyUser - Type: $type, Message: $message")
    }

    private fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        const val TAG = "SaveEditDevicesGroupsFragmentDialog"
        const val TYPE_EDIT_EXISTING = "devices_groups_edit_existing"
        const val TYPE_CREATE_NEW = "devices_groups_create_new"

        /**
         * The show type is stored under the TAG key and read by checkArguments. Any string is
         * accepted; nothing restricts it to the two TYPE_ constants.
         */
        fun newInstance(showingType: String): SaveEditDevicesGroupsFragmentDialog {
            val dialog = SaveEditDevicesGroupsFragmentDialog()
            dialog.arguments = Bundle().apply {
                putString(TAG, showingType)
            }
            return dialog
        }
    }
}
