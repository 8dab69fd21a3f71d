/*
 * Shows the device picked elsewhere on the main screen: its status colour, name, time, sensors,
 * services, driver, stop duration and address, plus an optional checklist QR image. All data
 * arrive through observers on a view model scoped to the activity, so this fragment shares the
 * selection with its sibling fragments. A new selection fills the views, rebinds the buttons to
 * that device and loads the QR image. A later info update for the same device id refreshes the
 * data and buttons but not the QR. Buttons hand off to Google Maps, Street View, a services screen
 * or a details dialog.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo

import android.content.Intent
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.DeviceInfoFragmentBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.DeviceServicesActivity
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.setVisible
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.views.DeviceMoreFragment
import android.aldevio.com.gpswoxclientv3.mainScreen.viewsModels.MainFragmentsSharedViewModel
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.aldevio.com.gpswoxclientv3.models.devices.Driver
import android.aldevio.com.gpswoxclientv3.models.devices.Sensor
import android.aldevio.com.gpswoxclientv3.models.devices.ServiceItem
import android.aldevio.com.gpswoxclientv3.models.login.ChecklistQrCode
import android.aldevio.com.gpswoxclientv3.utils.adapters.SensorsAdapter
import android.aldevio.com.gpswoxclientv3.utils.adapters.ServicesAdapter
import android.aldevio.com.gpswoxclientv3.utils.helpers.OthersHelpers
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import net.prirara.shpref.ShPref

class DeviceInfoFragment : Fragment() {

    /**
     * Last device from the selection stream, kept so that info updates can be matched to it by id.
     */
    private var selectedDevice: Device? = null
    /**
     * Latest address text from the address stream. The address click handler reads it at click
     * time, so a new address changes the target without rebinding.
     */
    private var deviceAddress = ""
    /**
     * Both adapters are created once per fragment instance, attached in setupRecyclerView, and
     * filled by setDeviceSensors and setDeviceServices through submitList.
     */
    private val sensorsAdapter = SensorsAdapter()
    private val serviceAdapter = ServicesAdapter()

    companion object {
        fun newInstance() = DeviceInfoFragment()
        // Intent extra key under which openServices passes the device id to
        // DeviceServicesActivity.
        const val DEVICE_ID_SERVICE = "device_id_"
    }

    /**
     * Lazy, so the activity is only requested once the fragment is in use. Scoping to
     * requireActivity gives every fragment of the same activity the same instance.
     */
    private val sharedViewModel: MainFragmentsSharedViewModel by lazy {
        ViewModelProviders.of(requireActivity())
            .get(MainFragmentsSharedViewModel::class.java)
    }

    private lateinit var binding: DeviceInfoFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) :View? {

         // Assigned only here, so no other method may touch binding before onCreateView runs.
         binding = DeviceInfoFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers bound to viewLifecycleOwner get values only after the view has started, which
        // is after setupRecyclerView has attached the adapters.
        setObservers()
        setupRecyclerView()
    }

    private fun setupRecyclerView(){

        binding.rvSensors.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvServices.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.rvSensors.adapter = sensorsAdapter
        binding.rvServices.adapter = serviceAdapter

    }

    private fun setObservers() {

        // A non-null device fills the screen. A null one only asks the shared view model to hide
        // the bottom navigation, and the old data stay on screen.
        sharedViewModel.observeSelectedDevice().observe(viewLifecycleOwner) { device ->

            if (device != null) {
                selectedDevice = device
                setMainData(device)
                setListeners(device)
                setupQrIfNeeded(device)
            } else {
                sharedViewModel.showBottomNavigation(false)
            }
        }

        // Updates that arrive before any selection, or that carry another device's id, are
        // dropped.
        sharedViewModel.observeSelectedDeviceNewInfo().observe(viewLifecycleOwner) { device ->

            // Only refresh when the update belongs to the device already shown
            if (selectedDevice != null && selectedDevice?.id == device?.id) {
                setMainData(device!!)
                setListeners(device)
            }
        }

        // Stop duration and address come from their own streams and update their views apart from
        // the device streams.
        sharedViewModel.stopDuration.observe(viewLifecycleOwner) {
            setDeviceStopDuration(it!!)
        }

        sharedViewModel.address.observe(viewLifecycleOwner) {
            binding.tvDeviceAddress.text = it
            // Stored so the address click handler can choose between a text search and
            // coordinates.
            deviceAddress = it!!
        }

    }

    private fun setupQrIfNeeded(dev: Device) {

        val gson = Gson()
        val qrString = ShPref.getString("key_checklist_qr_code")
        // Checklist settings are stored as JSON. If parsing gives null or the view flag is false,
        // the QR container is left as it was.
        val checkListCode: ChecklistQrCode? = gson.fromJson(qrString, ChecklistQrCode::class.java)

        if (checkListCode != null) {

            if (checkListCode.view) {

                val baseAppUrl = ShPref.getString("base_app_url")
                val hashKey = ShPref.getString("user_hash_key_api")
                // The base URL is joined directly to the path, so it must end with a slash. For
                // example, "<base>/" and id 7 give
                // "<base>/checklists/qr_code/image/7?user_api_hash=...&lang=en".
                val url = "${baseAppUrl}checklists/qr_code/image/${dev.id}?user_api_hash=${hashKey}&lang=en"

                Log.e("photoUrl", "${baseAppUrl}checklists/qr_code/image/${dev.id}")

                Glide.with(requireContext())
                    .load(url)
                    .into(binding.ivQrCode)

                binding.cvDeviceQrCodeContainer.setVisible()

                // A long press opens the same image URL in whatever app handles ACTION_VIEW.
                binding.ivQrCode.setOnLongClickListener {

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)

                    true
                }
            }

        }



    }

    /**
     * Each call replaces the earlier listeners, so every handler uses the device from the latest
     * selection or matching update.
     */
    private fun setListeners(dev: Device) {

        binding.fabMore.setOnClickListener {
            onDeviceMoreClick(dev)
        }

        binding.llDeviceAddressContainer.setOnClickListener {
            // An address of "-" is treated as missing, and the handler falls back to the device
            // coordinates.
            if (deviceAddress.isNotEmpty() && deviceAddress != "-") {
                openAddressOnMaps(deviceAddress)
            } else {
                openAddressByLatLng(dev)
            }
        }

        binding.btnNewService.setOnClickListener {
            openServices(dev.id)
        }

        binding.btnStreetView.setOnClickListener {
            openStreetView(dev)
        }

        binding.btnGoogleMaps.setOnClickListener {
            openMaps(dev)
        }

    }

    private fun openMaps(dev: Device) {
        // With lat 54.6 and lng 25.3 this builds "geo:54.6,25.3?q=54.6,25.3", so the same point is
        // both centre and query.
        val gmmIntentUri = Uri.parse("geo:${dev.lat},${dev.lng}?q=${dev.lat},${dev.lng}")

        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        // Because the intent is limited to the Maps package, resolveActivity returns null when
        // that app is absent. The code then shows a toast instead of starting the activity.
        mapIntent.setPackage("com.google.android.apps.maps")

        if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(mapIntent)
        } else {
            Toast.makeText(requireContext(), getString(R.string.error_open_in_google_maps), Toast.LENGTH_LONG).show()
        }
    }

    private fun openServices(id: Int) {
        val ctx = requireContext()
        // The device id travels as an Int extra under DEVICE_ID_SERVICE.
        val intent = Intent(ctx, DeviceServicesActivity::class.java).apply {
            putExtra(DEVICE_ID_SERVICE, id)
        }

        ctx.startActivity(intent)
    }

    private fun openStreetView(dev: Device) {
        // Street View is opened at the device coordinates through cbll, with the same package
        // check and toast as openMaps.
        val gmmIntentUri = Uri.parse("google.streetview:cbll=${dev.lat},${dev.lng}")

        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        mapIntent.setPackage("com.google.android.apps.maps")

        if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(mapIntent)
        } else {
            Toast.makeText(requireContext(), getString(R.string.error_open_in_google_maps), Toast.LENGTH_LONG).show()
        }

    }

    private fun openGoogleMapsPlayStoreLink() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")
            )
        )
    }

    private fun setMainData(dev: Device) {
        // The colour is worked out from the whole device. A missing name or time is replaced by a
        // string resource.
        val color = OthersHelpers.getDeviceStatusColor(requireContext(), dev)
        setStatusColor(color)

        val devName = dev.name ?: getString(R.string.name)

        setDeviceName(devName)

        val devTime = dev.time ?: getString(R.string.noData)

        setDeviceTime(devTime)

        setDeviceSensors(dev.sensors)

        setDeviceServices(dev.serviceItems)

        setDriverName(dev.driver_data)
    }

    private fun setDeviceServices(devServices: ArrayList<ServiceItem>?) {

        // A null or empty list returns before any view is touched, so the no-data label and the
        // adapter's current list stay as they were.
        if (devServices.isNullOrEmpty()) return

        binding.tvNoServicessData.visibility = View.GONE

        serviceAdapter.submitList(devServices)

    }

    private fun setDeviceSensors(devSensors: ArrayList<Sensor>?) {

        // Same early return as for services: the label is hidden and the list submitted only when
        // there is at least one sensor.
        if (devSensors.isNullOrEmpty()) return

        binding.tvNoSensorsData.visibility = View.GONE

        sensorsAdapter.submitList(devSensors)

    }

    private fun setStatusColor(deviceArrowColor: Int) {
        binding.llDeviceStatusContainer.setBackgroundColor(deviceArrowColor)
    }

    private fun setDeviceTime(time: String) {
        binding.tvDeviceTime.text = time
    }

    private fun setDeviceStopDuration(duration: String) {
        binding.tvDeviceStopDuration.text = duration
    }

    private fun setDeviceName(name: String) {
        Log.i("DeviceInfoFragment", name)

        binding.tvDeviceNameInfo.text = name
        // The same name is written to two separate text views.
        binding.tvDeviceNameInInfo.text = name

    }

    private fun onDeviceMoreClick(deviceMore: Device) {
        Log.e("DeviceInfoFragment", "onDeviceMoreClick ${deviceMore.name}")
        val gson = Gson()
        // The dialog gets the device as JSON through its factory. It is shown only when
        // fragmentManager is non-null.
        val deviceMoreJson = gson.toJson(deviceMore)
        val deviceMoreDialog = DeviceMoreFragment.newInstance(deviceMoreJson)
        fragmentManager?.let { deviceMoreDialog.show(it, "DeviceMoreDialog") }
    }

    private fun openAddressByLatLng(dev: Device) {
        // Used by the address click handler when no usable address text is stored.
        val uri = Uri.parse("geo:${dev.lat},${dev.lng}?q=${dev.lat},${dev.lng}?z=8")
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage("com.google.android.apps.maps")
        startActivity(intent)
    }

    private fun openAddressOnMaps(address: String) {
        // The stored address text is placed in the query of a geo URI, so the map app searches for
        // it as text.
        val uri = Uri.parse("geo:0,0?q=1600 $address")
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage("com.google.android.apps.maps")
        startActivity(intent)
    }

    private fun setDriverName(driverData: Driver?) {

        if (driverData != null) {

            // The driver name is set only when both the driver and its name are non-null.
            // Otherwise the view keeps its earlier text.
            driverData.name?.let { binding.tvDriverName.text = it }
        }
    }


}
