package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.views

import android.aldevio.com.gpswoxclientv3.base.BaseFragment
import android.aldevio.com.gpswoxclientv3.databinding.DevicesGroupsFragmentBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.viewmodels.DevicesGroupsViewModel
import android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels.MainFragmentsSharedViewModel
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import android.aldevio.com.gpswoxclientv3.utils.adapters.DevicesGroupsSelectAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * That class is for group selection. It's containing normal RC with search bar.
 * We listen [sharedViewModel.devicesCallResult] to get data and set to adapter.
 * If user click more button from adapter we set [viewModel.onMoreGroupClickAction]
 * and listen result from [viewModel.onMoreGroupClickResult]. If result isn't null we open the edit dialog for that group.
 */
class DevicesGroupsFragment : BaseFragment() {

    private lateinit var binding: DevicesGroupsFragmentBinding
    private lateinit var viewModel: DevicesGroupsViewModel
    private lateinit var sharedViewModel: MainFragmentsSharedViewModel
    private lateinit var devicesGroupsAdapter: DevicesGroupsSelectAdapter
    private val originalDevicesGroupList = mutableListOf<DevicesCallResult>()
    private lateinit var saveEditDialog: SaveEditDevicesGroupsFragmentDialog

    companion object {
        fun newInstance(): DevicesGroupsFragment {
            return DevicesGroupsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DevicesGroupsFragmentBinding.inflate(inflater, container, false)

        setupRc()
        setupListeners()

        return binding.root
    }

    /**
     * Setup RC search text change listener.
     * If user delete all text, send groups to adapter by [originalDevicesGroupList]
     * If user write any text:
     *   - filter [originalDevicesGroupList] by title
     *   and send new data to adapter
     * */
    private fun setupListeners() {
        binding.etSearchGroup.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length!! > 0) {
                    devicesGroupsAdapter.submitList(originalDevicesGroupList.filter {
                        it.title.lowercase().contains(s.toString().lowercase())
                    }.toList())
                } else {
                    devicesGroupsAdapter.submitList(originalDevicesGroupList.toList())
                }
            }

        })

        binding.fabAddNewGroup.setOnClickListener {
            createNewGroup()
        }
    }

    /**
     * On  [binding.fabAddNewGroup] click we create new devices group model.
     * We take [viewModel.allDevicesDeselected] and add them to new devices group model.
     */
    private fun createNewGroup() {
        val newGroup = DevicesCallResult().apply {
            title = ""
            items = viewModel.getAllDevicesDeselected()
        }
        sharedViewModel.setDevicesCallResult(newGroup)
        saveEditDialog = SaveEditDevicesGroupsFragmentDialog.newInstance("devices_groups_create_new")
        saveEditDialog.show(fragmentManager?.beginTransaction() ?: return, "SaveEditDevicesGroupsFragmentDialog")
    }

    private fun setupRc() {
        setupAdapterAndItListeners()

        binding.rcGroupSelect.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcGroupSelect.adapter = devicesGroupsAdapter
    }

    /**
     * If user click on item, we navigate to devices list and set selected group item to [sharedViewModel].
     * If user click on more button we call [onGroupEditClick]
     */
    private fun setupAdapterAndItListeners() {
        devicesGroupsAdapter =
            DevicesGroupsSelectAdapter({ mainClickItem ->
                sharedViewModel.setSelectedGroup(mainClickItem)
                sharedViewModel.setShouldNavigateToDevices(true)
            }, { moreClickItem -> onGroupEditClick(moreClickItem) })
    }

    private fun onGroupEditClick(moreClickItem: DevicesCallResult) {
        viewModel.setOnGroupMoreClickAction(moreClickItem)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(DevicesGroupsViewModel::class.java)
        sharedViewModel =
            ViewModelProviders.of(requireActivity()).get(MainFragmentsSharedViewModel::class.java)

        setObservers()
    }

    private fun setObservers() {
        sharedViewModel.getDevicesCallResult().observe(viewLifecycleOwner, Observer {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    viewModel.saveAllDevices(it)
                }

                withContext(Dispatchers.Main) {
                    originalDevicesGroupList.clear()
                    originalDevicesGroupList.addAll(it)
                    devicesGroupsAdapter.submitList(originalDevicesGroupList.toList())
                }
            }
        })

        viewModel.getOnMoreGroupClickResult().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                sharedViewModel.setDevicesCallResult(it)
                saveEditDialog = SaveEditDevicesGroupsFragmentDialog.newInstance("devices_groups_edit_existing")
                fragmentManager?.beginTransaction()?.let { transaction ->
                    saveEditDialog.show(transaction, "SaveEditDevicesGroupsFragmentDialog")
                }

                cancelSmallProgressBar()
                viewModel.saveData(null)
            }
        })
    }

}
