/*
 * Implements the app's Room database of five tables at schema version 3. createOpenHelper wires a
 * callback that creates, drops and validates the tables and records the schema identity;
 * createInvalidationTracker lists the same tables so observers refresh when they change; and each
 * DAO accessor builds its DAO once on first use, passing this database in. Room calls
 * createOpenHelper and createInvalidationTracker while the database is initialised, and onOpen
 * must run before change tracking works. clearAllTables empties every table in one transaction and
 * then compacts the file.
 */
package android.aldevio.com.gpswoxclientv3.utils.database;

import android.aldevio.com.gpswoxclientv3.utils.database.daos.AlertDao;
import android.aldevio.com.gpswoxclientv3.utils.database.daos.AlertDao_Impl;
import android.aldevio.com.gpswoxclientv3.utils.database.daos.DevicesDao;
import android.aldevio.com.gpswoxclientv3.utils.database.daos.DevicesDao_Impl;
import android.aldevio.com.gpswoxclientv3.utils.database.daos.DevicesEditDao;
import android.aldevio.com.gpswoxclientv3.utils.database.daos.DevicesEditDao_Impl;
import android.aldevio.com.gpswoxclientv3.utils.database.daos.GeofenceDao;
import android.aldevio.com.gpswoxclientv3.utils.database.daos.GeofenceDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is written at most once, inside synchronized; volatile lets the unlocked first
  // check in the accessor see a fully built DAO created on another thread.
  private volatile DevicesDao _devicesDao;

  private volatile DevicesEditDao _devicesEditDao;

  private volatile AlertDao _alertDao;

  private volatile GeofenceDao _geofenceDao;

  // Called by Room when it builds the database; the returned helper opens the file and runs the
  // delegate below on create, upgrade and open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 3 passed to the Delegate is the schema version; a file with a lower version is upgraded
    // through the migrations and options given on the builder.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every table is created with IF NOT EXISTS, so a table already in the file is left
        // unchanged; names, types and NOT NULL flags here must match onValidateSchema exactly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `devices_table` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The device table holds 30 columns; nullable ones such as name and moved_timestamp accept
        // missing values, while sensors, serviceItems and tail reject NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `individual_devices_table` (`id` INTEGER NOT NULL, `name` TEXT, `timestamp` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `altitude` INTEGER NOT NULL, `speed` REAL NOT NULL, `distance_unit_hour` TEXT, `unit_of_altitude` TEXT, `unit_of_distance` TEXT, `unit_of_capacity` TEXT, `time` TEXT, `course` TEXT, `power` TEXT, `timestamp_offset` INTEGER NOT NULL, `address` TEXT, `stop_duration_sec` INTEGER NOT NULL, `stop_duration` TEXT, `device_data` TEXT, `engine_status` TEXT, `online` TEXT, `icon_color` TEXT, `icon_colors` TEXT, `protocol` TEXT, `moved_timestamp` INTEGER, `sensors` TEXT NOT NULL, `serviceItems` TEXT NOT NULL, `tail` TEXT NOT NULL, `selected` INTEGER NOT NULL, `driver_data` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `edit_device_table` (`id` INTEGER NOT NULL, `device_fuel_measurements` TEXT NOT NULL, `device_groups` TEXT, `device_icon_colors` TEXT NOT NULL, `device_icons_grouped` TEXT NOT NULL, `icons_type` TEXT NOT NULL, `status` INTEGER NOT NULL, `timezone_id` TEXT NOT NULL, `timezones` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `alerts_table` (`id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the other tables, every geofence column is nullable and id is AUTOINCREMENT, so a
        // row inserted with a null id gets a new id from SQLite that is not reused after a delete.
        db.execSQL("CREATE TABLE IF NOT EXISTS `geofences_table` (`active` INTEGER, `center` TEXT, `coordinates` TEXT, `created_at` TEXT, `group_id` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `polygon_color` TEXT, `radius` REAL, `type` TEXT, `updated_at` TEXT, `user_id` INTEGER)");
        // room_master_table keeps the identity hash of this schema; Room compares it on later
        // opens to detect a schema change made without a new version number.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the stored hash row, so recreating the tables after a
        // destructive migration updates it instead of failing on the existing key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eccc536f4aa1903c6eac6c9246126eea')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the five entity tables are dropped; room_master_table stays, and createAllTables
        // replaces its hash when the tables are rebuilt.
        db.execSQL("DROP TABLE IF EXISTS `devices_table`");
        db.execSQL("DROP TABLE IF EXISTS `individual_devices_table`");
        db.execSQL("DROP TABLE IF EXISTS `edit_device_table`");
        db.execSQL("DROP TABLE IF EXISTS `alerts_table`");
        db.execSQL("DROP TABLE IF EXISTS `geofences_table`");
        // Callbacks are copied to a local so the loop walks one list; they hear of the destructive
        // migration only after the tables are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs when the database file is first created, after createAllTables, so callbacks see
        // the new empty tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is assigned first so the rest of RoomDatabase works on this open connection;
        // the tracker then sets up change tracking on db, and callbacks run only after both.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Before migrations run, FTS content-sync triggers are dropped so that migrations can
        // alter tables without them firing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migration: the schema declares no FTS tables or views, as the
      // empty maps in createInvalidationTracker also show.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Room calls this after migrations and on creation when the file was not empty; an invalid
      // result stops the open with an error carrying the message built here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each expected table is described column by column: name, SQL type, NOT NULL flag,
        // position in the primary key (1 for id, 0 otherwise), default value (none here) and
        // origin; TableInfo.read loads the same facts from the file, and equals compares the two.
        final HashMap<String, TableInfo.Column> _columnsDevicesTable = new HashMap<String, TableInfo.Column>(3);
        _columnsDevicesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevicesTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevicesTable.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevicesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevicesTable = new TableInfo("devices_table", _columnsDevicesTable, _foreignKeysDevicesTable, _indicesDevicesTable);
        final TableInfo _existingDevicesTable = TableInfo.read(db, "devices_table");
        // The first table that differs ends validation, so the message names one table at a time
        // with both the expected and the found layout.
        if (!_infoDevicesTable.equals(_existingDevicesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "devices_table(android.aldevio.com.gpswoxclientv3.models.devices.DevicesCallResult).\n"
                  + " Expected:\n" + _infoDevicesTable + "\n"
                  + " Found:\n" + _existingDevicesTable);
        }
        // The capacity of 30 equals the number of columns put below; a column added to the CREATE
        // statement must be added here too, or validation fails.
        final HashMap<String, TableInfo.Column> _columnsIndividualDevicesTable = new HashMap<String, TableInfo.Column>(30);
        _columnsIndividualDevicesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("altitude", new TableInfo.Column("altitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("distance_unit_hour", new TableInfo.Column("distance_unit_hour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("unit_of_altitude", new TableInfo.Column("unit_of_altitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("unit_of_distance", new TableInfo.Column("unit_of_distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("unit_of_capacity", new TableInfo.Column("unit_of_capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("course", new TableInfo.Column("course", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("power", new TableInfo.Column("power", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("timestamp_offset", new TableInfo.Column("timestamp_offset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("stop_duration_sec", new TableInfo.Column("stop_duration_sec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("stop_duration", new TableInfo.Column("stop_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("device_data", new TableInfo.Column("device_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("engine_status", new TableInfo.Column("engine_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("online", new TableInfo.Column("online", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("icon_color", new TableInfo.Column("icon_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("icon_colors", new TableInfo.Column("icon_colors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("protocol", new TableInfo.Column("protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("moved_timestamp", new TableInfo.Column("moved_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("sensors", new TableInfo.Column("sensors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("serviceItems", new TableInfo.Column("serviceItems", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("tail", new TableInfo.Column("tail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndividualDevicesTable.put("driver_data", new TableInfo.Column("driver_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndividualDevicesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndividualDevicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndividualDevicesTable = new TableInfo("individual_devices_table", _columnsIndividualDevicesTable, _foreignKeysIndividualDevicesTable, _indicesIndividualDevicesTable);
        final TableInfo _existingIndividualDevicesTable = TableInfo.read(db, "individual_devices_table");
        if (!_infoIndividualDevicesTable.equals(_existingIndividualDevicesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "individual_devices_table(android.aldevio.com.gpswoxclientv3.models.devices.Device).\n"
                  + " Expected:\n" + _infoIndividualDevicesTable + "\n"
                  + " Found:\n" + _existingIndividualDevicesTable);
        }
        // In edit_device_table, device_groups is the only column that accepts NULL.
        final HashMap<String, TableInfo.Column> _columnsEditDeviceTable = new HashMap<String, TableInfo.Column>(9);
        _columnsEditDeviceTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditDeviceTable.put("device_fuel_measurements", new TableInfo.Column("device_fuel_measurements", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditDeviceTable.put("device_groups", new TableInfo.Column("device_groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditDeviceTable.put("device_icon_colors", new TableInfo.Column("device_icon_colors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditDeviceTable.put("device_icons_grouped", new TableInfo.Column("device_icons_grouped", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditDeviceTable.put("icons_type", new TableInfo.Column("icons_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditDeviceTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditDeviceTable.put("timezone_id", new TableInfo.Column("timezone_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditDeviceTable.put("timezones", new TableInfo.Column("timezones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEditDeviceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEditDeviceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEditDeviceTable = new TableInfo("edit_device_table", _columnsEditDeviceTable, _foreignKeysEditDeviceTable, _indicesEditDeviceTable);
        final TableInfo _existingEditDeviceTable = TableInfo.read(db, "edit_device_table");
        if (!_infoEditDeviceTable.equals(_existingEditDeviceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "edit_device_table(android.aldevio.com.gpswoxclientv3.models.edit_device.EditDeviceResponse).\n"
                  + " Expected:\n" + _infoEditDeviceTable + "\n"
                  + " Found:\n" + _existingEditDeviceTable);
        }
        // All seven alert columns are NOT NULL, matching the CREATE statement; AlertDao_Impl
        // writes these same seven columns.
        final HashMap<String, TableInfo.Column> _columnsAlertsTable = new HashMap<String, TableInfo.Column>(7);
        _columnsAlertsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsTable.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsTable.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlertsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlertsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlertsTable = new TableInfo("alerts_table", _columnsAlertsTable, _foreignKeysAlertsTable, _indicesAlertsTable);
        final TableInfo _existingAlertsTable = TableInfo.read(db, "alerts_table");
        if (!_infoAlertsTable.equals(_existingAlertsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "alerts_table(android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity).\n"
                  + " Expected:\n" + _infoAlertsTable + "\n"
                  + " Found:\n" + _existingAlertsTable);
        }
        // Geofence id is expected with NOT NULL false and primary-key position 1, which is how an
        // INTEGER PRIMARY KEY AUTOINCREMENT column without NOT NULL reads back.
        final HashMap<String, TableInfo.Column> _columnsGeofencesTable = new HashMap<String, TableInfo.Column>(12);
        _columnsGeofencesTable.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofencesTable.put("center", new TableInfo.Column("center", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofencesTable.put("coordinates", new TableInfo.Column("coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofencesTable.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofencesTable.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofencesTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofencesTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofencesTable.put("polygon_color", new TableInfo.Column("polygon_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofencesTable.put("radius", new TableInfo.Column("radius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofencesTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofencesTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofencesTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofencesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofencesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofencesTable = new TableInfo("geofences_table", _columnsGeofencesTable, _foreignKeysGeofencesTable, _indicesGeofencesTable);
        final TableInfo _existingGeofencesTable = TableInfo.read(db, "geofences_table");
        if (!_infoGeofencesTable.equals(_existingGeofencesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "geofences_table(android.aldevio.com.gpswoxclientv3.models.geofences.Geofence).\n"
                  + " Expected:\n" + _infoGeofencesTable + "\n"
                  + " Found:\n" + _existingGeofencesTable);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eccc536f4aa1903c6eac6c9246126eea", "27d8b301d2ffe4f64b1555f90581037b");
    // The configuration carries the context, the file name from the builder and the callback
    // above; the factory chosen on the builder then creates the helper that opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty; writes to the five named
    // tables notify observers such as AlertDao's LiveData.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "devices_table","individual_devices_table","edit_device_table","alerts_table","geofences_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All five deletes share one transaction, so a failure part way rolls back every table; no
    // foreign keys are declared, so their order carries no constraint.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `devices_table`");
      _db.execSQL("DELETE FROM `individual_devices_table`");
      _db.execSQL("DELETE FROM `edit_device_table`");
      _db.execSQL("DELETE FROM `alerts_table`");
      _db.execSQL("DELETE FROM `geofences_table`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction, rolling back if a delete threw before
      // setTransactionSuccessful; the checkpoint and vacuum below run in that case too.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves logged pages into the main file; the cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // open on this connection; otherwise it rebuilds the file to release the freed space.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, per DAO, the type converter classes its queries need; Room checks these against the
    // converters given on the builder. AlertDao's list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DevicesDao.class, DevicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DevicesEditDao.class, DevicesEditDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlertDao.class, AlertDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeofenceDao.class, GeofenceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto migrations are declared, so upgrades use only the migrations
    // and options given on the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DevicesDao devicesDao() {
    // Double-checked locking: the unlocked read returns the DAO once built; otherwise the lock
    // lets concurrent first callers create only one DAO, which is then reused for the life of this
    // database object.
    if (_devicesDao != null) {
      return _devicesDao;
    } else {
      synchronized(this) {
        if(_devicesDao == null) {
          _devicesDao = new DevicesDao_Impl(this);
        }
        return _devicesDao;
      }
    }
  }

  @Override
  public DevicesEditDao deviceEditDao() {
    // Same lazy single-instance pattern as devicesDao, stored in _devicesEditDao.
    if (_devicesEditDao != null) {
      return _devicesEditDao;
    } else {
      synchronized(this) {
        if(_devicesEditDao == null) {
          _devicesEditDao = new DevicesEditDao_Impl(this);
        }
        return _devicesEditDao;
      }
    }
  }

  @Override
  public AlertDao alertDao() {
    // Same pattern; AlertDao_Impl receives this database and uses it for its statements and
    // LiveData tracking.
    if (_alertDao != null) {
      return _alertDao;
    } else {
      synchronized(this) {
        if(_alertDao == null) {
          _alertDao = new AlertDao_Impl(this);
        }
        return _alertDao;
      }
    }
  }

  @Override
  public GeofenceDao geofenceDao() {
    // Same pattern for the geofence DAO.
    if (_geofenceDao != null) {
      return _geofenceDao;
    } else {
      synchronized(this) {
        if(_geofenceDao == null) {
          _geofenceDao = new GeofenceDao_Impl(this);
        }
        return _geofenceDao;
      }
    }
  }
}
