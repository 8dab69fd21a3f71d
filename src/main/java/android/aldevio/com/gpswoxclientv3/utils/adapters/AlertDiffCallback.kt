/*
 * Lets DiffUtil match alert rows by id and detect changed content.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity
import androidx.recyclerview.widget.DiffUtil

class AlertDiffCallback : DiffUtil.ItemCallback<AlertCacheEntity>() {

    override fun areItemsTheSame(oldItem: AlertCacheEntity, newItem: AlertCacheEntity): Boolean = oldItem.id == newItem.id

    /**
     * Only active, name and type are compared; a change in any other field does not rebind the
     * row.
     */
    override fun areContentsTheSame(oldItem: AlertCacheEntity, newItem: AlertCacheEntity): Boolean =
        oldItem.active == newItem.active && oldItem.name == newItem.name && oldItem.type == newItem.type
}
