/*
 * Lists service templates, each row with a name, a type label and edit and delete buttons that
 * pass that row's TemplateData to the caller's lambdas. Data arrives through
 * ListAdapter.submitList, and the DIFF callback decides which rows change, so the adapter keeps no
 * list of its own.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.databinding.ItemServiceTemplateEditBinding
import android.aldevio.com.gpswoxclientv3.models.services.checklist.TemplateData
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ServiceTemplateAdapter(
        private val onEditClick: (TemplateData) -> Unit,
        private val onDeleteClick: (TemplateData) -> Unit

) :
        ListAdapter<TemplateData, ServiceTemplateAdapter.ViewHolder>(DIFF) {

    inner class ViewHolder(private val binding: ItemServiceTemplateEditBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: TemplateData,
                     onEditClick: (TemplateData) -> Unit,
                     onDeleteClick: (TemplateData) -> Unit) {
            with(binding) {
                tvTemplateName.text = item.name
                // When getCorrectItemType returns null, the label falls back to the fixed text
                // "Unknown type", so the view never receives null.
                tvTemplateType.text = getCorrectItemType(item.type) ?: "Unknown type"

                // Listeners are set again on every bind, so a recycled row reports the item it now
                // shows.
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
                ItemServiceTemplateEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item, onEditClick, onDeleteClick)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<TemplateData>() {

            // Rows are matched by id alone, so a changed id counts as one removal plus one
            // insertion.
            override fun areItemsTheSame(oldItem: TemplateData, newItem: TemplateData): Boolean {
                return oldItem.id == newItem.id
            }

            // Compares only the size of templateData and not its entries. Two versions whose lists
            // both hold three entries, with equal name and type, count as unchanged, and the row
            // is not rebound.
            override fun areContentsTheSame(oldItem: TemplateData, newItem: TemplateData): Boolean {
                return oldItem.templateData.size == newItem.templateData.size &&
                        oldItem.name == newItem.name &&
                        oldItem.type == newItem.type
            }
        }
    }
}
