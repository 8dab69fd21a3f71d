/*
 * Shows a list of service records, each row with a name, an expiration text and edit and delete
 * buttons that hand that row's Data back to the caller's lambdas. Items come in through
 * ListAdapter.submitList, and the DIFF callback decides which rows are moved, kept or rebound, so
 * the adapter keeps no list of its own.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.databinding.ItemServiceEditBinding
import android.aldevio.com.gpswoxclientv3.models.services.Data
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ServiceEditAdapter(
    private val onEditClick: (Data) -> Unit,
    private val onDeleteClick: (Data) -> Unit
) :
    ListAdapter<Data, ServiceEditAdapter.ViewHolder>(DIFF) {

    inner class ViewHolder(private val binding: ItemServiceEditBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: Data,
                     onEditClick: (Data) -> Unit,
                     onDeleteClick: (Data) -> Unit) {
            with(binding) {
                tvServiceName.text = item.name
                tvExpirationDate.text = item.expiresDate

                // The listener is replaced on every bind, so a recycled row reports the item it
                // now shows and not an earlier one.
                fabEdit.setOnClickListener {
                    onEditClick(item)
                }

                fabDelete.setOnClickListener {
                    onDeleteClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemServiceEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item, onEditClick, onDeleteClick)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Data>() {

            // Rows are matched by id alone, so a changed id counts as one removal plus one
            // insertion.
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem.id == newItem.id
            }

            // Runs only for pairs whose ids are equal, and returning true lets DiffUtil skip
            // rebinding that row.
            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem.name == newItem.name &&
                    oldItem.expirationBy == newItem.expirationBy &&
                    oldItem.lastService == newItem.lastService
            }
        }
    }
}
