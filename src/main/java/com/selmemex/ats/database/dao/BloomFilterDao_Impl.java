/*
 * Reads and writes BloomFilterData rows for the BloomFilterDao interface, and every method runs as
 * a suspend call through CoroutinesRoom on the shared database. The constructor prepares one
 * insertion adapter and three reusable write statements bound to that database. Reads instead take
 * a pooled RoomSQLiteQuery on each call, bind their arguments before the coroutine runs, and map
 * cursor rows back to BloomFilterData by column name. The entity's dealId is stored in the key
 * column and its filePath in the value column, so a lookup by key is a lookup by deal id. Each
 * write runs its single statement inside a transaction and completes with Unit.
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
import com.selmemex.ats.model.BloomFilterData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloomFilterDao_Impl implements BloomFilterDao {
  // The database that every adapter, statement and query here runs on, and that CoroutinesRoom
  // uses to pick the executor.
  private final RoomDatabase __db;

  // Reused for every insert: it holds the INSERT OR REPLACE statement below and binds each entity
  // into it.
  private final EntityInsertionAdapter<BloomFilterData> __insertionAdapterOfBloomFilterData;

  // Each SharedSQLiteStatement compiles its SQL on first use and reuses it while no other call
  // holds it, so every acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFilter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Its SQL writes the value column of the row picked by key.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCreatedAt;

  // Builds the adapter and statements without touching SQLite; each one compiles its SQL only when
  // first acquired.
  public BloomFilterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloomFilterData = new EntityInsertionAdapter<BloomFilterData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, a row whose key already exists is deleted and the new one
        // inserted, so inserting the same deal id twice leaves one row holding the second entity's
        // fields. The twelve placeholders follow the column order that bind uses below.
        return "INSERT OR REPLACE INTO `BloomFilterData` (`key`,`value`,`dealName`,`status`,`version`,`expiryDate`,`salt`,`inputSize`,`sizeInBytes`,`dateCreated`,`accuracy`,`creator`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final BloomFilterData entity) {
        // Index 1 is key, which is NOT NULL in the table, and it takes dealId directly. The eleven
        // other fields each have a null branch.
        stmt.bindString(1, entity.getDealId());
        // A null Kotlin field becomes SQL NULL. For example, a filter with no filePath and version
        // 3 binds NULL at index 2 and 3 at index 5.
        if (entity.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getFilePath());
        }
        if (entity.getDealName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getDealName());
        }
        if (entity.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getStatus());
        }
        if (entity.getVersion() == null) {
          stmt.bindNull(5);
        } else {
          // Integer fields such as version, inputSize and sizeInBytes are widened to long for
          // bindLong, and the INTEGER columns store them either way.
          stmt.bindLong(5, entity.getVersion());
        }
        if (entity.getExpiryDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getExpiryDate());
        }
        if (entity.getSalt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getSalt());
        }
        if (entity.getInputSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getInputSize());
        }
        if (entity.getSizeInBytes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getSizeInBytes());
        }
        if (entity.getDateCreated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getDateCreated());
        }
        if (entity.getAccuracy() == null) {
          stmt.bindNull(11);
        } else {
          // accuracy is the only floating-point field and goes into the REAL column through
          // bindDouble.
          stmt.bindDouble(11, entity.getAccuracy());
        }
        if (entity.getCreator() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getCreator());
        }
      }
    };
    this.__preparedStmtOfDeleteFilter = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes at most one row, because key is the primary key.
        final String _query = "DELETE FROM BloomFilterData WHERE `key` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BloomFilterData";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCreatedAt = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new value and placeholder 2 is the key, matching the bind order in
        // updateCreatedAt.
        final String _query = "UPDATE BloomFilterData SET `value` = ? WHERE `key` = ?";
        return _query;
      }
    };
  }

  // Returns every stored filter, or an empty list when the table is empty. Row order is whatever
  // SQLite yields, since the query has no ORDER BY.
  @Override
  public Object getAll(final Continuation<? super List<BloomFilterData>> $completion) {
    final String _sql = "SELECT * FROM BloomFilterData";
    // Zero bind arguments. The pooled query object is given back in the finally block once the
    // cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read, so it runs on Room's query executor outside a transaction while
    // the caller suspends until the list is built.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloomFilterData>>() {
      @Override
      @Nullable
      public List<BloomFilterData> call() throws Exception {
        // maybeCopy is false and no signal is passed: the cursor is read directly inside this
        // callable and closed before the callable returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query, and a missing column throws instead of
          // reading the wrong index.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfDealName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
          final int _cursorIndexOfInputSize = CursorUtil.getColumnIndexOrThrow(_cursor, "inputSize");
          final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeInBytes");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          // Presized to the row count so adding rows does not grow the list.
          final List<BloomFilterData> _result = new ArrayList<BloomFilterData>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty table skips the loop and returns
          // the empty list.
          while (_cursor.moveToNext()) {
            final BloomFilterData _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpDealName;
            if (_cursor.isNull(_cursorIndexOfDealName)) {
              _tmpDealName = null;
            } else {
              _tmpDealName = _cursor.getString(_cursorIndexOfDealName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // The isNull test keeps a missing version as null. Read with getInt alone, a NULL
            // column would come back as 0 and look the same as a stored version 0; the same
            // applies to the other numeric columns.
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpSalt;
            if (_cursor.isNull(_cursorIndexOfSalt)) {
              _tmpSalt = null;
            } else {
              _tmpSalt = _cursor.getString(_cursorIndexOfSalt);
            }
            final Integer _tmpInputSize;
            if (_cursor.isNull(_cursorIndexOfInputSize)) {
              _tmpInputSize = null;
            } else {
              _tmpInputSize = _cursor.getInt(_cursorIndexOfInputSize);
            }
            final Integer _tmpSizeInBytes;
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              _tmpSizeInBytes = _cursor.getInt(_cursorIndexOfSizeInBytes);
            }
            final Long _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            final Double _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            // The arguments follow the column order key, value, dealName, status, version,
            // expiryDate, salt, inputSize, sizeInBytes, dateCreated, accuracy, creator, which is
            // the same order bind writes them in.
            _item = new BloomFilterData(_tmpKey, _tmpValue, _tmpDealName, _tmpStatus, _tmpVersion, _tmpExpiryDate, _tmpSalt, _tmpInputSize, _tmpSizeInBytes, _tmpDateCreated, _tmpAccuracy, _tmpCreator);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen even when mapping throws, so a
          // failed read neither leaks the cursor nor holds on to the pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Stores one filter, replacing any row that has the same dealId.
  @Override
  public Object insert(final BloomFilterData filter, final Continuation<? super Unit> $completion) {
    // true means the work runs on Room's transaction executor, and the callable opens its own
    // transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Going through Room's begin and end transaction lets its invalidation tracker see the
        // change to BloomFilterData after the commit.
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
          // finally block rolls back before the exception reaches the caller.
          __insertionAdapterOfBloomFilterData.insert(filter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose key equals the given deal id. A key with no row changes nothing and
  // still completes normally.
  @Override
  public Object deleteFilter(final String key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken and bound before the transaction starts, and released in
        // the outer finally block whether the delete commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilter.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, key);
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
          // Releasing hands the statement back so the next caller can reuse it; without the
          // release, each later delete would compile a fresh statement.
          __preparedStmtOfDeleteFilter.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the filter stored under key, or null when there is none.
  @Override
  public Object getFilterByKey(final String key, final Continuation<? super BloomFilterData> $completion) {
    // LIMIT 1 together with moveToFirst reads a single row, and since key is the primary key there
    // is at most one match anyway.
    final String _sql = "SELECT * FROM BloomFilterData WHERE `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound before execute is called, so the query already carries it when the callable
    // runs later on the executor.
    _statement.bindString(_argIndex, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BloomFilterData>() {
      @Override
      @Nullable
      public BloomFilterData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfDealName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
          final int _cursorIndexOfInputSize = CursorUtil.getColumnIndexOrThrow(_cursor, "inputSize");
          final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeInBytes");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final BloomFilterData _result;
          // moveToFirst is false when nothing matched, and that is the only way _result ends up
          // null here.
          if (_cursor.moveToFirst()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpDealName;
            if (_cursor.isNull(_cursorIndexOfDealName)) {
              _tmpDealName = null;
            } else {
              _tmpDealName = _cursor.getString(_cursorIndexOfDealName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpSalt;
            if (_cursor.isNull(_cursorIndexOfSalt)) {
              _tmpSalt = null;
            } else {
              _tmpSalt = _cursor.getString(_cursorIndexOfSalt);
            }
            final Integer _tmpInputSize;
            if (_cursor.isNull(_cursorIndexOfInputSize)) {
              _tmpInputSize = null;
            } else {
              _tmpInputSize = _cursor.getInt(_cursorIndexOfInputSize);
            }
            final Integer _tmpSizeInBytes;
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              _tmpSizeInBytes = _cursor.getInt(_cursorIndexOfSizeInBytes);
            }
            final Long _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            final Double _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            _result = new BloomFilterData(_tmpKey, _tmpValue, _tmpDealName, _tmpStatus, _tmpVersion, _tmpExpiryDate, _tmpSalt, _tmpInputSize, _tmpSizeInBytes, _tmpDateCreated, _tmpAccuracy, _tmpCreator);
          } else {
            // With no row for that key, the suspend call completes with null rather than throwing.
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

  // Finds a filter only when both key and value match. For example, key d1 stored with value /a
  // returns null for (d1, /b) and the row for (d1, /a). A row whose value is NULL never matches,
  // because SQL equality with NULL is never true.
  @Override
  public Object getFilter(final String key, final String value, final Continuation<? super BloomFilterData> $completion) {
    final String _sql = "SELECT * FROM BloomFilterData WHERE `key` = ? AND `value` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindString(_argIndex, value);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BloomFilterData>() {
      @Override
      @Nullable
      public BloomFilterData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfDealName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
          final int _cursorIndexOfInputSize = CursorUtil.getColumnIndexOrThrow(_cursor, "inputSize");
          final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeInBytes");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final BloomFilterData _result;
          if (_cursor.moveToFirst()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpDealName;
            if (_cursor.isNull(_cursorIndexOfDealName)) {
              _tmpDealName = null;
            } else {
              _tmpDealName = _cursor.getString(_cursorIndexOfDealName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpSalt;
            if (_cursor.isNull(_cursorIndexOfSalt)) {
              _tmpSalt = null;
            } else {
              _tmpSalt = _cursor.getString(_cursorIndexOfSalt);
            }
            final Integer _tmpInputSize;
            if (_cursor.isNull(_cursorIndexOfInputSize)) {
              _tmpInputSize = null;
            } else {
              _tmpInputSize = _cursor.getInt(_cursorIndexOfInputSize);
            }
            final Integer _tmpSizeInBytes;
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              _tmpSizeInBytes = _cursor.getInt(_cursorIndexOfSizeInBytes);
            }
            final Long _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            final Double _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            _result = new BloomFilterData(_tmpKey, _tmpValue, _tmpDealName, _tmpStatus, _tmpVersion, _tmpExpiryDate, _tmpSalt, _tmpInputSize, _tmpSizeInBytes, _tmpDateCreated, _tmpAccuracy, _tmpCreator);
          } else {
            // Either argument failing to match gives null, just as in getFilterByKey.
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

  // Empties the table with one statement, and an already empty table completes normally.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Runs the unconditional DELETE inside a transaction; the number of rows removed is
            // not returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes createdAt into the value column of the row with the given key, and every other column,
  // including dateCreated, stays as it was. A key with no matching row means no change.
  @Override
  public Object updateCreatedAt(final String key, final String createdAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCreatedAt.acquire();
        int _argIndex = 1;
        // createdAt fills placeholder 1 (the SET) and key fills placeholder 2 (the WHERE). For key
        // d1 and createdAt x, this runs SET value = 'x' WHERE key = 'd1'.
        _stmt.bindString(_argIndex, createdAt);
        _argIndex = 2;
        _stmt.bindString(_argIndex, key);
        try {
          __db.beginTransaction();
          try {
            // Zero matching rows is not an error, and the call still returns Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCreatedAt.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty, because every field maps to a column type SQLite handles directly, so this DAO needs no
  // type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
