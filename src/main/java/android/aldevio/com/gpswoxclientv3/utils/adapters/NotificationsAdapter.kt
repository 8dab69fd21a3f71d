/*
 * Lists notification events, each row showing a description and icon chosen by NotificationHelper
 * and the event time. Tapping a row passes its Event to the onClick callback given at
 * construction. Lists arrive through submitList, which copies them before ListAdapter diffs old
 * against new, first by id and then by four displayed fields.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.databinding.ItemNotificationBinding
import android.aldevio.com.gpswoxclientv3.models.notifications.Event
import android.aldevio.com.gpswoxclientv3.utils.helpers.NotificationHelper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class NotificationsAdapter(
    private val onClick: (Event) -> Unit
) : ListAdapter<Event, NotificationsAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Event>() {

            // Rows are matched by event id, so a changed id reads as a different event.
            override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean {
                return oldItem.id == newItem.id
            }

            // Only type, message, device_name and time are compared, so a change in any other
            // field leaves the row as drawn.
            override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean {
                return oldItem.type == newItem.type &&
                    oldItem.message == newItem.message &&
                    oldItem.device_name == newItem.device_name &&
                    oldItem.time == newItem.time
            }
        }
    }

    // The pages are appended to one list, so each submission is copied to be diffed
    override fun submitList(list: List<Event>?) {
        // ListAdapter ignores a submit of the very list instance it already holds, so a grown list
        // resent as it is would never redraw; null still clears the list.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(getItem(position), onClick)
    }

    inner class ViewHolder(private val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(event: Event, onClick: (Event) -> Unit) = with(binding) {
            tvNotificationTitle.text = NotificationHelper.getNotificationDescription(root.context, event)
            tvNotificationDate.text = event.time
            ivNotifIcon.setImageResource(NotificationHelper.getRightDrawable(event))

            // The listener is set again on each bind, so a recycled row reports its current event.
            root.setOnClickListener {
                onClick.invoke(event)
            }
        }
    }
}
