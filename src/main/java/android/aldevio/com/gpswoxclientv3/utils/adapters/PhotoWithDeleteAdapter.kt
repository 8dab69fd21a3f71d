/*
 * Shows a list of remote photos, each with a delete button, and hands user actions back to the two
 * callbacks given at construction. A tap on the delete button calls delete, and a long press on
 * the photo calls openFullView. The adapter never removes items itself, so the caller must submit
 * a new list. Items are matched by id and rebound when their url changes.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.databinding.ItemImageWithDeleteBinding
import android.aldevio.com.gpswoxclientv3.models.services.checklist.RowImage
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class PhotoWithDeleteAdapter(
    private val delete: (RowImage) -> Unit,
    private val openFullView: (RowImage) -> Unit
) : ListAdapter<RowImage, PhotoWithDeleteAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<RowImage> = object : DiffUtil.ItemCallback<RowImage>() {
            override fun areItemsTheSame(oldItem: RowImage, newItem: RowImage): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RowImage, newItem: RowImage): Boolean {
                return oldItem.url == newItem.url
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): PhotoWithDeleteAdapter.ViewHolder {
        return ViewHolder(ItemImageWithDeleteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PhotoWithDeleteAdapter.ViewHolder, position: Int) {
        val image = getItem(position)
        holder.bindData(image, delete, openFullView)
    }

    inner class ViewHolder(
        private val binding: ItemImageWithDeleteBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bindData(image: RowImage, delete: (RowImage) -> Unit, openFullView: (RowImage) -> Unit) = with(binding) {

            // Glide loads the url into ivPhoto. Loading into a recycled view replaces that view's
            // earlier request, so a stale image from a previous row does not appear.
            Glide.with(root.context).load(image.url).into(ivPhoto)

            ivPhoto.setOnLongClickListener {
                openFullView.invoke(image)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }

            btnDeletePhoto.setOnClickListener {
                delete.invoke(image)
            }
        }
    }
}
