/*
 * Shows a fixed list of images, one highlighted with a blue border at full opacity while the rest
 * are transparent and faded. A tap runs select, which marks only that item, redraws every row and
 * then tells the listener.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.content.Context
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ItemSelectableImageBinding
import android.aldevio.com.gpswoxclientv3.models.SelectableTypeImage
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** A row of images of which one is selected at a time (the map types). */
class SelectableImageAdapter(
    private val context: Context,
    private val list: List<SelectableTypeImage>,
    private val listener: (SelectableTypeImage) -> Unit
) : RecyclerView.Adapter<SelectableImageAdapter.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSelectableImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    /**
     * Selection is by reference, so equal but distinct objects are never both marked.
     */
    private fun select(item: SelectableTypeImage) {
        list.forEach { it.isSelected = it === item }
        // Every row is rebound because the previously selected row, wherever it is, must lose its
        // border.
        notifyDataSetChanged()
        listener.invoke(item)
    }

    inner class ViewHolder(
        private val binding: ItemSelectableImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(selectableTypeImage: SelectableTypeImage) = with(binding) {
            llRoot.setOnClickListener {
                select(selectableTypeImage)
            }

            // Both branches set the background and alpha so a recycled view keeps nothing from its
            // last item.
            if (selectableTypeImage.isSelected) {
                llChildContainer.background = ContextCompat.getDrawable(root.context, R.drawable.ll_border_blue)
                llChildContainer.alpha = 1.0f
            } else {
                llChildContainer.setBackgroundColor(Color.TRANSPARENT)
                llChildContainer.alpha = 0.6f
            }

            // A nameAsInt of 0 means there is no string resource, so the plain name is shown;
            // otherwise the resource id is looked up through the constructor context.
            tvImageName.text = if (selectableTypeImage.nameAsInt == 0) {
                selectableTypeImage.name
            } else {
                context.getString(selectableTypeImage.nameAsInt)
            }

            ivImage.setImageResource(selectableTypeImage.imageId)
        }
    }
}
