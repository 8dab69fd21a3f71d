/*
 * Shows navigation buttons in a RecyclerView, each row with a title, an icon chosen from the
 * button's action type, and a click handler. Lists submitted through ListAdapter are diffed by
 * DiffUtil, which matches old and new rows by action type and rebinds a row only when its title
 * differs. onBindViewHolder passes the current item and the constructor's listener to
 * ViewHolder.bindData, and a tap hands that button's action type Int back to the listener.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.databinding.ItemNavigationButtonBinding
import android.aldevio.com.gpswoxclientv3.models.NavigationButton
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_NEW_OBJECT
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_HISTORY
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_TOOLS
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_SETUP
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_SUPPORT
import android.aldevio.com.gpswoxclientv3.models.NavigationButtonsActionsTypes.NAV_BTN_TYPE_SIGN_OUT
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

                // Rows are matched by action type, so two buttons with the same type in one list
                // count as the same item.
                override fun areItemsTheSame(oldItem: NavigationButton, newItem: NavigationButton): Boolean {
                    return oldItem.buttonActionType == newItem.buttonActionType
                }

                // Only the title is compared, since the icon follows from the action type already
                // matched above; a row is rebound just when its title text differs.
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

            // Any action type outside the six listed ones falls back to the sign-out icon.
            val ivIconRes = when(navButton.buttonActionType) {
                NAV_BTN_TYPE_NEW_OBJECT -> R.drawable.ic_new_object
                NAV_BTN_TYPE_HISTORY -> R.drawable.ic_history
                NAV_BTN_TYPE_TOOLS -> R.drawable.ic_tools
                NAV_BTN_TYPE_SETUP -> R.drawable.ic_setup
                NAV_BTN_TYPE_SUPPORT -> R.drawable.ic_support
                NAV_BTN_TYPE_SIGN_OUT -> R.drawable.ic_sign_out
                else -> R.drawable.ic_sign_out
            }

            ivMenuIcon.setImageResource(ivIconRes)

            // The click listener is set again on each bind, so a recycled row reports the type of
            // the item it now shows, not the one it held before.
            root.setOnClickListener {
                listener.invoke(navButton.buttonActionType)
            }
        }
    }
}
