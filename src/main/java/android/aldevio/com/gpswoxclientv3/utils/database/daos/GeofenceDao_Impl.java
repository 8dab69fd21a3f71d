/*
 * Keeps geofences in geofences_table through Room. It can insert one geofence or a list with
 * INSERT OR REPLACE, update one or many by id, delete all rows, and read every row back as a
 * Geofence. The insertion and update adapters bind the same twelve columns in the same order, and
 * the update binds the id once more as a thirteenth parameter for its WHERE clause. Each nullable
 * field is bound as SQL NULL when it is null. The center is an arbitrary object that
 * DataConverters.toAnyJson turns into text and fromAnyJson parses back. Every write runs in a
 * transaction that rolls back if the call throws.
 */
package android.aldevio.com.gpswoxclientv3.utils.database.daos;

import android.database.Cursor;
import android.aldevio.com.gpswoxclientv3.models.geofences.Geofence;
import android.aldevio.com.gpswoxclientv3.utils.database.DataConverters;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO implementation bound to one RoomDatabase. Its two adapters and the delete statement are
 * created once in the constructor and reused for every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceDao_Impl extends GeofenceDao {
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for one or more Geofence objects.
  private final EntityInsertionAdapter<Geofence> __insertionAdapterOfGeofence;

  // Binds a Geofence into the UPDATE statement, which matches the row by its id.
  private final EntityDeletionOrUpdateAdapter<Geofence> __updateAdapterOfGeofence;

  // Shared DELETE statement that must be acquired and then released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGeofences;

  public GeofenceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Parameter indexes follow the column list in createQuery: active is 1, center is 2, and so on
    // up to user_id at 12.
    this.__insertionAdapterOfGeofence = new EntityInsertionAdapter<Geofence>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Geofence value) {
        // Boxed fields are checked for null first, because unboxing a null Integer to pass to
        // bindLong would throw a NullPointerException.
        if (value.getActive() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getActive());
        }
        // A null center, or a null converter result, is stored as SQL NULL.
        final String _tmp = DataConverters.toAnyJson(value.getCenter());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getCoordinates() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCoordinates());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCreatedAt());
        }
        if (value.getGroupId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getGroupId());
        }
        if (value.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getName());
        }
        if (value.getPolygonColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPolygonColor());
        }
        if (value.getRadius() == null) {
          statement.bindNull(9);
        } else {
          // The radius is stored as a REAL through bindDouble and read back with getDouble.
          statement.bindDouble(9, value.getRadius());
        }
        if (value.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getType());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getUpdatedAt());
        }
        if (value.getUserId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getUserId());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `geofences_table` (`active`,`center`,`coordinates`,`created_at`,`group_id`,`id`,`name`,`polygon_color`,`radius`,`type`,`updated_at`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Parameters 1–12 are the SET values in the same order as the insert; parameter 13 is the id
    // for the WHERE clause.
    this.__updateAdapterOfGeofence = new EntityDeletionOrUpdateAdapter<Geofence>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Geofence value) {
        if (value.getActive() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getActive());
        }
        final String _tmp = DataConverters.toAnyJson(value.getCenter());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getCoordinates() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCoordinates());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCreatedAt());
        }
        if (value.getGroupId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getGroupId());
        }
        if (value.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getName());
        }
        if (value.getPolygonColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPolygonColor());
        }
        if (value.getRadius() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, value.getRadius());
        }
        if (value.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getType());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getUpdatedAt());
        }
        if (value.getUserId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getUserId());
        }
        // If the id is null, the WHERE clause becomes id = NULL, which matches no row, so the
        // update changes nothing.
        if (value.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getId());
        }
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement. The id column is set to the
        // value it is matched on, so it stays unchanged.
        return "UPDATE OR ABORT `geofences_table` SET `active` = ?,`center` = ?,`coordinates` = ?,`created_at` = ?,`group_id` = ?,`id` = ?,`name` = ?,`polygon_color` = ?,`radius` = ?,`type` = ?,`updated_at` = ?,`user_id` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAllGeofences = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM geofences_table";
        return _query;
      }
    };
  }

  @Override
  public void addGeofence(final Geofence geofence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With INSERT OR REPLACE, a geofence whose id is already stored replaces that row.
      __insertionAdapterOfGeofence.insert(geofence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addAllGeofences(final List<Geofence> geofences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so one failed row rolls back all of them.
      // An empty list commits with nothing written.
      __insertionAdapterOfGeofence.insert(geofences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGeofence(final Geofence geofence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is ignored here. A geofence with no
      // matching id is silently skipped.
      __updateAdapterOfGeofence.handle(geofence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGeofences(final List<Geofence> geofences) {
    // Runs the superclass implementation inside one transaction, so its updates commit together.
    // There is no suspending-transaction check here.
    __db.beginTransaction();
    try {
      super.updateGeofences(geofences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllGeofences() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally so the shared statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGeofences.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllGeofences.release(_stmt);
    }
  }

  @Override
  public List<Geofence> getAllGeofences() {
    // Reads every row; the order is whatever SQLite returns, because there is no ORDER BY.
    final String _sql = "SELECT * FROM geofences_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "center");
      final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPolygonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "polygon_color");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // The list is sized to the row count up front. An empty table gives an empty list, never
      // null.
      final List<Geofence> _result = new ArrayList<Geofence>(_cursor.getCount());
      // Each row becomes a new Geofence filled through its setters, using column positions looked
      // up by name above.
      while (_cursor.moveToNext()) {
        final Geofence _item;
        _item = new Geofence();
        final Integer _tmpActive;
        // Checking isNull keeps a SQL NULL as a Java null instead of whatever getInt would return
        // for a NULL column. The same check guards every nullable column below.
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _item.setActive(_tmpActive);
        final Object _tmpCenter;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCenter)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCenter);
        }
        // Parses the stored JSON back into an Object; a NULL column passes null to the converter.
        _tmpCenter = DataConverters.fromAnyJson(_tmp);
        _item.setCenter(_tmpCenter);
        final String _tmpCoordinates;
        if (_cursor.isNull(_cursorIndexOfCoordinates)) {
          _tmpCoordinates = null;
        } else {
          _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
        }
        _item.setCoordinates(_tmpCoordinates);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpPolygonColor;
        if (_cursor.isNull(_cursorIndexOfPolygonColor)) {
          _tmpPolygonColor = null;
        } else {
          _tmpPolygonColor = _cursor.getString(_cursorIndexOfPolygonColor);
        }
        _item.setPolygonColor(_tmpPolygonColor);
        final Double _tmpRadius;
        if (_cursor.isNull(_cursorIndexOfRadius)) {
          _tmpRadius = null;
        } else {
          // Example: a stored radius of 250.0 comes back as the Double 250.0, and a NULL radius
          // comes back as null.
          _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
        }
        _item.setRadius(_tmpRadius);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      // The cursor and the pooled query are released in finally even if a row fails to convert.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because DataConverters is called through static methods, so Room needs no converter
  // instances for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
