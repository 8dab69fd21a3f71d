/*
 * Lists sensors by name and value through ListAdapter, which matches rows by sensor id. Rows take
 * no clicks; the adapter only displays.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.databinding.ItemSensorBinding
import android.aldevio.com.gpswoxclientv3.models.devices.Sensor
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SensorsAdapter : ListAdapter<Sensor, SensorsAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Sensor>() {

            override fun areItemsTheSame(oldItem: Sensor, newItem: Sensor): Boolean {
                return oldItem.id == newItem.id
            }

            // Data class equality compares all five fields, so any change, even to show_in_popup,
            // rebinds the row.
            override fun areContentsTheSame(oldItem: Sensor, newItem: Sensor): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSensorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemSensorBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null name or value leaves its text view empty.
         */
        fun bindData(sensor: Sensor) = with(binding) {
            tvSensorName.text = sensor.name
            tvSensorValue.text = sensor.value
        }
    }
}
