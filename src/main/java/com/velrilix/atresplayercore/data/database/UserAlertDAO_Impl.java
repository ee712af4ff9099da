/*
 * Keeps alert records in the userAlert table. It can save one alert, list them all or only those
 * of one type, and delete them all or only those matching a type and cause. Saves and deletes are
 * blocking calls that run at once, each in its own transaction, while both reads return an RxJava
 * Maybe that queries only when subscribed to. None of the queries filter on the userId column, so
 * reads and deletes reach every stored alert whichever user it belongs to. The constructor builds
 * the insert adapter and the two reusable delete statements against the same database.
 */
package com.velrilix.atresplayercore.data.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserAlertDAO_Impl implements UserAlertDAO {
  // The database shared by the insert adapter, both delete statements and the read callables.
  private final RoomDatabase __db;

  // Inserts one UserAlertDBEntity; OR REPLACE lets a new alert overwrite a stored one that clashes
  // with it on a unique key.
  private final EntityInsertionAdapter<UserAlertDBEntity> __insertionAdapterOfUserAlertDBEntity;

  // A parameterless delete that empties the whole table whenever it runs.
  private final SharedSQLiteStatement __preparedStmtOfClearUserAlerts;

  // A delete with two placeholders, bound as type first and cause second.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserAlertsByTypeAndCause;

  public UserAlertDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAlertDBEntity = new EntityInsertionAdapter<UserAlertDBEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `userAlert` (`userId`,`type`,`cause`,`startDate`,`endDate`,`url`,`displayedDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final UserAlertDBEntity entity) {
        // The first six columns are bound directly as strings, each in placeholder order.
        stmt.bindString(1, entity.getUserId());
        stmt.bindString(2, entity.getType());
        stmt.bindString(3, entity.getCause());
        stmt.bindString(4, entity.getStartDate());
        stmt.bindString(5, entity.getEndDate());
        stmt.bindString(6, entity.getUrl());
        // displayedDate is the only column checked for null here; a null value binds SQL NULL, and
        // getUserAlerts reads it back as null.
        if (entity.getDisplayedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getDisplayedDate());
        }
      }
    };
    this.__preparedStmtOfClearUserAlerts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM userAlert";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserAlertsByTypeAndCause = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM userAlert WHERE type = (?) AND cause = (?)";
        return _query;
      }
    };
  }

  @Override
  public void saveUserAlert(final UserAlertDBEntity userAlertDB) {
    // Room's check that this blocking write is not made from inside a suspending transaction; it
    // throws before the insert if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserAlertDBEntity.insert(userAlertDB);
      // The commit only happens when insert returns; on an exception, the finally ends the
      // transaction without it and the row is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUserAlerts() {
    __db.assertNotSuspendingTransaction();
    // The statement has no placeholders, so it is executed right after it is acquired, with
    // nothing to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserAlerts.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every alert row, whatever its userId, type or cause, and an already empty table
        // is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the shared statement even when the delete throws, so later calls
      // can acquire it.
      __preparedStmtOfClearUserAlerts.release(_stmt);
    }
  }

  @Override
  public Maybe<List<UserAlertDBEntity>> getUserAlerts() {
    final String _sql = "SELECT * FROM userAlert";
    // The query has no placeholders, so the pooled query is taken with zero argument slots and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on each subscription; an empty table emits an empty list as a success,
    // because the callable never returns null.
    return Maybe.fromCallable(new Callable<List<UserAlertDBEntity>>() {
      @Override
      @Nullable
      public List<UserAlertDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once before the loop, and a missing column throws
          // at once.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCause = CursorUtil.getColumnIndexOrThrow(_cursor, "cause");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDisplayedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayedDate");
          // The list capacity is the row count, so the list is not resized while rows are added.
          final List<UserAlertDBEntity> _result = new ArrayList<UserAlertDBEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserAlertDBEntity _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpCause;
            if (_cursor.isNull(_cursorIndexOfCause)) {
              _tmpCause = null;
            } else {
              _tmpCause = _cursor.getString(_cursorIndexOfCause);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpDisplayedDate;
            // This check completes the round trip for displayedDate: a null that was saved as NULL
            // comes back as null, not as text.
            if (_cursor.isNull(_cursorIndexOfDisplayedDate)) {
              _tmpDisplayedDate = null;
            } else {
              _tmpDisplayedDate = _cursor.getString(_cursorIndexOfDisplayedDate);
            }
            _item = new UserAlertDBEntity(_tmpUserId, _tmpType, _tmpCause, _tmpStartDate, _tmpEndDate, _tmpUrl, _tmpDisplayedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally closes the cursor on both success and failure.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only once this callable is garbage collected, which keeps
        // it valid for repeat subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<UserAlertDBEntity>> getUserAlertsByType(final String type) {
    // This matches on type alone, so alerts of that type for every user and cause come back
    // together.
    final String _sql = "SELECT * FROM userAlert WHERE type = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The type is bound when this method is called, not at subscription time, so later
    // subscriptions reuse the same value.
    _statement.bindString(1, type);
    return Maybe.fromCallable(new Callable<List<UserAlertDBEntity>>() {
      @Override
      @Nullable
      public List<UserAlertDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCause = CursorUtil.getColumnIndexOrThrow(_cursor, "cause");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDisplayedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayedDate");
          // A type with no rows yields an empty list, not an empty Maybe.
          final List<UserAlertDBEntity> _result = new ArrayList<UserAlertDBEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserAlertDBEntity _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpCause;
            if (_cursor.isNull(_cursorIndexOfCause)) {
              _tmpCause = null;
            } else {
              _tmpCause = _cursor.getString(_cursorIndexOfCause);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpDisplayedDate;
            if (_cursor.isNull(_cursorIndexOfDisplayedDate)) {
              _tmpDisplayedDate = null;
            } else {
              _tmpDisplayedDate = _cursor.getString(_cursorIndexOfDisplayedDate);
            }
            _item = new UserAlertDBEntity(_tmpUserId, _tmpType, _tmpCause, _tmpStartDate, _tmpEndDate, _tmpUrl, _tmpDisplayedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteUserAlertsByTypeAndCause(final String type, final String cause) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserAlertsByTypeAndCause.acquire();
    // The binding order must follow the placeholders. With type "a" and cause "b", only rows
    // holding both values are deleted, and a row with type "a" and cause "c" stays.
    _stmt.bindString(1, type);
    _stmt.bindString(2, cause);
    try {
      __db.beginTransaction();
      try {
        // No matching rows means nothing is deleted, and the transaction still commits without
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The finally releases the statement whether or not the delete succeeded.
      __preparedStmtOfDeleteUserAlertsByTypeAndCause.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The empty list means this DAO names no converter classes.
    return Collections.emptyList();
  }
}
