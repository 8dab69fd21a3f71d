package android.aldevio.com.gpswoxclientv3.models.geofences

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/** A geofence of the user, as the server sends it and as the local geofences table keeps it. */
@Entity(tableName = "geofences_table")
data class Geofence(
    @ColumnInfo(name = "active")
    @SerializedName("active")
    var active: Int? = null,
    @ColumnInfo(name = "center")
    @SerializedName("center")
    var center: Any? = null,
    @ColumnInfo(name = "coordinates")
    @SerializedName("coordinates")
    var coordinates: String? = null,
    @ColumnInfo(name = "created_at")
    @SerializedName("created_at")
    var createdAt: String? = null,
    @ColumnInfo(name = "group_id")
    @SerializedName("group_id")
    var groupId: Int? = null,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @SerializedName("id")
    var id: Int? = null,
    @ColumnInfo(name = "name")
    @SerializedName("name")
    var name: String? = null,
    @ColumnInfo(name = "polygon_color")
    @SerializedName("polygon_color")
    var polygonColor: String? = null,
    @ColumnInfo(name = "radius")
    @SerializedName("radius")
    var radius: Double? = null,
    @ColumnInfo(name = "type")
    @SerializedName("type")
    var type: String? = null,
    @ColumnInfo(name = "updated_at")
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @ColumnInfo(name = "user_id")
    @SerializedName("user_id")
    var userId: Int? = null
)
