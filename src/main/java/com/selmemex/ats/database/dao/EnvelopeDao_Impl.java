/*
 * Implements EnvelopeDao on a Room database by mapping EnvelopeData objects to and from rows of
 * the EnvelopeData table. The constructor compiles each write statement once. Every public method
 * wraps its work in a Callable and passes it to CoroutinesRoom.execute, which runs it off the
 * caller's thread and resumes the suspended caller with the result. Reads bind their arguments
 * into a pooled RoomSQLiteQuery, copy cursor rows into new EnvelopeData objects, and release the
 * cursor and query in finally blocks. Writes run inside a transaction that commits only if
 * setTransactionSuccessful is reached, so any exception rolls the change back.
 */
package com.selmemex.ats.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selmemex.ats.model.EnvelopeData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnvelopeDao_Impl implements EnvelopeDao {
  // Database that every statement, adapter and transaction in this class runs against. The
  // constructor passes it to each adapter so they share one connection source.
  private final RoomDatabase __db;

  // Compiled once and reused by deleteAll. acquire hands out the cached statement, or a fresh one
  // if the cached one is in use, and release must follow each acquire so the cache is free again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Binds an EnvelopeData into the INSERT built below and executes it; used only by insert.
  private final EntityInsertionAdapter<EnvelopeData> __insertionAdapterOfEnvelopeData;

  // Binds an EnvelopeData into the UPDATE built below and executes it; used only by update.
  private final EntityDeletionOrUpdateAdapter<EnvelopeData> __updateAdapterOfEnvelopeData;

  // Shared DELETE-by-id statement used by delete; the id is bound on each call after acquire.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public EnvelopeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM EnvelopeData";
        return _query;
      }
    };
    this.__insertionAdapterOfEnvelopeData = new EntityInsertionAdapter<EnvelopeData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement. nullif(?, 0) turns
        // an id of 0 into NULL so the table supplies the key, while any other id, for example 12,
        // is stored as given. The nine placeholders match bind positions 1 to 9 below in the same
        // column order.
        return "INSERT OR ABORT INTO `EnvelopeData` (`userId`,`envelope19`,`envelope24`,`envelope25`,`envelope26`,`envelope27`,`lastRefreshTime`,`createdAt`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final EnvelopeData entity) {
        // Boxed nullable fields are bound as SQL NULL instead of being unboxed, which would throw
        // a NullPointerException. The same check repeats for each column up to createdAt, with
        // bindString for text and bindLong for numbers.
        if (entity.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getUserId());
        }
        if (entity.getEnvelope19() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getEnvelope19());
        }
        if (entity.getEnvelope24() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getEnvelope24());
        }
        if (entity.getEnvelope25() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getEnvelope25());
        }
        if (entity.getEnvelope26() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getEnvelope26());
        }
        if (entity.getEnvelope27() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getEnvelope27());
        }
        if (entity.getLastRefreshTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getLastRefreshTime());
        }
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getCreatedAt());
        }
        // id is a primitive long, so it is always bound. A value of 0 becomes NULL through the
        // query's nullif.
        stmt.bindLong(9, entity.getId());
      }
    };
    this.__updateAdapterOfEnvelopeData = new EntityDeletionOrUpdateAdapter<EnvelopeData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites every column, including id, and finds the row by id. OR ABORT makes a
        // constraint conflict throw instead of applying the change.
        return "UPDATE OR ABORT `EnvelopeData` SET `userId` = ?,`envelope19` = ?,`envelope24` = ?,`envelope25` = ?,`envelope26` = ?,`envelope27` = ?,`lastRefreshTime` = ?,`createdAt` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final EnvelopeData entity) {
        if (entity.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getUserId());
        }
        if (entity.getEnvelope19() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getEnvelope19());
        }
        if (entity.getEnvelope24() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getEnvelope24());
        }
        if (entity.getEnvelope25() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getEnvelope25());
        }
        if (entity.getEnvelope26() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getEnvelope26());
        }
        if (entity.getEnvelope27() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getEnvelope27());
        }
        if (entity.getLastRefreshTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getLastRefreshTime());
        }
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getCreatedAt());
        }
        // Position 9 writes id back unchanged and position 10 selects the row. For an entity with
        // id 5 this runs SET …, id = 5 WHERE id = 5. An id that matches no row changes nothing and
        // raises no error.
        stmt.bindLong(9, entity.getId());
        stmt.bindLong(10, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM EnvelopeData WHERE id = ?";
        return _query;
      }
    };
  }

  // Resolves to every row in the order SQLite returns them, since the query has no ORDER BY. An
  // empty table gives an empty list, not null.
  @Override
  public Object getAll(final Continuation<? super List<EnvelopeData>> $completion) {
    final String _sql = "SELECT * FROM EnvelopeData";
    // Pooled query with no arguments. It is built on the caller's thread and released inside the
    // callable's finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine cancel the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EnvelopeData>>() {
      @Override
      @Nullable
      public List<EnvelopeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEnvelope19 = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope19");
          final int _cursorIndexOfEnvelope24 = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope24");
          final int _cursorIndexOfEnvelope25 = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope25");
          final int _cursorIndexOfEnvelope26 = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope26");
          final int _cursorIndexOfEnvelope27 = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope27");
          final int _cursorIndexOfLastRefreshTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefreshTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the row count so adding rows never grows the list.
          final List<EnvelopeData> _result = new ArrayList<EnvelopeData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EnvelopeData _item;
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpEnvelope19;
            if (_cursor.isNull(_cursorIndexOfEnvelope19)) {
              _tmpEnvelope19 = null;
            } else {
              _tmpEnvelope19 = _cursor.getString(_cursorIndexOfEnvelope19);
            }
            final String _tmpEnvelope24;
            if (_cursor.isNull(_cursorIndexOfEnvelope24)) {
              _tmpEnvelope24 = null;
            } else {
              _tmpEnvelope24 = _cursor.getString(_cursorIndexOfEnvelope24);
            }
            final String _tmpEnvelope25;
            if (_cursor.isNull(_cursorIndexOfEnvelope25)) {
              _tmpEnvelope25 = null;
            } else {
              _tmpEnvelope25 = _cursor.getString(_cursorIndexOfEnvelope25);
            }
            final String _tmpEnvelope26;
            if (_cursor.isNull(_cursorIndexOfEnvelope26)) {
              _tmpEnvelope26 = null;
            } else {
              _tmpEnvelope26 = _cursor.getString(_cursorIndexOfEnvelope26);
            }
            final String _tmpEnvelope27;
            if (_cursor.isNull(_cursorIndexOfEnvelope27)) {
              _tmpEnvelope27 = null;
            } else {
              _tmpEnvelope27 = _cursor.getString(_cursorIndexOfEnvelope27);
            }
            final Long _tmpLastRefreshTime;
            if (_cursor.isNull(_cursorIndexOfLastRefreshTime)) {
              _tmpLastRefreshTime = null;
            } else {
              _tmpLastRefreshTime = _cursor.getLong(_cursorIndexOfLastRefreshTime);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // The constructor takes every column except id. id is read next and set through setId,
            // so the object's key matches its row.
            _item = new EnvelopeData(_tmpUserId, _tmpEnvelope19, _tmpEnvelope24, _tmpEnvelope25, _tmpEnvelope26, _tmpEnvelope27, _tmpLastRefreshTime, _tmpCreatedAt);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the query happens even when mapping a row
          // throws, so neither is leaked.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom to run this block on the database's transaction
    // dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the cache even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes all rows. The affected-row count is not used, so an already empty table
            // completes the same way.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Commits only if setTransactionSuccessful ran; otherwise the delete is rolled back.
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resolves to the row id from insertAndReturnId. If OR ABORT raises a conflict, the exception
  // leaves before setTransactionSuccessful, so endTransaction rolls back and the caller receives
  // the exception instead of an id.
  @Override
  public Object insert(final EnvelopeData envelope, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfEnvelopeData.insertAndReturnId(envelope);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handle binds the entity and runs the UPDATE keyed by its id. The affected-row count it returns
  // is dropped, so the caller cannot tell whether a row matched.
  @Override
  public Object update(final EnvelopeData envelope, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfEnvelopeData.handle(envelope);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks up one row by primary key and resolves to null when no row has that id.
  @Override
  public Object getById(final long id, final Continuation<? super EnvelopeData> $completion) {
    final String _sql = "SELECT * FROM EnvelopeData WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id goes into the single placeholder before the callable is scheduled, so the query is
    // ready when execute runs it.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EnvelopeData>() {
      @Override
      @Nullable
      public EnvelopeData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEnvelope19 = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope19");
          final int _cursorIndexOfEnvelope24 = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope24");
          final int _cursorIndexOfEnvelope25 = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope25");
          final int _cursorIndexOfEnvelope26 = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope26");
          final int _cursorIndexOfEnvelope27 = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope27");
          final int _cursorIndexOfLastRefreshTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefreshTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final EnvelopeData _result;
          // moveToFirst returns false on an empty result, which leads to the null branch. Only the
          // first row is read.
          if (_cursor.moveToFirst()) {
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpEnvelope19;
            if (_cursor.isNull(_cursorIndexOfEnvelope19)) {
              _tmpEnvelope19 = null;
            } else {
              _tmpEnvelope19 = _cursor.getString(_cursorIndexOfEnvelope19);
            }
            final String _tmpEnvelope24;
            if (_cursor.isNull(_cursorIndexOfEnvelope24)) {
              _tmpEnvelope24 = null;
            } else {
              _tmpEnvelope24 = _cursor.getString(_cursorIndexOfEnvelope24);
            }
            final String _tmpEnvelope25;
            if (_cursor.isNull(_cursorIndexOfEnvelope25)) {
              _tmpEnvelope25 = null;
            } else {
              _tmpEnvelope25 = _cursor.getString(_cursorIndexOfEnvelope25);
            }
            final String _tmpEnvelope26;
            if (_cursor.isNull(_cursorIndexOfEnvelope26)) {
              _tmpEnvelope26 = null;
            } else {
              _tmpEnvelope26 = _cursor.getString(_cursorIndexOfEnvelope26);
            }
            final String _tmpEnvelope27;
            if (_cursor.isNull(_cursorIndexOfEnvelope27)) {
              _tmpEnvelope27 = null;
            } else {
              _tmpEnvelope27 = _cursor.getString(_cursorIndexOfEnvelope27);
            }
            final Long _tmpLastRefreshTime;
            if (_cursor.isNull(_cursorIndexOfLastRefreshTime)) {
              _tmpLastRefreshTime = null;
            } else {
              _tmpLastRefreshTime = _cursor.getLong(_cursorIndexOfLastRefreshTime);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // The object is built the same way as in getAll: eight columns through the
            // constructor, then the id through setId.
            _result = new EnvelopeData(_tmpUserId, _tmpEnvelope19, _tmpEnvelope24, _tmpEnvelope25, _tmpEnvelope26, _tmpEnvelope27, _tmpLastRefreshTime, _tmpCreatedAt);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes the row with this id. An id that matches nothing deletes zero rows and completes
  // normally.
  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // Binding happens per call because the shared statement keeps only its SQL between uses.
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps directly to a String, Long or long, so no type
  // converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
