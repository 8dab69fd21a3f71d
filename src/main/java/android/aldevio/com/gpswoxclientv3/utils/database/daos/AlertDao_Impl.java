/*
 * Implements AlertDao on Room: writes run as suspending calls inside a transaction, and the alert
 * list is read as LiveData that re-queries alerts_table whenever it changes. The constructor
 * prepares one insertion adapter and two shared delete statements that the write methods reuse;
 * each use acquires a statement and releases it in finally. Rows map to and from AlertCacheEntity
 * in the fixed column order id, active, created_at, name, type, updated_at, user_id.
 */
package android.aldevio.com.gpswoxclientv3.utils.database.daos;

import android.database.Cursor;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlertDao_Impl implements AlertDao {
  private final RoomDatabase __db;

  // Binds one entity into a reusable INSERT OR REPLACE statement; inserting a list reuses it for
  // each element.
  private final EntityInsertionAdapter<AlertCacheEntity> __insertionAdapterOfAlertCacheEntity;

  // Shared statements are compiled once and handed out by acquire; each caller releases in finally
  // so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAlerts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlertItem;

  public AlertDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlertCacheEntity = new EntityInsertionAdapter<AlertCacheEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final AlertCacheEntity value) {
        // Bind indexes 1 to 7 follow the column list in createQuery; reordering one without the
        // other writes values into the wrong columns.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getActive());
        // A null string is bound as SQL NULL instead of passing null to bindString.
        if (value.getCreated_at() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCreated_at());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getType());
        }
        if (value.getUpdated_at() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUpdated_at());
        }
        statement.bindLong(7, value.getUser_id());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `alerts_table` (`id`,`active`,`created_at`,`name`,`type`,`updated_at`,`user_id`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAllAlerts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM alerts_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlertItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM alerts_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object saveAlertItem(final AlertCacheEntity alert,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor, suspending the caller until
    // it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An alert whose id already exists replaces the old row.
          __insertionAdapterOfAlertCacheEntity.insert(alert);
          // Marked successful only after the insert returns; if it throws, endTransaction in
          // finally rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveAlertList(final List<AlertCacheEntity> alerts,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction: one failing row rolls back all of them, and an
          // empty list commits nothing.
          __insertionAdapterOfAlertCacheEntity.insert(alerts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllAlerts(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so the statement
        // returns to the pool even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAlerts.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllAlerts.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAlertItem(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlertItem.acquire();
        int _argIndex = 1;
        // The id fills the single placeholder before the transaction starts; an id that matches no
        // row deletes nothing and raises no error.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAlertItem.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<AlertCacheEntity>> observeAlerts() {
    final String _sql = "SELECT * FROM alerts_table";
    // One argument-free query object serves every re-run of the LiveData and is released only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs whenever the invalidation tracker reports a change to alerts_table
    // while the LiveData is observed; false means the read runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"alerts_table"}, false, new Callable<List<AlertCacheEntity>>() {
      @Override
      public List<AlertCacheEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws instead of
          // reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCreated_at = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpdated_at = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // Presized to the cursor row count; an empty table yields an empty list, not null.
          final List<AlertCacheEntity> _result = new ArrayList<AlertCacheEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AlertCacheEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final String _tmpCreated_at;
            // String columns are checked with isNull so an SQL NULL becomes null.
            if (_cursor.isNull(_cursorIndexOfCreated_at)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreated_at);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdated_at)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdated_at);
            }
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUser_id);
            // Arguments are passed positionally in the same column order as read above.
            _item = new AlertCacheEntity(_tmpId,_tmpActive,_tmpCreated_at,_tmpName,_tmpType,_tmpUpdated_at,_tmpUser_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Columns bind only as ints and strings, so no type converters are needed.
    return Collections.emptyList();
  }
}
