/*
 * Shows alerts in a RecyclerView list and passes edit, delete and active-toggle taps to callbacks
 * given to the constructor. ListAdapter diffs each submitted list with DIFF, matching rows by id
 * and then comparing them with equals. onCreateViewHolder inflates a row through view binding, and
 * onBindViewHolder hands the row its Alert and the three callbacks. The toggle changes the Alert
 * object itself before onActiveClick sees it.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.annotation.SuppressLint
import android.aldevio.com.gpswoxclientv3.databinding.ItemAlertBinding
import android.aldevio.com.gpswoxclientv3.models.alerts.Alert
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class AlertsAdapter(
    private val onEditClick: ((Alert) -> Unit),
    private val onDeleteClick: ((Alert) -> Unit),
    private val onActiveClick: ((Alert) -> Unit)
) :
    ListAdapter<Alert, AlertsAdapter.ViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Alert>() {

            override fun areItemsTheSame(oldItem: Alert, newItem: Alert): Boolean {
                // Row identity is the alert id, so an alert whose id stays the same across lists
                // is treated as the same row, even if it was renamed.
                return oldItem.id == newItem.id;
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Alert, newItem: Alert): Boolean {
                // Whether a row is rebound depends on how Alert implements equals.
                return oldItem == newItem;
            }
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemAlertBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position);
        with(holder) {
            // The adapter's own constructor callbacks are passed in, so every row reports to the
            // same three handlers.
            bindData(item, onEditClick, onDeleteClick, onActiveClick)
        }
    }


    inner class ViewHolder(private val binding: ItemAlertBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindData(
            item: Alert,
            onEditClick: ((Alert) -> Unit),
            onDeleteClick: ((Alert) -> Unit),
            onActiveClick: ((Alert) -> Unit)
        ) {
            with(binding) {
                tvAlertName.text = item.name
                tvAlertDate.text = item.updatedAt
                // The active flag is an Int and only 1 counts as on, so 0, 2 or any other value
                // shows the button unchecked.
                rbActive.isChecked = item.active == 1
                rbActive.setOnClickListener {
                    // Flips the flag on the shared Alert before the callback sees it: 1 becomes 0
                    // and any other value becomes 1, so 2 turns into 1.
                    item.active = if (item.active == 1) 0 else 1;
                    rbActive.isChecked = item.active == 1
                    onActiveClick(item)
                }
                fabEdit.setOnClickListener {
                    onEditClick(item)
                }
                fabDelete.setOnClickListener {
                    onDeleteClick(item)
                }

            }
        }


    }
}
