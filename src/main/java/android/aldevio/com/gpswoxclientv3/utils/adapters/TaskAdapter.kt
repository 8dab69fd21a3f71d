/*
 * Shows a list of tasks by copying nine text fields of each TaskData into the item layout.
 * onCreateViewHolder inflates one ItemTaskBinding for each holder. onBindViewHolder passes the
 * TaskData at the given position to bindData, which only sets text and attaches no listeners.
 * DIFF_CALLBACK decides how ListAdapter matches items and which ones it rebinds when a new list is
 * submitted.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.databinding.ItemTaskBinding
import android.aldevio.com.gpswoxclientv3.models.tasks.TaskData
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class TaskAdapter: ListAdapter<TaskData, TaskAdapter.ViewHolder>(DIFF_CALLBACK) {

    inner class ViewHolder(private val binding: ItemTaskBinding):
        RecyclerView.ViewHolder(binding.root) {
            /**
             * Every field is written on each bind, so a recycled holder keeps no text from the
             * task it showed before.
             */
            fun bindData(taskData: TaskData) {
                with (binding) {
                    tvTitleSelf.text = taskData.title
                    tvInvoiceNumberSelf.text = taskData.invoiceNumber
                    textViewDeviceIdentifierStatus.text = taskData.comment
                    textViewDetailsPickUpTimeContentFromText.text = taskData.pickupTimeFrom
                    textViewDetailsPickUpTimeToContentToText.text = taskData.pickupTimeTo
                    textViewDetailsDeliveryTimeContentFromText.text = taskData.deliveryTimeFrom
                    textViewDetailsDeliveryTimeContentToText.text = taskData.deliveryTimeTo
                    textViewDetailsPickUpLocationContentText.text = taskData.pickupAddress
                    textViewDetailsDeliveryLocationContentText.text = taskData.deliveryAddress
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TaskData>() {

            // Items are matched by title alone. Two tasks with the same title count as the same
            // item, and a task whose title changes is treated as a removal plus an insertion, not
            // as an update in place.
            override fun areItemsTheSame(old: TaskData, data: TaskData): Boolean {
                return old.title == data.title
            }

            // Compares exactly the nine fields that bindData shows. A change to any shown text
            // causes a rebind, while changes to other TaskData fields do not.
            override fun areContentsTheSame(old: TaskData, data: TaskData): Boolean {
                return old.title == data.title &&
                    old.invoiceNumber == data.invoiceNumber &&
                    old.comment == data.comment &&
                    old.pickupTimeFrom == data.pickupTimeFrom &&
                    old.pickupTimeTo == data.pickupTimeTo &&
                    old.deliveryTimeFrom == data.deliveryTimeFrom &&
                    old.deliveryTimeTo == data.deliveryTimeTo &&
                    old.pickupAddress == data.pickupAddress &&
                    old.deliveryAddress == data.deliveryAddress
            }

        }
    }
}
