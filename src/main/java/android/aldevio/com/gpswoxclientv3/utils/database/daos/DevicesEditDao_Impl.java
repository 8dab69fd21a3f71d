/*
 * Stores one edit-device response in edit_device_table and reads it back through Room. Writes go
 * through an insertion adapter that uses INSERT OR REPLACE, so a response with an id already in
 * the table overwrites that row. List and object fields are turned into text by static
 * DataConverters methods before binding, and the read path parses them back. Both readers use only
 * the first row of their query and return null when the table is empty. Every write runs inside a
 * database transaction, and deleteAllData empties the table.
 */
package android.aldevio.com.gpswoxclientv3.utils.database.daos;

import android.database.Cursor;
import android.aldevio.com.gpswoxclientv3.models.edit_device.DeviceFuelMeasurement;
import android.aldevio.com.gpswoxclientv3.models.edit_device.DeviceGroup;
import android.aldevio.com.gpswoxclientv3.models.edit_device.DeviceIconColors;
import android.aldevio.com.gpswoxclientv3.models.edit_device.DeviceIconsGrouped;
import android.aldevio.com.gpswoxclientv3.models.edit_device.EditDeviceResponse;
import android.aldevio.com.gpswoxclientv3.models.edit_device.IconsDataModel;
import android.aldevio.com.gpswoxclientv3.models.edit_device.IconsType;
import android.aldevio.com.gpswoxclientv3.models.edit_device.Timezone;
import android.aldevio.com.gpswoxclientv3.utils.database.DataConverters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * DAO implementation tied to the RoomDatabase given to the constructor. The insertion adapter and
 * the delete statement are built once there and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DevicesEditDao_Impl extends DevicesEditDao {
  // Database used for every query and for the begin, mark-successful and end transaction calls.
  private final RoomDatabase __db;

  // Binds one EditDeviceResponse into the INSERT OR REPLACE statement defined below.
  private final EntityInsertionAdapter<EditDeviceResponse> __insertionAdapterOfEditDeviceResponse;

  // Shared DELETE statement. Each use must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public DevicesEditDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes must follow the column order in createQuery: id is 1, the five converted fields
    // are 2–6, status is 7, timezone_id is 8 and timezones is 9.
    this.__insertionAdapterOfEditDeviceResponse = new EntityInsertionAdapter<EditDeviceResponse>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final EditDeviceResponse value) {
        // Parameter 1 is the row id. Because the insert is INSERT OR REPLACE, saving a response
        // whose id is already stored replaces that row instead of adding a second one.
        statement.bindLong(1, value.getId());
        // A null converter result is stored as SQL NULL through bindNull, so bindString is only
        // ever called with non-null text. The same pattern repeats for every converted column.
        final String _tmp = DataConverters.deviceFuelMeasurementToString(value.getDeviceFuelMeasurements());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = DataConverters.deviceGroupToString(value.getDeviceGroups());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = DataConverters.deviceIconColorsToJson(value.getDeviceIconColors());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = DataConverters.deviceIconsGroupedToJson(value.getDeviceIconsGrouped());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = DataConverters.iconsTypeToJson(value.getIconsType());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        statement.bindLong(7, value.getStatus());
        // The timezone id is held as a plain Object, so it goes through the general JSON converter
        // and is read back with fromAnyJson as an Object.
        final String _tmp_5 = DataConverters.toAnyJson(value.getTimezoneId());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        final String _tmp_6 = DataConverters.timezoneToString(value.getTimezones());
        if (_tmp_6 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_6);
        }
      }

      @Override
      protected String createQuery() {
        // The order of this column list sets the parameter indexes that bind uses.
        return "INSERT OR REPLACE INTO `edit_device_table` (`id`,`device_fuel_measurements`,`device_groups`,`device_icon_colors`,`device_icons_grouped`,`icons_type`,`status`,`timezone_id`,`timezones`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM edit_device_table";
        return _query;
      }
    };
  }

  @Override
  public void addEditResponse(final EditDeviceResponse editDeviceResponse) {
    // Room check that this blocking call is not made from inside a suspending transaction on the
    // current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfEditDeviceResponse.insert(editDeviceResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEditDeviceResponse(final EditDeviceResponse editDeviceResponse) {
    // Runs the superclass implementation inside one transaction, so the database calls it makes
    // commit together or not at all. Unlike the other methods, it makes no suspending-transaction
    // check.
    __db.beginTransaction();
    try {
      super.insertEditDeviceResponse(editDeviceResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it goes back to the pool even when the
    // transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; an empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public EditDeviceResponse getAllEditData() {
    // Selects every row, but only the first one becomes the result.
    final String _sql = "SELECT * FROM edit_device_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading, and the lookup throws if a
      // column is missing from the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceFuelMeasurements = CursorUtil.getColumnIndexOrThrow(_cursor, "device_fuel_measurements");
      final int _cursorIndexOfDeviceGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "device_groups");
      final int _cursorIndexOfDeviceIconColors = CursorUtil.getColumnIndexOrThrow(_cursor, "device_icon_colors");
      final int _cursorIndexOfDeviceIconsGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "device_icons_grouped");
      final int _cursorIndexOfIconsType = CursorUtil.getColumnIndexOrThrow(_cursor, "icons_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimezoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_id");
      final int _cursorIndexOfTimezones = CursorUtil.getColumnIndexOrThrow(_cursor, "timezones");
      final EditDeviceResponse _result;
      // If the table is empty the result is null; if it has several rows, only the first one is
      // used.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final List<DeviceFuelMeasurement> _tmpDeviceFuelMeasurements;
        final String _tmp;
        // A NULL column is passed to the converter as null rather than read with getString.
        if (_cursor.isNull(_cursorIndexOfDeviceFuelMeasurements)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDeviceFuelMeasurements);
        }
        _tmpDeviceFuelMeasurements = DataConverters.deviceFuelMeasurementFromJson(_tmp);
        final List<DeviceGroup> _tmpDeviceGroups;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeviceGroups)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDeviceGroups);
        }
        _tmpDeviceGroups = DataConverters.deviceGroupFromJson(_tmp_1);
        final DeviceIconColors _tmpDeviceIconColors;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeviceIconColors)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeviceIconColors);
        }
        _tmpDeviceIconColors = DataConverters.deviceIconColorsFromJson(_tmp_2);
        final DeviceIconsGrouped _tmpDeviceIconsGrouped;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeviceIconsGrouped)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeviceIconsGrouped);
        }
        _tmpDeviceIconsGrouped = DataConverters.deviceIconsGroupedFromJson(_tmp_3);
        final IconsType _tmpIconsType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIconsType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIconsType);
        }
        _tmpIconsType = DataConverters.iconsTypeFromJson(_tmp_4);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final Object _tmpTimezoneId;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTimezoneId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTimezoneId);
        }
        _tmpTimezoneId = DataConverters.fromAnyJson(_tmp_5);
        final List<Timezone> _tmpTimezones;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTimezones)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTimezones);
        }
        _tmpTimezones = DataConverters.timezoneFromString(_tmp_6);
        // Example: a stored row with id 5 and status 1 yields EditDeviceResponse(5, …, 1, …), with
        // the other arguments being the parsed column values in constructor order.
        _result = new EditDeviceResponse(_tmpId,_tmpDeviceFuelMeasurements,_tmpDeviceGroups,_tmpDeviceIconColors,_tmpDeviceIconsGrouped,_tmpIconsType,_tmpStatus,_tmpTimezoneId,_tmpTimezones);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally runs even when a converter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IconsDataModel getIconsInfo() {
    // Only the three icon columns are selected, so they are read by position: 0 is
    // device_icon_colors, 1 is device_icons_grouped and 2 is icons_type.
    final String _sql = "SELECT device_icon_colors, device_icons_grouped, icons_type FROM edit_device_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final IconsDataModel _result;
      // The model is filled through setters from the first row only; an empty table returns null.
      if (_cursor.moveToFirst()) {
        _result = new IconsDataModel();
        final DeviceIconColors _tmpDeviceIconColors;
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _tmpDeviceIconColors = DataConverters.deviceIconColorsFromJson(_tmp);
        _result.setDeviceIconColors(_tmpDeviceIconColors);
        final DeviceIconsGrouped _tmpDeviceIconsGrouped;
        final String _tmp_1;
        if (_cursor.isNull(1)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(1);
        }
        _tmpDeviceIconsGrouped = DataConverters.deviceIconsGroupedFromJson(_tmp_1);
        _result.setDeviceIconsGrouped(_tmpDeviceIconsGrouped);
        final IconsType _tmpIconsType;
        final String _tmp_2;
        if (_cursor.isNull(2)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(2);
        }
        _tmpIconsType = DataConverters.iconsTypeFromJson(_tmp_2);
        _result.setIconsType(_tmpIconsType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: the DataConverters methods are called directly as static methods, so no
  // converter instances have to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
