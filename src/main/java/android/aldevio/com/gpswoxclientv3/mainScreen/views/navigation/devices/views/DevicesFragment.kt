/*
 * Shows a list of devices in a RecyclerView and routes what the user does with them. Adapter
 * callbacks send a selected device to the activity-scoped shared view model, open a detail dialog,
 * or toggle activation through the fragment's own view model. The shared selected group sets the
 * list's contents: large groups are cut into 150-item chunks, and the next chunk is shown each
 * time the scroll view reaches its bottom. Search text either restores the full list or starts a
 * background search. onViewCreated builds the adapter and listeners before onActivityCreated
 * creates the view models and observers.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.views

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.DevicesFragmentBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.AddEditObjectActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.viewmodels.DevicesViewModel
import android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels.MainFragmentsSharedViewModel
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.utils.DevicesAdapter
import android.aldevio.com.gpswoxclientv3.utils.helpers.DialogsHelper
import android.aldevio.com.gpswoxclientv3.utils.networking.NetworkingHelper
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DevicesFragment : Fragment(R.layout.devices_fragment) {

    /**
     * Scoped to the activity, so the selected group and device are shared with other fragments on
     * the same screen.
     */
    private lateinit var sharedViewModel: MainFragmentsSharedViewModel
    lateinit var viewModel: DevicesViewModel
    private lateinit var binding: DevicesFragmentBinding
    /**
     * Not private, because search code outside this class submits lists to it.
     */
    lateinit var adapter: DevicesAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DevicesFragmentBinding.bind(view)
        prepareRecyclerView()
        setupSearch()
        setListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, unlike the shared model on the next line.
        viewModel = ViewModelProvider(this).get(DevicesViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(MainFragmentsSharedViewModel::class.java)
        setObservers()
    }


    private fun prepareRecyclerView(){
        // Function references wire the row click, the "more" button and the checkbox to this
        // fragment's handlers.
        adapter = DevicesAdapter(::onDeviceSelected,::onDeviceMoreClick,::onDeviceCheckboxClick)

        binding.rcDevicesSelect.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        binding.rcDevicesSelect.adapter = adapter

        val nestedScroll = binding.nswDevicesFragment
        // The safe calls skip the paging listener when the binding has no scroll view.
        nestedScroll?.viewTreeObserver?.addOnScrollChangedListener {
            val view: View = nestedScroll.getChildAt(nestedScroll.childCount - 1)
            // Example: last child bottom 2000, view height 800 and scrollY 1200 give diff 0, so
            // only an exact bottom position loads a page.
            val diff: Int = view.bottom - (nestedScroll.height + nestedScroll.scrollY)
            // Scrolled to the bottom: show the next chunk of a large group
            if (diff == 0) {

                val chunkedList = viewModel.getChunkedList()

                if (chunkedList != null) {

                    // The stored chunk position is advanced before the list for the new page is
                    // requested.
                    val nextPage = viewModel.getChunkedListPosition() + 1
                    viewModel.setSelectedChunkedListPart(nextPage)
                    adapter.submitList(viewModel.getNewChunkedList(nextPage))
                }
            }
        }
    }


    private fun onDeviceMoreClick(deviceMore: Device){


        // The device is passed to the dialog as a JSON string built by Gson.
        val deviceJSON = Gson().toJson(deviceMore)
        val deviceDialog = DeviceMoreFragment.newInstance(deviceJSON)
        this.fragmentManager?.let { deviceDialog.show(it, "test") }
    }


    private fun onDeviceSelected(itemSelf: Device?){
        // A null selection is ignored and leaves the drawer state unchanged.
        if (itemSelf != null) {
            sharedViewModel.setSelectedDevice(itemSelf)
            sharedViewModel.disableDrawer(true)
        }
    }

    private fun onDeviceCheckboxClick(deviceCheck: Device) {

        viewModel.changeDeviceActivation(deviceCheck)
    }

    private fun setListeners(){

        binding.fabAddNewDevice.setOnClickListener {
            context?.let { context ->
                val intent = Intent(context, AddEditObjectActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun setupSearch() {

        binding.etSearchDevice.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the search box restores the view model's full device list without
                // launching a coroutine.
                if (s == null || s.isEmpty()) {
                    adapter.submitList(viewModel.devicesList)
                } else {
                    // Non-empty text starts the search closure on the IO dispatcher, with this
                    // fragment and the current text.
                    CoroutineScope(Dispatchers.IO).launch(block = DevicesFragmentSetupSearchClosure1x1(this@DevicesFragment, s))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setObservers(){

        sharedViewModel.selectedGroup.observe(viewLifecycleOwner, { groupSelected ->

            viewModel.setCurrentDevicesGroup(groupSelected)
            // Large groups are split into chunks of 150 and shown page by page
            if (groupSelected.items.size > 151){

                // Chunking runs on IO, then switches to Main to store the chunks and show the
                // first one.
                CoroutineScope(Dispatchers.IO).launch {

                    // Example: 152 items give chunks of 150 and 2. A group of exactly 151 items
                    // takes the else branch and is shown whole.
                    val response = groupSelected.items.chunked(150)
                    withContext(Dispatchers.Main){
                        viewModel.setChunkedList(response)
                        viewModel.setSelectedChunkedListPart(0)
                        adapter.submitList(response[0])
                    }
                }
            } else {
                adapter.submitList(groupSelected.items)
            }
        })

        viewModel.errorMessageObserver().observe(viewLifecycleOwner, {
            // The !! throws if the error LiveData emits null.
            val humanReadableMessage = NetworkingHelper.getRightErrorMessage(it!!)
            DialogsHelper.notifyUserInView(
                    context, 500,
                    binding.flRootParent, humanReadableMessage
            )
        })

        viewModel.successObserver().observe(viewLifecycleOwner, {
            // Passes the activation result to the shared model so other observers see it.
            sharedViewModel.deviceActive.value = it
            DialogsHelper.notifyUserInView(
                    context, 200,
                    binding.flRootParent, getString(R.string.request_successful)
            )
        })
    }

    companion object {

        fun newInstance() = DevicesFragment()
    }
}
