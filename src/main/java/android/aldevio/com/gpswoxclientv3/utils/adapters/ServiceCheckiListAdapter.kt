/*
 * Rows are diffed by id, then by name, type and rows. Tapping the row or its edit button calls
 * onItemClick, and the delete button calls onDelete, each with the bound Data.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.databinding.ItemServiceTemplateEditBinding
import android.aldevio.com.gpswoxclientv3.models.services.checklist.Data
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The checklists of a service: each shows its name, type and completed rows. */
class ServiceCheckiListAdapter(
    private val onItemClick: (Data) -> Unit,
    private val onDelete: (Data) -> Unit
) : ListAdapter<Data, ServiceCheckiListAdapter.ViewHolder>(DIFF) {

    inner class ViewHolder(private val binding: ItemServiceTemplateEditBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: Data,
                     onItemClick: (Data) -> Unit,
                     onDelete: (Data) -> Unit) {
            with(binding) {
                // Counts the rows whose completed flag is true.
                val completedRows = item.rows.count { it.completed }
                // When getCorrectItemType gives null, the literal "Unknown type" is shown.
                val typeName = getCorrectItemType(item.type) ?: "Unknown type"
                tvTemplateName.text = item.name
                // For example, 3 completed of 5 rows under type name T reads "T (3/5)", and an
                // empty rows list gives "(0/0)".
                tvTemplateType.text = "$typeName ($completedRows/${item.rows.size})"

                root.setOnClickListener {
                    onItemClick(item)
                }

                // The edit button does the same as tapping the row.
                fabEdit.setOnClickListener {
                    onItemClick(item)
                }

                fabDelete.setOnClickListener {
                    onDelete(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemServiceTemplateEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item, onItemClick, onDelete)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Data>() {

            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem.id == newItem.id
            }

            // rows are compared with List equality, element by element.
            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem.name == newItem.name &&
                    oldItem.type == newItem.type &&
                    oldItem.rows == newItem.rows
            }
        }
    }
}
