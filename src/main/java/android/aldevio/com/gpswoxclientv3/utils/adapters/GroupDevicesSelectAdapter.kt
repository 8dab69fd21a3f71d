/*
 * Shows devices as checkbox rows and reports each toggle to the caller. Each holder writes the new
 * checkbox state into the Device object before passing it to the listener. The caller therefore
 * gets the same instance, with selected and device_data.active already updated.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.devices.Device
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class GroupDevicesSelectAdapter(
    private val listener: (Device) -> Unit
) : ListAdapter<Device, GroupDevicesSelectAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows match by Device equality. Content is judged by name alone, so a change only in
         * selected does not count as a content change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Device>() {

            override fun areItemsTheSame(oldItem: Device, newItem: Device): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Device, newItem: Device): Boolean {
                return oldItem.name == newItem.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_device_selection_in_group,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val checkBox = itemView.findViewById<CheckBox>(R.id.cbDeviceInGroup)

        fun bind(dev: Device, listener: (Device) -> Unit) {
            checkBox.text = dev.name
            // Detaches the previous listener first. Otherwise setting isChecked on a recycled row
            // would fire the old callback and change another device.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = dev.selected
            checkBox.setOnCheckedChangeListener { _, check ->
                dev.device_data?.active = getRightStatus(dev.device_data?.active, check)
                dev.selected = check
                listener.invoke(dev)
            }
        }

        /**
         * Returns 1 only when active was non-null and the box is checked. For example, active 0
         * and checked gives 1, while active null and checked gives 0.
         */
        private fun getRightStatus(active: Int?, check: Boolean): Int {
            return if (active == null || check == false) 0 else 1
        }
    }
}
