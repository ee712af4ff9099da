/*
 * Stores three kinds of key–value settings, with int, long and String values, in three separate
 * SQLite tables that share the same key and value column layout. The variadic insert methods
 * upsert any number of entries of one kind in a single transaction, and each getter looks up one
 * key. The String table has two getters: a Single that errors when the key is absent, and a
 * synchronous variant that returns null instead. Callers choose between them by whether they can
 * block and how they want a missing key handled.
 */
package com.velrilix.atresplayercore.data.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyValueDBDAO_Impl implements KeyValueDBDAO {
  private final RoomDatabase __db;

  // One upsert helper per table; each binds a text key as parameter 1 and a value of that table's
  // type as parameter 2.
  private final EntityInsertionAdapter<KeyValueIntDBEntity> __insertionAdapterOfKeyValueIntDBEntity;

  private final EntityInsertionAdapter<KeyValueLongDBEntity> __insertionAdapterOfKeyValueLongDBEntity;

  private final EntityInsertionAdapter<KeyValueStringDBEntity> __insertionAdapterOfKeyValueStringDBEntity;

  public KeyValueDBDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyValueIntDBEntity = new EntityInsertionAdapter<KeyValueIntDBEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // int values are widened to long by bindLong on the way in and read back with getInt in
        // getKeyValueInt.
        return "INSERT OR REPLACE INTO `keyvalueint` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final KeyValueIntDBEntity entity) {
        stmt.bindString(1, entity.getKey());
        stmt.bindLong(2, entity.getValue());
      }
    };
    this.__insertionAdapterOfKeyValueLongDBEntity = new EntityInsertionAdapter<KeyValueLongDBEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same upsert shape as the int table; the long value is bound with no narrowing.
        return "INSERT OR REPLACE INTO `keyvaluelong` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final KeyValueLongDBEntity entity) {
        stmt.bindString(1, entity.getKey());
        stmt.bindLong(2, entity.getValue());
      }
    };
    this.__insertionAdapterOfKeyValueStringDBEntity = new EntityInsertionAdapter<KeyValueStringDBEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A key that clashes with a stored key replaces that row instead of failing the insert,
        // which makes repeated writes act as updates.
        return "INSERT OR REPLACE INTO `keyvaluestring` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final KeyValueStringDBEntity entity) {
        stmt.bindString(1, entity.getKey());
        stmt.bindString(2, entity.getValue());
      }
    };
  }

  @Override
  public void insertKeyValueString(final KeyValueStringDBEntity... keyValueStringDBEntity) {
    // All the given entities go in one transaction: if any insert throws, none of them is kept,
    // and a call with no arguments inserts nothing but still commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeyValueStringDBEntity.insert(keyValueStringDBEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertKeyValueInt(final KeyValueIntDBEntity... keyValueIntDBEntity) {
    // Same one-transaction, all-or-nothing behaviour for int entries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeyValueIntDBEntity.insert(keyValueIntDBEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertKeyValueLong(final KeyValueLongDBEntity... keyValueLongDBEntity) {
    // Same one-transaction, all-or-nothing behaviour for long entries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeyValueLongDBEntity.insert(keyValueLongDBEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<KeyValueStringDBEntity> getKeyValueString(final String key) {
    // Exact key match; the parentheses around the placeholder only group it.
    final String _sql = "SELECT * FROM keyvaluestring WHERE key = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    // Deferred like the other Singles: the query runs on each subscription with the key bound
    // above.
    return Single.fromCallable(new Callable<KeyValueStringDBEntity>() {
      @Override
      @Nullable
      public KeyValueStringDBEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final KeyValueStringDBEntity _result;
          if (_cursor.moveToFirst()) {
            final KeyValueStringDBEntity _item;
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
            _item = new KeyValueStringDBEntity(_tmpKey, _tmpValue);
            _result = _item;
          } else {
            // A missing key ends the Single with an IllegalStateException, unlike
            // getKeyValueStringSync, which returns null.
            throw new IllegalStateException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound key must outlive the first subscription, so the statement is returned to the
        // pool only when this Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public KeyValueStringDBEntity getKeyValueStringSync(final String key) {
    // Blocking variant that queries on the calling thread right away instead of waiting for a
    // subscription.
    final String _sql = "SELECT * FROM keyvaluestring WHERE key = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    // The check comes after binding but before the query, so a call from a suspending transaction
    // fails before any cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final KeyValueStringDBEntity _result;
      if (_cursor.moveToFirst()) {
        final KeyValueStringDBEntity _item;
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
        _item = new KeyValueStringDBEntity(_tmpKey, _tmpValue);
        _result = _item;
      } else {
        // No row maps to null, so callers must handle a null result for an unknown key.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released at once because this statement is used for a single query; the Single variants
      // release on finalize instead.
      _statement.release();
    }
  }

  @Override
  public Single<KeyValueIntDBEntity> getKeyValueInt(final String key) {
    // Reads from the int table; a key stored only through the String or long inserts is not found
    // here.
    final String _sql = "SELECT * FROM keyvalueint WHERE key = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    return Single.fromCallable(new Callable<KeyValueIntDBEntity>() {
      @Override
      @Nullable
      public KeyValueIntDBEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final KeyValueIntDBEntity _result;
          if (_cursor.moveToFirst()) {
            final KeyValueIntDBEntity _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item = new KeyValueIntDBEntity(_tmpKey, _tmpValue);
            _result = _item;
          } else {
            // A missing key errors the Single, as in the String getter.
            throw new IllegalStateException("Query returned empty result set: " + _statement.getSql());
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
  public Single<KeyValueLongDBEntity> getKeyValueLong(final String key) {
    // Same lookup against the long table; the value is read with getLong, so the full 64-bit value
    // written by bindLong comes back intact.
    final String _sql = "SELECT * FROM keyvaluelong WHERE key = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    return Single.fromCallable(new Callable<KeyValueLongDBEntity>() {
      @Override
      @Nullable
      public KeyValueLongDBEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final KeyValueLongDBEntity _result;
          if (_cursor.moveToFirst()) {
            final KeyValueLongDBEntity _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final long _tmpValue;
            _tmpValue = _cursor.getLong(_cursorIndexOfValue);
            _item = new KeyValueLongDBEntity(_tmpKey, _tmpValue);
            _result = _item;
          } else {
            // A missing key errors the Single, as in the int and String getters.
            throw new IllegalStateException("Query returned empty result set: " + _statement.getSql());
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

  // No type converters are needed, since keys are text and values are text or integers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
