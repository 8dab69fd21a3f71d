/*
 * Lists history log entries as time and speed rows and passes the tapped entry to a callback.
 * Entries are matched and compared by their time alone. Each bind reads the speed unit from
 * ShPref, so the unit shown is the one stored at the moment the row is bound.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.history.historyMessages.Data
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.prirara.shpref.ShPref

class DataLogAdapter(private val listener: (Data) -> Unit) :
    ListAdapter<Data, DataLogAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Data> = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                // Two entries with the same time count as the same row.
                return oldItem.time == newItem.time
            }

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                // Contents are also judged by time alone, so an entry whose speed changes while
                // its time stays the same is not rebound.
                return oldItem.time == newItem.time
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_data_log, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item, listener)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        private val tvValue: TextView = itemView.findViewById(R.id.tvValue)

        fun bindData(data: Data, listener: (Data) -> Unit) {
            // Each bind replaces the listener, so a recycled row reports the entry it is showing
            // now.
            itemView.setOnClickListener {
                listener(data)
            }
            // Read on every bind and falls back to "kph" when no unit is saved. This means a
            // changed setting appears as rows are rebound.
            val speedType = ShPref.getString("speed_unit_selected", "kph")

            tvTime.text = data.time.toString()
            // Speed 42 with unit kph gives the localized speed label followed by "42 kph".
            tvValue.text = "${itemView.context.getString(R.string.speed)} ${data.speed} $speedType"
        }


    }
}
