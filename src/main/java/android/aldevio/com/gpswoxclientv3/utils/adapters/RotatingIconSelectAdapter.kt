/*
 * Shows rotating marker icons, each image loaded by Glide from the site root joined to the icon's
 * path, with the selected one backed by the primary colour. A tap hands the icon's id to the
 * listener given at construction. The adapter changes no selection itself, so the caller must
 * submit an updated list for the highlight to move.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ItemMarkerIconSelectBinding
import android.aldevio.com.gpswoxclientv3.models.edit_device.Rotating
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.prirara.shpref.ShPref

class RotatingIconSelectAdapter(
    private val listener: (Int) -> Unit
) : ListAdapter<Rotating, RotatingIconSelectAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Rotating>() {

            override fun areItemsTheSame(oldItem: Rotating, newItem: Rotating): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Rotating, newItem: Rotating): Boolean {
                // Redraws when selected or path changes, which is how a new selection reaches the
                // highlight.
                return oldItem.selected == newItem.selected && oldItem.path == newItem.path
            }
        }
    }

    // Icon paths are relative to the site root, not the API endpoint
    private val baseUrl = run {
        // Read once when the adapter is built, so a later change to the stored value is not seen.
        val baseUrlRaw = ShPref.getString("base_app_url")
        // Removes every "/api" in the stored value, so a base ending in "/api/" keeps just the
        // trailing slash.
        baseUrlRaw.replace("/api", "")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMarkerIconSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, baseUrl, listener)
    }

    inner class ViewHolder(private val binding: ItemMarkerIconSelectBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(icon: Rotating, baseUrl: String, listener: (Int) -> Unit) {
            setSelectionStatus(icon.selected)
            // The path is appended with no separator added, so the two parts must already join
            // cleanly.
            loadImage(baseUrl + icon.path)
            binding.root.setOnClickListener {
                // Passes the icon id, not the adapter position.
                listener.invoke(icon.id)
            }
        }

        private fun setSelectionStatus(isSelected: Boolean) {
            val color = if (isSelected) {
                ContextCompat.getColor(binding.root.context, R.color.primary)
            } else {
                // An unselected icon gets a transparent card rather than a second colour.
                ContextCompat.getColor(binding.root.context, android.R.color.transparent)
            }
            binding.llSelectionContainer.setCardBackgroundColor(color)
        }

        private fun loadImage(url: String) {
            Glide.with(binding.root.context)
                .load(url)
                .into(binding.ivImage)
        }
    }
}
