/*
 * Shows geofences in a RecyclerView list and diffs each submitted list by id, then by name,
 * coordinates and polygon color. Each row shows the name, the updatedAt text and a radio button
 * for the active flag. Tapping the row passes its geofence to onClick. Tapping the button flips
 * that geofence's own active field in place, then passes it to onActiveClick.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.models.geofences.Geofence
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class GeofencesAdapter(
    private val onClick: (Geofence) -> Unit,
    private val onActiveClick: (Geofence) -> Unit
) : ListAdapter<Geofence, GeofencesAdapter.ViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Geofence>() {
            override fun areItemsTheSame(oldItem: Geofence, newItem: Geofence): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Geofence, newItem: Geofence): Boolean {
                // Active and updatedAt are not compared, so a new list that differs only in those
                // fields does not rebind the affected rows.
                return oldItem.name == newItem.name && oldItem.coordinates == newItem.coordinates && oldItem.polygonColor == newItem.polygonColor
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_geofence, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item, onClick, onActiveClick)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val geofenceName = itemView.findViewById<TextView>(R.id.tvGeofenceName)
        private val geofenceCreationDate = itemView.findViewById<TextView>(R.id.tvGeofenceCrationDate)
        private val rbActive = itemView.findViewById<RadioButton>(R.id.rbActive)

        fun bindData(geofence: Geofence, onClick: (Geofence) -> Unit, onActiveClick: (Geofence) -> Unit) {
            geofenceName.text = geofence.name
            geofenceCreationDate.text = geofence.updatedAt
            // Null or any value other than 1 shows as unchecked.
            rbActive.isChecked = geofence.active.isRightStatus()
            // Listeners are set on every bind, so a recycled holder replaces the previous item's
            // listeners with handlers for the current geofence.
            itemView.setOnClickListener {
                onClick.invoke(geofence)
            }
            rbActive.setOnClickListener {
                // The change is made on the adapter's own item object, for example 1 becomes 0 and
                // null becomes 1, without a new list being submitted.
                geofence.active = geofence.active.setRightStatus()
                // The check state is set again from the new value because clicking a checked
                // RadioButton cannot uncheck it by itself.
                rbActive.isChecked = geofence.active.isRightStatus()
                onActiveClick.invoke(geofence)
            }
        }

        // Toggles the active flag: 1 becomes 0, anything else becomes 1
        private fun Int?.setRightStatus(): Int {
            return when (this) {
                1 -> 0
                else -> 1
            }
        }

        /**
         * True only for exactly 1.
         */
        private fun Int?.isRightStatus(): Boolean {
            return when (this) {
                1 -> true
                else -> false
            }
        }
    }
}
