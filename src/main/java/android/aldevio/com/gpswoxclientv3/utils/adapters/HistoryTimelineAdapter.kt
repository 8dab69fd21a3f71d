/*
 * Lists history route entries and hands the tapped Item to the listener. Each row shows the device
 * name, the show text, a status title and a status image. The title and image are both found by
 * matching item.status against ids in the item's own itemClass and images lists, so each entry
 * carries its own lookup tables.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.history.Item
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class HistoryTimelineAdapter(private val listener: (Item) -> Unit) : ListAdapter<Item, HistoryTimelineAdapter.ViewHolder>(DIFF_UTILL) {

    companion object {
        /**
         * Two entries are the same row when both show and device name match. Contents also compare
         * topSpeed, status, itemClass and images, so a change in any of them rebinds the row.
         */
        val DIFF_UTILL = object : DiffUtil.ItemCallback<Item>() {

            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.show == newItem.show && oldItem.device.name == newItem.device.name
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.topSpeed == newItem.topSpeed &&
                        oldItem.show == newItem.show &&
                        oldItem.status == newItem.status &&
                        oldItem.device.name == newItem.device.name &&
                        oldItem.itemClass == newItem.itemClass &&
                        oldItem.images == newItem.images
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_history_route, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item, listener)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val deviceName = itemView.findViewById<TextView>(R.id.tvTimelineDeviceName)
        private val deviceTime = itemView.findViewById<TextView>(R.id.tvTimelineDeviceTime)
        private val statusText = itemView.findViewById<TextView>(R.id.tvTimelineStatus)
        private val statusImage = itemView.findViewById<ImageView>(R.id.ivTimelineStatusImage)

        fun bindData(item: Item, listener: (Item) -> Unit) {
            // The click listener is set again on every bind, so a recycled row reports its current
            // item rather than the one it held before.
            itemView.setOnClickListener {
                listener.invoke(item)
            }

            deviceName.text = item.device.name
            deviceTime.text = item.show

            // When no id matches, or the title is null, the status text is set to empty, so a
            // recycled row does not keep its old text.
            val status = item.itemClass.find { it.id == item.status }?.title?.capitalize() ?: ""
            statusText.text = status

            val statusImageClas = item.images.find { it.id == item.status }
            if (statusImageClas != null){
                Glide.with(itemView).load(statusImageClas.value).into(statusImage)
            } else {
                // Clearing the image keeps a recycled row from showing the previous entry's image
                // when this status has none.
                statusImage.setImageDrawable(null)
            }
        }
    }
}
