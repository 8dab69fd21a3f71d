/*
 * Shows POI icons for picking one, loading each image from its URL with Glide and giving the icon
 * flagged shouldBeSelected a colored background. DiffUtil treats items with the same id as the
 * same icon and compares url for content. Each bind reapplies the image, the background and a
 * click handler that passes the whole PoiIcon to the constructor's callback.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ItemPoiIconSelectBinding
import android.aldevio.com.gpswoxclientv3.models.poi.icons.PoiIcon
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class PoiIconSelectAdapter(
    private val onSelectListener: (PoiIcon) -> Unit) : ListAdapter<PoiIcon, PoiIconSelectAdapter.ViewHolder>(
    DIFF
) {
    companion object {
        private val DIFF: DiffUtil.ItemCallback<PoiIcon> = object : DiffUtil.ItemCallback<PoiIcon>() {
            override fun areItemsTheSame(oldItem: PoiIcon, newItem: PoiIcon): Boolean {
                return oldItem.id == newItem.id
            }

            // Only url takes part in the content check, so a change in shouldBeSelected alone does
            // not make DiffUtil rebind the row.
            override fun areContentsTheSame(oldItem: PoiIcon, newItem: PoiIcon): Boolean {
                return oldItem.url == newItem.url
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): PoiIconSelectAdapter.ViewHolder {
        return ViewHolder(ItemPoiIconSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PoiIconSelectAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item, onSelectListener)
    }

    inner class ViewHolder(
        private val binding: ItemPoiIconSelectBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: PoiIcon, onSelectListener: (PoiIcon) -> Unit) = with(binding) {

            Glide.with(root.context).load(item.url).into(ivIcon)

            // The unselected case sets transparent explicitly so a recycled view does not keep the
            // highlight from the icon it showed before.
            val color = if(item.shouldBeSelected) {
                ContextCompat.getColor(root.context, R.color.primaryGradient)
            } else {
                ContextCompat.getColor(root.context, android.R.color.transparent)
            }

            flIconContainer.setBackgroundColor(color)

            // The whole item, not just its id, is handed to the callback.
            root.setOnClickListener {
                onSelectListener.invoke(item)
            }
        }
    }
}
