/*
 * Shows device groups in a list, each row with a title and the number of devices in the group, and
 * reports two kinds of tap through callbacks. A tap on the row passes the group object held by the
 * list. A tap on the more icon passes a separate copy made through Gson. Groups are matched by id
 * and count as unchanged while their item count stays the same.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson

class DevicesGroupsSelectAdapter(
    private val listener: (DevicesCallResult) -> Unit,
    private val listenerMore: (DevicesCallResult) -> Unit
) :
    ListAdapter<DevicesCallResult, DevicesGroupsSelectAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DevicesCallResult> =
            object : DiffUtil.ItemCallback<DevicesCallResult>() {
                override fun areItemsTheSame(
                    oldItem: DevicesCallResult,
                    newItem: DevicesCallResult
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: DevicesCallResult,
                    newItem: DevicesCallResult
                ): Boolean {
                    // Only the size of the item list is compared, so a group whose title changes
                    // while its count stays the same is not redrawn.
                    return oldItem.items.size == newItem.items.size
                }

            }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_devices_group, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item, listener, listenerMore)
    }

    // Deep copy through a JSON round trip
    private fun getDeviceGroupAssNew(deviceGroupItem: DevicesCallResult): DevicesCallResult {
        // A new Gson instance is built for every copy, and the copy holds only what Gson
        // serializes and reads back.
        val data = Gson().toJson(deviceGroupItem)
        return Gson().fromJson(data, DevicesCallResult::class.java)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvGroupName: TextView = itemView.findViewById(R.id.tvGroupName)
        private val tvDevicesCount: TextView = itemView.findViewById(R.id.tvDevicesCount)
        private val ivGroupItemMore: ImageView = itemView.findViewById(R.id.ivGroupItemMore)


        fun bindData(
            deviceGroupItem: DevicesCallResult,
            listener: (DevicesCallResult) -> Unit,
            listenerMore: (DevicesCallResult) -> Unit
        ) {
            val devicesCount =
                "${itemView.context.getString(R.string.devices)} : ${deviceGroupItem.items.size}"
            tvGroupName.text = deviceGroupItem.title
            tvDevicesCount.text = devicesCount
            itemView.setOnClickListener {
                // The plain row tap passes the exact instance from the list, not a copy.
                listener(deviceGroupItem)
            }

            ivGroupItemMore.setOnClickListener {
                // A copy is made on every tap, so changes the more-handler makes to the group do
                // not reach the object in the adapter's list.
                listenerMore(getDeviceGroupAssNew(deviceGroupItem))
            }

        }
    }


}
