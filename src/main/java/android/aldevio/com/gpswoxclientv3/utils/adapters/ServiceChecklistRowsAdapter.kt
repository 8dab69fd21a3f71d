/*
 * Shows service checklist rows in a RecyclerView and turns taps on them into calls to the lambdas
 * passed to the constructor. onBindViewHolder gets the Row at a position and passes it, with the
 * four lambdas, to ViewHolder.bindData, which fills the views and sets the listeners. The check
 * toggle changes the Row's completed flag in place before it calls onCheckClick. It refuses to
 * complete a row that has no image and sends a localized message to errorMessage instead. DIFF
 * lets ListAdapter match rows by id when a new list is submitted.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ItemServiceChecklistRowBinding
import android.aldevio.com.gpswoxclientv3.models.services.checklist.Row
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ServiceChecklistRowsAdapter(
    private val onCheckClick: (Row) -> Unit,
    private val onUploadClick: (Row) -> Unit,
    private val errorMessage: (String) -> Unit,
    private val onPhotoClick: (Row) -> Unit
) :
    ListAdapter<Row, ServiceChecklistRowsAdapter.ViewHolder>(DIFF) {

    inner class ViewHolder(private val binding: ItemServiceChecklistRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets every listener again on each bind, because a recycled holder would otherwise keep
         * listeners that refer to the Row it showed before.
         */
        fun bindData(
            item: Row,
            onCheckClick: (Row) -> Unit,
            onUploadClick: (Row) -> Unit,
            errorMessage: (String) -> Unit,
            onPhotoClick: (Row) -> Unit
        ) {

            with(binding) {
                tvActivity.text = item.activity
                rbActive.isChecked = item.completed

                // The else branch hides the photo button and also clears its listener, so a
                // recycled holder can never open the photo of an earlier row.
                if (!item.image.isNullOrEmpty()) {
                    fabPhoto.show()
                    fabPhoto.setOnClickListener {
                        onPhotoClick(item)
                    }
                } else {
                    fabPhoto.hide()
                    fabPhoto.setOnClickListener(null)
                }

                // Only going from incomplete to complete needs an image. With completed=false and
                // no image, the tap is undone and errorMessage fires. With completed=true, the tap
                // unchecks the row even when it has no image.
                rbActive.setOnClickListener {
                    // A row can only be completed once it has at least one photo
                    if (item.image.isEmpty() && !item.completed) {
                        // Undoes the checked state the click itself may have set, so the view
                        // matches the Row, which is left unchanged.
                        rbActive.isChecked = false
                        val message = rbActive.context.getString(R.string.missing_photo)
                        errorMessage(message)
                    } else {
                        item.completed = !item.completed
                        rbActive.isChecked = item.completed
                        onCheckClick(item)
                    }
                }

                fabUpload.setOnClickListener {
                    onUploadClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemServiceChecklistRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item, onCheckClick, onUploadClick, errorMessage, onPhotoClick)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Row>() {

            override fun areItemsTheSame(oldItem: Row, newItem: Row): Boolean {
                return oldItem.id == newItem.id
            }

            // Images are compared by count only, so replacing one image with another keeps the
            // size equal, is not seen as a change and does not rebind the row.
            override fun areContentsTheSame(oldItem: Row, newItem: Row): Boolean {
                return oldItem.activity == newItem.activity &&
                    oldItem.completed == newItem.completed &&
                    oldItem.image.size == newItem.image.size
            }
        }
    }
}
