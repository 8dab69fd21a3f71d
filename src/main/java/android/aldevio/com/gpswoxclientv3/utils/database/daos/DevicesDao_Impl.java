/*
 * Stores and reads the device cache through Room on one shared database handle. The constructor
 * builds two insertion adapters: one writes single devices to individual_devices_table and one
 * writes device groups to devices_table, both with INSERT OR REPLACE. Each save method runs its
 * adapter over the whole list inside one transaction. The read methods map cursor columns by name
 * back into model objects, with nested objects passing through DataConverters as JSON text. Two
 * single-column lookups return 0 when the device has no row. Every method first asserts it is not
 * inside a suspending transaction, so these are blocking calls that callers must keep off the main
 * thread.
 */
package android.aldevio.com.gpswoxclientv3.utils.database.daos;

import android.database.Cursor;
import android.aldevio.com.gpswoxclientv3.models.devices.Device;
import android.aldevio.com.gpswoxclientv3.models.devices.DeviceData;
import android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult;
import android.aldevio.com.gpswoxclientv3.models.devices.Driver;
import android.aldevio.com.gpswoxclientv3.models.devices.IconColors;
import android.aldevio.com.gpswoxclientv3.models.devices.Sensor;
import android.aldevio.com.gpswoxclientv3.models.devices.ServiceItem;
import android.aldevio.com.gpswoxclientv3.models.devices.TailItem;
import android.aldevio.com.gpswoxclientv3.utils.database.DataConverters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DevicesDao_Impl implements DevicesDao {
  // The one database handle that both adapters and every query use; transactions begun here cover
  // the adapter inserts because the adapters were built on the same handle.
  private final RoomDatabase __db;

  // Writes Device objects into individual_devices_table; the adapter reuses one compiled statement
  // and binds and executes it once per entity in the list.
  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  // Writes DevicesCallResult groups into devices_table, with each group's device list packed into
  // one text column.
  private final EntityInsertionAdapter<DevicesCallResult> __insertionAdapterOfDevicesCallResult;

  public DevicesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Each bind index below must match the position of its column in createQuery, so bind index 1
    // is id and bind index 30 is driver_data; shifting one column without the other writes values
    // into the wrong fields.
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final Device value) {
        // Primitive fields such as id, timestamp, lat, lng, altitude and speed are bound directly
        // with no null check, because they cannot be null.
        statement.bindLong(1, value.getId());
        // Nullable Kotlin strings become SQL NULL rather than an empty string, and the reader
        // turns NULL back into null, so absence survives a round trip.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getTimestamp());
        statement.bindDouble(4, value.getLat());
        statement.bindDouble(5, value.getLng());
        statement.bindLong(6, value.getAltitude());
        statement.bindDouble(7, value.getSpeed());
        if (value.getDistance_unit_hour() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDistance_unit_hour());
        }
        if (value.getUnit_of_altitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUnit_of_altitude());
        }
        if (value.getUnit_of_distance() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getUnit_of_distance());
        }
        if (value.getUnit_of_capacity() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getUnit_of_capacity());
        }
        if (value.getTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getTime());
        }
        if (value.getCourse() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCourse());
        }
        if (value.getPower() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getPower());
        }
        // The time the app received this device's data, in milliseconds; getDeviceTimestampOffset
        // reads this column back on its own.
        statement.bindLong(15, value.getTimestamp_offset());
        if (value.getAddress() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getAddress());
        }
        statement.bindLong(17, value.getStop_duration_sec());
        if (value.getStop_duration() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getStop_duration());
        }
        // Nested objects are stored as JSON text made by DataConverters; when the converter
        // returns null the column is written as NULL. device_data, icon_colors, sensors,
        // serviceItems, tail and driver_data all follow this pattern.
        final String _tmp = DataConverters.deviceDataToJson(value.getDevice_data());
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp);
        }
        if (value.getEngine_status() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getEngine_status());
        }
        if (value.getOnline() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getOnline());
        }
        if (value.getIcon_color() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getIcon_color());
        }
        final String _tmp_1 = DataConverters.iconColorsToJson(value.getIcon_colors());
        if (_tmp_1 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_1);
        }
        if (value.getProtocol() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getProtocol());
        }
        // moved_timestamp is a nullable Long, unlike the primitive timestamp, so an unknown value
        // is stored as NULL instead of 0.
        if (value.getMoved_timestamp() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, value.getMoved_timestamp());
        }
        final String _tmp_2 = DataConverters.sensorsToJson(value.getSensors());
        if (_tmp_2 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_2);
        }
        final String _tmp_3 = DataConverters.serviceItemsToJson(value.getServiceItems());
        if (_tmp_3 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_3);
        }
        final String _tmp_4 = DataConverters.tailItemsToJson(value.getTail());
        if (_tmp_4 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_4);
        }
        // SQLite has no boolean type, so selected is written as 1 or 0; the reader treats any
        // nonzero value as true.
        final int _tmp_5 = value.getSelected() ? 1 : 0;
        statement.bindLong(29, _tmp_5);
        final String _tmp_6 = DataConverters.driverToJson(value.getDriver_data());
        if (_tmp_6 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_6);
        }
      }

      @Override
      protected String createQuery() {
        // Because of OR REPLACE, a device whose row conflicts on a unique key replaces the stored
        // row. A repeated save of the same id therefore overwrites that device instead of failing
        // or adding a duplicate.
        return "INSERT OR REPLACE INTO `individual_devices_table` (`id`,`name`,`timestamp`,`lat`,`lng`,`altitude`,`speed`,`distance_unit_hour`,`unit_of_altitude`,`unit_of_distance`,`unit_of_capacity`,`time`,`course`,`power`,`timestamp_offset`,`address`,`stop_duration_sec`,`stop_duration`,`device_data`,`engine_status`,`online`,`icon_color`,`icon_colors`,`protocol`,`moved_timestamp`,`sensors`,`serviceItems`,`tail`,`selected`,`driver_data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Each group row has only three columns; its devices are not linked by key but serialized
    // whole into items.
    this.__insertionAdapterOfDevicesCallResult = new EntityInsertionAdapter<DevicesCallResult>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final DevicesCallResult value) {
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        // The group's full device list becomes one string; getAllDevices reverses this with
        // devicesListFromString. The same devices may also be kept as separate rows in
        // individual_devices_table, and the two copies are written independently.
        final String _tmp = DataConverters.devicesToString(value.getItems());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `devices_table` (`id`,`title`,`items`) VALUES (?,?,?)";
      }
    };
  }

  // Saves the whole list in one transaction, so the batch is all or nothing. If any insert throws,
  // setTransactionSuccessful is never reached and endTransaction in finally rolls back every row.
  // An empty list commits an empty transaction.
  @Override
  public void saveAllIndividualDevices(final List<Device> devices) {
    // Fails at once if a suspending (coroutine) transaction is open, since this blocking write
    // must not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevice.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as saveAllIndividualDevices, using the group adapter against
  // devices_table.
  @Override
  public void insertDevices(final List<DevicesCallResult> devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevicesCallResult.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every stored group, rebuilding each one's device list from the items text. An empty
  // table gives an empty list, not null.
  @Override
  public List<DevicesCallResult> getAllDevices() {
    final String _sql = "SELECT * FROM devices_table";
    // The query object is borrowed from Room's pool with zero arguments and must be released,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once before the loop, so the physical column order of
      // the table does not matter. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      // The list is presized to the row count so that adding rows does not regrow it.
      final List<DevicesCallResult> _result = new ArrayList<DevicesCallResult>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DevicesCallResult _item;
        _item = new DevicesCallResult();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final List<Device> _tmpItems;
        final String _tmp;
        // A NULL items column is passed to the converter as null, not skipped, so the converter
        // decides what a group without stored items holds.
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = DataConverters.devicesListFromString(_tmp);
        _item.setItems(_tmpItems);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen in finally, so both are freed
      // even when a converter throws while rows are being read.
      _cursor.close();
      _statement.release();
    }
  }

  // Rebuilds one Device per row of individual_devices_table. All 30 columns are resolved by name
  // and copied through setters, and the six JSON columns are decoded with DataConverters.
  @Override
  public List<Device> getAllIndividualDevices() {
    final String _sql = "SELECT * FROM individual_devices_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These names must match the column names in the insert query; renaming a column in one
      // place but not the other makes getColumnIndexOrThrow fail on every read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDistance_unit_hour = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_unit_hour");
      final int _cursorIndexOfUnit_of_altitude = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_altitude");
      final int _cursorIndexOfUnit_of_distance = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_distance");
      final int _cursorIndexOfUnit_of_capacity = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_of_capacity");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfTimestamp_offset = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_offset");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfStop_duration_sec = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_duration_sec");
      final int _cursorIndexOfStop_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_duration");
      final int _cursorIndexOfDevice_data = CursorUtil.getColumnIndexOrThrow(_cursor, "device_data");
      final int _cursorIndexOfEngine_status = CursorUtil.getColumnIndexOrThrow(_cursor, "engine_status");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfIcon_color = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_color");
      final int _cursorIndexOfIcon_colors = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_colors");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfMoved_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "moved_timestamp");
      final int _cursorIndexOfSensors = CursorUtil.getColumnIndexOrThrow(_cursor, "sensors");
      final int _cursorIndexOfServiceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceItems");
      final int _cursorIndexOfTail = CursorUtil.getColumnIndexOrThrow(_cursor, "tail");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfDriver_data = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_data");
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Device _item;
        _item = new Device();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // Each nullable text column is checked with isNull before reading, so NULL maps to null
        // instead of whatever getString would return for it.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final int _tmpAltitude;
        // altitude is read as an int although the adapter binds it with bindLong, matching the
        // model's int field.
        _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
        _item.setAltitude(_tmpAltitude);
        final double _tmpSpeed;
        _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final String _tmpDistance_unit_hour;
        if (_cursor.isNull(_cursorIndexOfDistance_unit_hour)) {
          _tmpDistance_unit_hour = null;
        } else {
          _tmpDistance_unit_hour = _cursor.getString(_cursorIndexOfDistance_unit_hour);
        }
        _item.setDistance_unit_hour(_tmpDistance_unit_hour);
        final String _tmpUnit_of_altitude;
        if (_cursor.isNull(_cursorIndexOfUnit_of_altitude)) {
          _tmpUnit_of_altitude = null;
        } else {
          _tmpUnit_of_altitude = _cursor.getString(_cursorIndexOfUnit_of_altitude);
        }
        _item.setUnit_of_altitude(_tmpUnit_of_altitude);
        final String _tmpUnit_of_distance;
        if (_cursor.isNull(_cursorIndexOfUnit_of_distance)) {
          _tmpUnit_of_distance = null;
        } else {
          _tmpUnit_of_distance = _cursor.getString(_cursorIndexOfUnit_of_distance);
        }
        _item.setUnit_of_distance(_tmpUnit_of_distance);
        final String _tmpUnit_of_capacity;
        if (_cursor.isNull(_cursorIndexOfUnit_of_capacity)) {
          _tmpUnit_of_capacity = null;
        } else {
          _tmpUnit_of_capacity = _cursor.getString(_cursorIndexOfUnit_of_capacity);
        }
        _item.setUnit_of_capacity(_tmpUnit_of_capacity);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpCourse;
        if (_cursor.isNull(_cursorIndexOfCourse)) {
          _tmpCourse = null;
        } else {
          _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
        }
        _item.setCourse(_tmpCourse);
        final String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        _item.setPower(_tmpPower);
        final long _tmpTimestamp_offset;
        _tmpTimestamp_offset = _cursor.getLong(_cursorIndexOfTimestamp_offset);
        _item.setTimestamp_offset(_tmpTimestamp_offset);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final long _tmpStop_duration_sec;
        _tmpStop_duration_sec = _cursor.getLong(_cursorIndexOfStop_duration_sec);
        _item.setStop_duration_sec(_tmpStop_duration_sec);
        final String _tmpStop_duration;
        if (_cursor.isNull(_cursorIndexOfStop_duration)) {
          _tmpStop_duration = null;
        } else {
          _tmpStop_duration = _cursor.getString(_cursorIndexOfStop_duration);
        }
        _item.setStop_duration(_tmpStop_duration);
        final DeviceData _tmpDevice_data;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDevice_data)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDevice_data);
        }
        _tmpDevice_data = DataConverters.deviceDataFromJson(_tmp);
        _item.setDevice_data(_tmpDevice_data);
        final String _tmpEngine_status;
        if (_cursor.isNull(_cursorIndexOfEngine_status)) {
          _tmpEngine_status = null;
        } else {
          _tmpEngine_status = _cursor.getString(_cursorIndexOfEngine_status);
        }
        _item.setEngine_status(_tmpEngine_status);
        final String _tmpOnline;
        if (_cursor.isNull(_cursorIndexOfOnline)) {
          _tmpOnline = null;
        } else {
          _tmpOnline = _cursor.getString(_cursorIndexOfOnline);
        }
        _item.setOnline(_tmpOnline);
        final String _tmpIcon_color;
        if (_cursor.isNull(_cursorIndexOfIcon_color)) {
          _tmpIcon_color = null;
        } else {
          _tmpIcon_color = _cursor.getString(_cursorIndexOfIcon_color);
        }
        _item.setIcon_color(_tmpIcon_color);
        final IconColors _tmpIcon_colors;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIcon_colors)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIcon_colors);
        }
        _tmpIcon_colors = DataConverters.iconColorsFromJson(_tmp_1);
        _item.setIcon_colors(_tmpIcon_colors);
        final String _tmpProtocol;
        if (_cursor.isNull(_cursorIndexOfProtocol)) {
          _tmpProtocol = null;
        } else {
          _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
        }
        _item.setProtocol(_tmpProtocol);
        // moved_timestamp is read into a boxed Long so NULL stays null. A device whose server time
        // is unknown therefore reads back as null, not as 0.
        final Long _tmpMoved_timestamp;
        if (_cursor.isNull(_cursorIndexOfMoved_timestamp)) {
          _tmpMoved_timestamp = null;
        } else {
          _tmpMoved_timestamp = _cursor.getLong(_cursorIndexOfMoved_timestamp);
        }
        _item.setMoved_timestamp(_tmpMoved_timestamp);
        final ArrayList<Sensor> _tmpSensors;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSensors)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSensors);
        }
        _tmpSensors = DataConverters.sensorsFromJson(_tmp_2);
        _item.setSensors(_tmpSensors);
        final ArrayList<ServiceItem> _tmpServiceItems;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfServiceItems)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfServiceItems);
        }
        _tmpServiceItems = DataConverters.serviceItemsFromJson(_tmp_3);
        _item.setServiceItems(_tmpServiceItems);
        final ArrayList<TailItem> _tmpTail;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTail)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTail);
        }
        _tmpTail = DataConverters.tailItemsFromJson(_tmp_4);
        _item.setTail(_tmpTail);
        // Any nonzero stored value becomes true. A row written by the adapter holds 1 or 0, so
        // selected round-trips exactly.
        final boolean _tmpSelected;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_5 != 0;
        _item.setSelected(_tmpSelected);
        final Driver _tmpDriver_data;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDriver_data)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDriver_data);
        }
        _tmpDriver_data = DataConverters.driverFromJson(_tmp_6);
        _item.setDriver_data(_tmpDriver_data);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one column for one device. The id is bound to the single placeholder at index 1,
  // since SQLite parameter indices start at 1.
  @Override
  public long getDeviceTimestampOffset(final int id) {
    final String _sql = "SELECT timestamp_offset FROM individual_devices_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // With no matching row, moveToFirst is false and the result is 0. For example, asking for id
      // 42 when no device 42 is stored returns 0, so callers cannot tell a missing device from a
      // stored offset of 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup shape as getDeviceTimestampOffset, reading moved_timestamp instead. A device with
  // no row returns 0.
  @Override
  public long getDeviceMovedTimestamp(final int id) {
    final String _sql = "SELECT moved_timestamp FROM individual_devices_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // Only the first row is read. The WHERE clause filters on id, so a row exists only when that
      // device has been saved.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // DataConverters is called here only through static methods, so there are no converter instances
  // for the database to supply, and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
