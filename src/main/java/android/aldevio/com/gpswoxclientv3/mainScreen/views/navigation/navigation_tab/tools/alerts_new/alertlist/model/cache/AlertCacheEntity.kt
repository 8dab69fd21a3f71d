/*
 * Room entity for one cached alert row in "alerts_table", keyed by id; only active can change
 * after construction.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "alerts_table")
class AlertCacheEntity(
    @PrimaryKey
    val id: Int,
    var active: Int,
    val created_at: String,
    val name: String,
    val type: String,
    val updated_at: String,
    val user_id: Int,
)
