/*
 * Shows a scrolling list of tracked devices, one row per device, with its name, time, speed, a
 * status colour and a selection checkbox. Each new list is diffed by DIFF_CALLBACK, and rows that
 * need it are rebound through onBindViewHolder into ViewHolder.bind. Row taps, the more icon and
 * the checkbox each hand the row's Device to one of the three callbacks given at construction.
 * Checkbox taps also flip the selection flag on that same Device object.
 */
package android.aldevio.com.gpswoxclientv3.utils

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ItemDeviceBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.setGone
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.setVisible
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DevicesAdapter(
    private val clickListener: (Device) -> Unit,
    private val moreClickListener: (Device) -> Unit,
    private val checkClickListener: (Device) -> Unit
) : ListAdapter<Device, DevicesAdapter.ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * Rows are matched by id. Content is compared only on name, online, icon_color,
         * engine_status, speed and time. A change to any other field, such as device_data.active
         * or stop_duration, does not by itself make DiffUtil rebind the row.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Device> = object : DiffUtil.ItemCallback<Device>() {
            override fun areItemsTheSame(oldItem: Device, newItem: Device): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Device, newItem: Device): Boolean {
                return (oldItem.name == newItem.name &&
                        oldItem.online == newItem.online &&
                        oldItem.icon_color == newItem.icon_color &&
                        oldItem.engine_status == newItem.engine_status &&
                        oldItem.speed == newItem.speed &&
                        oldItem.time == newItem.time)
            }
        }
    }

    inner class ViewHolder(private val binding: ItemDeviceBinding):
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Recycled rows keep whatever a branch below does not set. A status or colour outside the
         * listed values therefore leaves that part of the view as the previous device left it.
         */
        fun bind(device: Device, clickListener: (Device) -> Unit, moreClickListener: (Device) -> Unit, checkClickListener: (Device) -> Unit) {
            binding.apply {

                Log.i("DevicesAdapter",device.name+" "+ device.distance_unit_hour +" " + device.speed)

                // These units show the speed as a whole number; others show it unrounded
                var speedMessage: String
                when(device.distance_unit_hour){
                    "Km","MP","km","mp","kph","mph" -> {
                        // toInt truncates toward zero, so a speed of 42.7 with unit "kph" shows as
                        // "42 kph". Under another unit the same speed shows as "42.7" followed by
                        // that unit.
                        speedMessage = "${device.speed.toInt()} ${device.distance_unit_hour}"
                    }
                    else -> {
                        speedMessage = "${device.speed} ${device.distance_unit_hour}"
                    }
                }

                tvDeviceName.text = device.name
                tvCreationDate.text = device.time
                tvDeviceSpeed.text = speedMessage
                when(device.online){
                    "online" -> {
                        tvDeviceSpeed.setVisible()
                        if (speedMessage.isNotEmpty()){
                            ivEngineStatus.setVisible()
                        }

                        tvStopDuration.setGone()
                    }
                    "offline" -> {
                        tvDeviceSpeed.setGone()
                        ivEngineStatus.setGone()
                    }
                    "engine" -> {
                        tvDeviceSpeed.setGone()
                        ivEngineStatus.setGone()
                    }
                    "ack" -> {
                        // For "ack", the speed text and stop-duration views are hidden only when
                        // stop_duration is non-empty. Otherwise their visibility is left
                        // unchanged.
                        ivEngineStatus.setGone()
                        if(device.stop_duration?.isNotEmpty() == true){
                            tvStopDuration.setGone()
                            tvDeviceSpeed.setGone()
                        }
                    }
                }
                when(device.icon_color){
                    "green" -> {
                        llStatusColor.setBackgroundColor(ContextCompat.getColor(root.context, R.color.green))
                    }
                    "black" -> {
                        llStatusColor.setBackgroundColor(ContextCompat.getColor(root.context, R.color.material_black))
                    }
                    "blue" -> {
                        llStatusColor.setBackgroundColor(ContextCompat.getColor(root.context, R.color.blue))
                    }
                    "red" -> {
                        llStatusColor.setBackgroundColor(ContextCompat.getColor(root.context, R.color.red))
                    }
                    "yellow" -> {
                        llStatusColor.setBackgroundColor(ContextCompat.getColor(root.context, R.color.yellow))
                    }
                    "orange" -> {
                        llStatusColor.setBackgroundColor(ContextCompat.getColor(root.context, R.color.orange))
                    }
                }

                // A missing device_data makes the comparison false, so the box shows unchecked.
                rbDeviceSelect.isChecked = device.device_data?.active == 1


                ivDeviceMore.setOnClickListener {
                    moreClickListener(device)
                }

                // The flag is toggled on the Device held by the adapter's list, then the box is
                // resynced and the callback runs. If device_data is null, the safe calls make the
                // toggle do nothing, so the box stays unchecked, but checkClickListener is still
                // called.
                rbDeviceSelect.setOnClickListener {
                    if (device.device_data?.active == 1){
                        device.device_data?.active = 0
                    }else{
                        device.device_data?.active = 1
                    }

                    rbDeviceSelect.isChecked = device.device_data?.active == 1
                    checkClickListener(device)
                }

                // Listeners are set again on every bind, so a recycled row reports the device it
                // currently shows.
                root.setOnClickListener {
                    clickListener(device)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The constructor's callbacks are passed on each bind rather than read inside ViewHolder,
        // although as an inner class it could reach them directly.
        holder.bind(getItem(position), clickListener, moreClickListener,checkClickListener)
    }
}
