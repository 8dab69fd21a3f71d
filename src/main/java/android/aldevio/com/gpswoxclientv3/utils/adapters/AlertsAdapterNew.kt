/*
 * Binds cached alerts to RecyclerView rows, with AlertDiffCallback diffing list updates.
 * onCreateViewHolder builds a row through ViewHolder.from, and onBindViewHolder hands bind the
 * shared view model, the alert at that position and the delete callback. Rows toggle an alert's
 * active flag through the view model and pass deletions to the owner's callback.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.databinding.ItemAlertBinding
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.AlertsListViewModel
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class AlertsAdapterNew(
    private val viewModel: AlertsListViewModel,
    private val onDeleteAlertItem: ((AlertCacheEntity) -> Unit)
) : ListAdapter<AlertCacheEntity, AlertsAdapterNew.ViewHolder>(AlertDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val alert = getItem(position)
        holder.bind(viewModel, alert, onDeleteAlertItem)
    }

    class ViewHolder
        private constructor(val binding: ItemAlertBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            viewModel: AlertsListViewModel,
            alert: AlertCacheEntity,
            onDeleteAlertItem: ((AlertCacheEntity) -> Unit)
        ) {
            binding.viewmodel = viewModel
            binding.alert = alert

            // Only an active value of 1 shows as checked.
            binding.rbActive.isChecked = alert.active == 1
            binding.rbActive.setOnClickListener {
                // Flips the flag on the entity itself before passing it on: 0 becomes 1, and any
                // other value becomes 0.
                alert.active = if (alert.active == 0) 1 else 0;
                viewModel.changeAlertStatus(alert)
            }
            binding.fabDelete.setOnClickListener {
                onDeleteAlertItem(alert)
            }
            binding.fabEdit.setOnClickListener {

            }
            // Applies the binding now rather than on the next frame, so a recycled row doesn't
            // briefly show the previous alert.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {

                val layoutInflater = LayoutInflater.from(parent.context)

                // Passes false because RecyclerView attaches the row view itself.
                val binding = ItemAlertBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(
                    binding
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }
}
