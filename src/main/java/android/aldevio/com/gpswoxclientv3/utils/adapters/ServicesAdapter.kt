/*
 * Lists a device's services, each with name and value, showing the value in red when the service
 * is expiring. Rows are matched by id and redrawn when any field of the data class differs.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ItemServiceBinding
import android.aldevio.com.gpswoxclientv3.models.devices.ServiceItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ServicesAdapter : ListAdapter<ServiceItem, ServicesAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ServiceItem>() {

            override fun areItemsTheSame(oldItem: ServiceItem, newItem: ServiceItem): Boolean {
                return oldItem.id == newItem.id
            }

            // Data class equality covers id, name, value and expiring.
            override fun areContentsTheSame(oldItem: ServiceItem, newItem: ServiceItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemServiceBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null name or value leaves its text view empty.
         */
        fun bindData(service: ServiceItem) = with(binding) {
            tvServiceName.text = service.name
            tvServiceValue.text = service.value
            // An expiring service shows its value in red
            if (service.expiring) {
                tvServiceValue.setTextColor(ContextCompat.getColor(root.context, R.color.red))
            } else {
                // Resetting to the name's colour is needed because a recycled row that showed an
                // expiring service would otherwise stay red.
                tvServiceValue.setTextColor(tvServiceName.currentTextColor)
            }
        }
    }
}
