/*
 * Stores and reads Identifier objects in the IdentifierEntity table through a Room database.
 * Inserts use a precompiled insertion adapter, and deletes use a shared DELETE statement, both
 * inside a transaction. Reads bind their arguments into a pooled query, build an Identifier from
 * each cursor row, and release the cursor and query in finally blocks. Each public method returns
 * through CoroutinesRoom.execute, so callers suspend until the work finishes. The value column is
 * written from getMd5() and read back as the second constructor argument, so the write and read
 * mappings must change together.
 */
package com.selmemex.ats.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selmemex.ats.model.Identifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdentifierDao_Impl implements IdentifierDao {
  // Database shared by the adapter, the delete statement and every query below.
  private final RoomDatabase __db;

  // Binds an Identifier into the INSERT built in the constructor; used only by insert.
  private final EntityInsertionAdapter<Identifier> __insertionAdapterOfIdentifier;

  // Shared DELETE statement for deleteAll. Each use is bracketed by acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IdentifierDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdentifier = new EntityInsertionAdapter<Identifier>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // userId is passed through nullif(?, 0), so a userId of 0 is written as NULL and any other
        // value, for example 4, is written as given. The eight placeholders line up with bind
        // positions 1 to 8 in the column order listed.
        return "INSERT OR ABORT INTO `IdentifierEntity` (`type`,`value`,`sha1`,`sha256`,`customId`,`status`,`version`,`userId`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Identifier entity) {
        // Nullable string fields are bound as SQL NULL when absent; the pattern repeats through
        // customId.
        if (entity.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getType());
        }
        // Position 2 is the value column, filled from getMd5(). findByValue searches this same
        // column.
        if (entity.getMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getMd5());
        }
        if (entity.getSha1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSha1());
        }
        if (entity.getSha256() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getSha256());
        }
        if (entity.getCustomId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getCustomId());
        }
        // status, version and userId are primitives, so they are always bound and need no null
        // check.
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getVersion());
        stmt.bindLong(8, entity.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM IdentifierEntity";
        return _query;
      }
    };
  }

  @Override
  public Object getAll(final Continuation<? super List<Identifier>> $completion) {
    final String _sql = "SELECT * FROM IdentifierEntity";
    // Pooled query with no arguments, released in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Identifier>>() {
      @Override
      @Nullable
      public List<Identifier> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once before the loop. A missing column throws
          // before any row is mapped.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
          final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
          final int _cursorIndexOfCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "customId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // Sized from the row count. An empty table gives an empty list, not null.
          final List<Identifier> _result = new ArrayList<Identifier>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Identifier _item;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpSha1;
            if (_cursor.isNull(_cursorIndexOfSha1)) {
              _tmpSha1 = null;
            } else {
              _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
            }
            final String _tmpSha256;
            if (_cursor.isNull(_cursorIndexOfSha256)) {
              _tmpSha256 = null;
            } else {
              _tmpSha256 = _cursor.getString(_cursorIndexOfSha256);
            }
            final String _tmpCustomId;
            if (_cursor.isNull(_cursorIndexOfCustomId)) {
              _tmpCustomId = null;
            } else {
              _tmpCustomId = _cursor.getString(_cursorIndexOfCustomId);
            }
            // status and version are primitive ints, so they are read directly without the null
            // check the string columns get.
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            // The constructor takes seven columns. userId is set afterwards from its own column,
            // so the returned object carries its stored key.
            _item = new Identifier(_tmpType, _tmpValue, _tmpSha1, _tmpSha256, _tmpCustomId, _tmpStatus, _tmpVersion);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and query are released even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resolves to the row id from insertAndReturnId. A conflict under OR ABORT throws before
  // setTransactionSuccessful, so nothing is committed.
  @Override
  public Object insert(final Identifier identifier, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfIdentifier.insertAndReturnId(identifier);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Finds a row by the value column, which holds the md5 string written by insert. With LIMIT 1
  // and no ORDER BY, duplicates yield one row with no guaranteed choice. No match resolves to
  // null.
  @Override
  public Object findByValue(final String value, final Continuation<? super Identifier> $completion) {
    final String _sql = "SELECT * FROM IdentifierEntity WHERE value = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound with bindString into the single placeholder before the callable is
    // scheduled.
    _statement.bindString(_argIndex, value);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Identifier>() {
      @Override
      @Nullable
      public Identifier call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
          final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
          final int _cursorIndexOfCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "customId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final Identifier _result;
          // moveToFirst fails on an empty result, which leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpSha1;
            if (_cursor.isNull(_cursorIndexOfSha1)) {
              _tmpSha1 = null;
            } else {
              _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
            }
            final String _tmpSha256;
            if (_cursor.isNull(_cursorIndexOfSha256)) {
              _tmpSha256 = null;
            } else {
              _tmpSha256 = _cursor.getString(_cursorIndexOfSha256);
            }
            final String _tmpCustomId;
            if (_cursor.isNull(_cursorIndexOfCustomId)) {
              _tmpCustomId = null;
            } else {
              _tmpCustomId = _cursor.getString(_cursorIndexOfCustomId);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            // Built like each getAll row: seven constructor columns, then userId through
            // setUserId.
            _result = new Identifier(_tmpType, _tmpValue, _tmpSha1, _tmpSha256, _tmpCustomId, _tmpStatus, _tmpVersion);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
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

  // Clears the whole table in one transaction. The count of removed rows is not used.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Commits only when setTransactionSuccessful ran; otherwise the delete is rolled back.
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because every column maps to a String, int or long, so no type converter is required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
