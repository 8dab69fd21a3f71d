/*
 * Displays selectable image items, each with a label, and reports taps to the listener given at
 * construction; the adapter never changes the selection itself. The caller owns the selection
 * state and must submit a new list with updated isSelected values before any highlight changes.
 * Diffing matches items by imageId and rebinds a row only when its isSelected differs.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.content.Context
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ItemSelectableImageSmallBinding
import android.aldevio.com.gpswoxclientv3.models.SelectableTypeImage
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class MultiSelectImagesAdapter(
    private val context: Context,
    private val listener: (SelectableTypeImage) -> Unit) : ListAdapter<SelectableTypeImage, MultiSelectImagesAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SelectableTypeImage> =
            object : DiffUtil.ItemCallback<SelectableTypeImage>() {
                override fun areItemsTheSame(oldItem: SelectableTypeImage, newItem: SelectableTypeImage): Boolean {
                    return oldItem.imageId == newItem.imageId
                }

                // Only the selection is compared. A change to an item's name or image alone, with
                // the same imageId and isSelected, does not rebind the row.
                override fun areContentsTheSame(oldItem: SelectableTypeImage, newItem: SelectableTypeImage): Boolean {
                    return oldItem.isSelected == newItem.isSelected
                }
            }
    }

    /**
     * Wrapping the list in a new ArrayList gives ListAdapter a fresh reference. ListAdapter skips
     * diffing when the same list instance is submitted again, for example after the caller edits
     * the list it passed earlier.
     */
    override fun submitList(list: List<SelectableTypeImage>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): MultiSelectImagesAdapter.ViewHolder {
        return ViewHolder(ItemSelectableImageSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MultiSelectImagesAdapter.ViewHolder, position: Int) {
        val blockItem = getItem(position)
        holder.bindData(blockItem, listener)
    }

    inner class ViewHolder(
        private val binding: ItemSelectableImageSmallBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bindData(selectableTypeImage: SelectableTypeImage, listener: (SelectableTypeImage) -> Unit) = with(binding) {
            llRootS.setOnClickListener {
                listener.invoke(selectableTypeImage)
            }

            // Selected items get the blue border at full opacity, and unselected ones lose it and
            // drop to 60%. Both branches set both properties, because a recycled row may carry the
            // other state.
            if(selectableTypeImage.isSelected) {
                llChildContainerS.background = ContextCompat.getDrawable(binding.root.context, R.drawable.ll_border_blue)
                llChildContainerS.alpha = 1.0f
            } else {
                llChildContainerS.setBackgroundColor(Color.TRANSPARENT)
                llChildContainerS.alpha = 0.6f
            }

            // A nameAsInt of 0 means there is no string resource, so the raw name is shown; any
            // other value is looked up with context.getString.
            tvImageNameS.text = if(selectableTypeImage.nameAsInt == 0) {
                selectableTypeImage.name
            } else {
                context.getString(selectableTypeImage.nameAsInt)
            }

            ivImageS.setImageResource(selectableTypeImage.imageId)
        }
    }
}
