/*
 * Lists user points of interest with name, description, an active toggle and an icon loaded by
 * Glide. Two callbacks set at construction receive the tapped MapIcon: one for the row and one for
 * the toggle, which flips the item's active value first.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.databinding.ItemPoiRvBinding
import android.aldevio.com.gpswoxclientv3.models.poi.userPois.MapIcon
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class PoisAdapter(
    private val onItemClick: (MapIcon) -> Unit,
    private val onActiveClick: (MapIcon) -> Unit
) : ListAdapter<MapIcon, PoisAdapter.ViewHolder>(DIFF) {

    companion object {
        /**
         * Matches items by id and redraws them when the name, description, active value or icon
         * url differ.
         */
        private val DIFF = object : DiffUtil.ItemCallback<MapIcon>() {
            override fun areItemsTheSame(oldItem: MapIcon, newItem: MapIcon): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MapIcon, newItem: MapIcon): Boolean {
                return oldItem.name == newItem.name &&
                    oldItem.description == newItem.description &&
                    oldItem.active == newItem.active &&
                    oldItem.mapIcon.url == newItem.mapIcon.url
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemPoiRvBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item, onItemClick, onActiveClick)
    }

    inner class ViewHolder(private val binding: ItemPoiRvBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(poi: MapIcon, onItemClick: (MapIcon) -> Unit, onActiveClick: (MapIcon) -> Unit) = with(binding) {
            tvPoiName.text = poi.name
            tvPoiDescription.text = poi.description
            // active is a string flag, and only the exact value "1" shows as checked.
            rbActive.isChecked = poi.active == "1"

            // An empty url skips the Glide load.
            if (poi.mapIcon.url.isNotEmpty()) {
                Glide.with(root.context).load(poi.mapIcon.url).into(ivPoiIcon)
            }

            root.setOnClickListener {
                onItemClick.invoke(poi)
            }

            // The new state is set on the item before it is handed on
            rbActive.setOnClickListener {
                // Any value other than "1" becomes "1", and "1" becomes "0".
                poi.active = if (poi.active == "1") "0" else "1"
                // The button is set from the new value so it shows the flipped state before the
                // callback runs.
                rbActive.isChecked = poi.active == "1"
                // The callback gets the same object whose active value was just changed.
                onActiveClick.invoke(poi)
            }
        }
    }
}
