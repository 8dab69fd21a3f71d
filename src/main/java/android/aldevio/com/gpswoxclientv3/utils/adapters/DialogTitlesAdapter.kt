/*
 * Shows a list of plain strings, one per row, each bound into a title text view. ListAdapter diffs
 * each new list against the old one on string equality alone.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.databinding.ItemTitleCvBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DialogTitlesAdapter : ListAdapter<String, DialogTitlesAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Identity and contents are both plain string equality, so two equal titles count as the
         * same item and an edited title is a removal plus an insertion.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {

            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Inflates without attaching, since the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTitleCvBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemTitleCvBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(title: String) {
            binding.tvItemTitle.text = title
        }
    }
}
