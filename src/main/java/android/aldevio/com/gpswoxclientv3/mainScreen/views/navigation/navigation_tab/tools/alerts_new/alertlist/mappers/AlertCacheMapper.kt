/*
 * Converts Alert objects into AlertCacheEntity records by copying seven fields (id, active,
 * created_at, name, type, updated_at, user_id). Command, notifications, devices and the remaining
 * Alert fields are not carried over.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.mappers

import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.Alert
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity
import android.aldevio.com.gpswoxclientv3.utils.EntityMapper

class AlertCacheMapper : EntityMapper<Alert, AlertCacheEntity> {

    override fun mapFromEntity(entity: Alert): AlertCacheEntity {
        // Arguments are positional, so their order must match the AlertCacheEntity constructor's
        // parameter order.
        return AlertCacheEntity(
            entity.id,
            entity.active,
            entity.created_at,
            entity.name,
            entity.type,
            entity.updated_at,
            entity.user_id,
        )
    }

    override fun entityToMap(entity: AlertCacheEntity): Alert? {
        return null
    }

    /**
     * Returns a new list of the same length and order, and an empty input gives an empty list.
     */
    fun networkListToCacheEntityList(entities: List<Alert>): List<AlertCacheEntity> {
        val list: MutableList<AlertCacheEntity> = ArrayList()
        for (entity in entities) {
            list.add(mapFromEntity(entity))
        }
        return list
    }

}
