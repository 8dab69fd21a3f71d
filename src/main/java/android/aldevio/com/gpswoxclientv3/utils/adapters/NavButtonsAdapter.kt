package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ItemNavigationButtonBinding
import android.aldevio.com.gpswoxclientv3.models.NavigationButton
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class NavButtonsAdapter(private val listener: (Int) -> Unit) : ListAdapter<NavigationButton, NavButtonsAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<NavigationButton> =
            object : DiffUtil.ItemCallback<NavigationButton>() {

                override fun areItemsTheSame(oldItem: NavigationButton, newItem: NavigationButton): Boolean {
                    return oldItem.buttonActionType == newItem.buttonActionType
                }

                override fun areContentsTheSame(oldItem: NavigationButton, newItem: NavigationButton): Boolean {
                    return oldItem.buttonTitle == newItem.buttonTitle
                }
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): NavButtonsAdapter.ViewHolder {
        return ViewHolder(ItemNavigationButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: NavButtonsAdapter.ViewHolder, position: Int) {
        val navButton = getItem(position)
        holder.bindData(navButton, listener)
    }

    inner class ViewHolder(
        private val binding: ItemNavigationButtonBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bindData(navButton: NavigationButton, listener: (Int) -> Unit) = with(binding) {

            tvMenuItemTitle.text = navButton.buttonTitle

            val ivIconRes = when(navButton.buttonActionType) {
                1 -> R.drawable.ic_new_object
                2 -> R.drawable.ic_history
                3 -> R.drawable.ic_tools
                4 -> R.drawable.ic_setup
                5 -> R.drawable.ic_support
                6 -> R.drawable.ic_sign_out
                else -> R.drawable.ic_sign_out
            }

            ivMenuIcon.setImageResource(ivIconRes)

            root.setOnClickListener {
                listener.invoke(navButton.buttonActionType)
            }
        }
    }
}
