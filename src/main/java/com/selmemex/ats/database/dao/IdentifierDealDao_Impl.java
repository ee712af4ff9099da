/*
 * Persists IdentifierDeal link rows, each pairing an identifierId with a string dealId, and builds
 * IdentifierWithDeals results that attach those rows to Identifier entities. Simple reads and
 * writes follow the same Room pattern: pooled queries for reads, an insertion adapter or shared
 * statements for writes, all run through CoroutinesRoom.execute. Both relation queries run inside
 * a transaction and make two passes over one cursor. The first pass collects distinct userId keys
 * into a LongSparseArray, the private fetch method fills each key's list with one IN query on
 * IdentifierDeal, and the second pass builds the results. The fetch must come before the second
 * pass, because that pass only reads lists that are already filled.
 */
package com.selmemex.ats.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selmemex.ats.model.Identifier;
import com.selmemex.ats.model.IdentifierDeal;
import com.selmemex.ats.model.IdentifierWithDeals;
import java.lang.StringBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdentifierDealDao_Impl implements IdentifierDealDao {
  // Database shared by the adapter, both delete statements and every query below.
  private final RoomDatabase __db;

  // Binds an IdentifierDeal into the INSERT built in the constructor. Used by insert and
  // insertAll.
  private final EntityInsertionAdapter<IdentifierDeal> __insertionAdapterOfIdentifierDeal;

  // Shared statement that empties the IdentifierDeal table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that removes link rows matching both an identifierId and a dealId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdentifierIdAndDealId;

  public IdentifierDealDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdentifierDeal = new EntityInsertionAdapter<IdentifierDeal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row id passes through nullif(?, 0), so an IdentifierDeal with id 0 is stored with
        // NULL in id and any other id is stored as given. identifierId and dealId fill positions 1
        // and 2.
        return "INSERT OR ABORT INTO `IdentifierDeal` (`identifierId`,`dealId`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final IdentifierDeal entity) {
        // identifierId is a primitive long and always bound. dealId may be null and is then bound
        // as SQL NULL.
        stmt.bindLong(1, entity.getIdentifierId());
        if (entity.getDealId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getDealId());
        }
        stmt.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM IdentifierDeal";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdentifierIdAndDealId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both conditions must match. The arguments are bound on each call in
        // deleteByIdentifierIdAndDealId.
        final String _query = "DELETE FROM IdentifierDeal WHERE identifierId = ? AND dealId = ?";
        return _query;
      }
    };
  }

  // Resolves to every link row in unspecified order; an empty table gives an empty list.
  @Override
  public Object getAll(final Continuation<? super List<IdentifierDeal>> $completion) {
    final String _sql = "SELECT * FROM IdentifierDeal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IdentifierDeal>>() {
      @Override
      @Nullable
      public List<IdentifierDeal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdentifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "identifierId");
          final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
          // Columns are resolved by name, so a missing column throws before the loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<IdentifierDeal> _result = new ArrayList<IdentifierDeal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IdentifierDeal _item;
            final long _tmpIdentifierId;
            _tmpIdentifierId = _cursor.getLong(_cursorIndexOfIdentifierId);
            final String _tmpDealId;
            if (_cursor.isNull(_cursorIndexOfDealId)) {
              _tmpDealId = null;
            } else {
              _tmpDealId = _cursor.getString(_cursorIndexOfDealId);
            }
            // The constructor takes identifierId and dealId; id is read separately and set through
            // setId.
            _item = new IdentifierDeal(_tmpIdentifierId, _tmpDealId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resolves to Unit because it calls insert rather than insertAndReturnId, so the new row id is
  // not returned. A conflict under OR ABORT throws and rolls back.
  @Override
  public Object insert(final IdentifierDeal identifierDeal, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIdentifierDeal.insert(identifierDeal);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction. If any row fails under OR ABORT, the exception
  // skips setTransactionSuccessful, and endTransaction rolls back the rows this call already
  // inserted. An empty list inserts nothing and commits.
  @Override
  public Object insertAll(final List<IdentifierDeal> identifierDeals, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIdentifierDeal.insert(identifierDeals);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every link row in one transaction. The deleted-row count is discarded.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Released in the outer finally, so the shared statement is returned whether or not the
        // delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resolves to every link row for one identifierId, or an empty list when there are none.
  @Override
  public Object getByIdentifierId(final long identifierId, final Continuation<? super List<IdentifierDeal>> $completion) {
    final String _sql = "SELECT * FROM IdentifierDeal WHERE identifierId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The identifierId fills the single placeholder before the callable is scheduled.
    _statement.bindLong(_argIndex, identifierId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IdentifierDeal>>() {
      @Override
      @Nullable
      public List<IdentifierDeal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdentifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "identifierId");
          final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<IdentifierDeal> _result = new ArrayList<IdentifierDeal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IdentifierDeal _item;
            final long _tmpIdentifierId;
            _tmpIdentifierId = _cursor.getLong(_cursorIndexOfIdentifierId);
            final String _tmpDealId;
            if (_cursor.isNull(_cursorIndexOfDealId)) {
              _tmpDealId = null;
            } else {
              _tmpDealId = _cursor.getString(_cursorIndexOfDealId);
            }
            _item = new IdentifierDeal(_tmpIdentifierId, _tmpDealId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resolves to one link row matching both values, or null when none matches. LIMIT 1 with no
  // ORDER BY leaves the choice among duplicates unspecified.
  @Override
  public Object findByIdentifierAndDealId(final long identifierId, final String dealId, final Continuation<? super IdentifierDeal> $completion) {
    final String _sql = "SELECT * FROM IdentifierDeal WHERE identifierId = ? AND dealId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, identifierId);
    // _argIndex moves to the second placeholder for dealId.
    _argIndex = 2;
    // Under SQL comparison rules, dealId = ? never matches rows whose dealId is NULL.
    _statement.bindString(_argIndex, dealId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<IdentifierDeal>() {
      @Override
      @Nullable
      public IdentifierDeal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdentifierId = CursorUtil.getColumnIndexOrThrow(_cursor, "identifierId");
          final int _cursorIndexOfDealId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final IdentifierDeal _result;
          if (_cursor.moveToFirst()) {
            final long _tmpIdentifierId;
            _tmpIdentifierId = _cursor.getLong(_cursorIndexOfIdentifierId);
            final String _tmpDealId;
            if (_cursor.isNull(_cursorIndexOfDealId)) {
              _tmpDealId = null;
            } else {
              _tmpDealId = _cursor.getString(_cursorIndexOfDealId);
            }
            _result = new IdentifierDeal(_tmpIdentifierId, _tmpDealId);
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

  // Deletes every row with this identifierId and dealId pair. A pair with no rows deletes nothing
  // and completes normally.
  @Override
  public Object deleteByIdentifierIdAndDealId(final long identifierId, final String dealId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The arguments are bound after acquire and before the transaction. The outer finally
        // releases the shared statement even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdentifierIdAndDealId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, identifierId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, dealId);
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
          __preparedStmtOfDeleteByIdentifierIdAndDealId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Selects IdentifierEntity rows whose userId equals the identifierId argument, loads their deal
  // rows, and resolves to the first such row as an IdentifierWithDeals, or null when no row
  // matches.
  @Override
  public Object findByIdentifierId(final long identifierId, final Continuation<? super IdentifierWithDeals> $completion) {
    final String _sql = "SELECT * FROM IdentifierEntity WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, identifierId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag together with the explicit transaction below makes the entity query and the
    // relation query read the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<IdentifierWithDeals>() {
      @Override
      @Nullable
      public IdentifierWithDeals call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
            final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
            final int _cursorIndexOfCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "customId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            // Maps each distinct userId to the list that will receive its IdentifierDeal rows.
            final LongSparseArray<ArrayList<IdentifierDeal>> _collectionDeals = new LongSparseArray<ArrayList<IdentifierDeal>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
              // A repeated userId keeps the list created first, so all rows with the same key
              // share one list instance.
              if (!_collectionDeals.containsKey(_tmpKey)) {
                _collectionDeals.put(_tmpKey, new ArrayList<IdentifierDeal>());
              }
            }
            // Resets the cursor after the key pass, which left it past the last row.
            _cursor.moveToPosition(-1);
            // Fills the lists in place. For example, keys {3, 8} load the deal rows with
            // identifierId 3 or 8 in one query.
            __fetchRelationshipIdentifierDealAscomSelmemexAtsModelIdentifierDeal(_collectionDeals);
            final IdentifierWithDeals _result;
            // Only the first row becomes the result, though keys from every matching row were
            // included in the fetch.
            if (_cursor.moveToFirst()) {
              final Identifier _tmpIdentifier;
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
              _tmpIdentifier = new Identifier(_tmpType, _tmpValue, _tmpSha1, _tmpSha256, _tmpCustomId, _tmpStatus, _tmpVersion);
              final long _tmpUserId;
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              _tmpIdentifier.setUserId(_tmpUserId);
              final ArrayList<IdentifierDeal> _tmpDealsCollection;
              final long _tmpKey_1;
              // The userId is read again as the lookup key. It finds the list made in the key
              // pass, which is empty when no IdentifierDeal row matched.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpDealsCollection = _collectionDeals.get(_tmpKey_1);
              _result = new IdentifierWithDeals(_tmpIdentifier, _tmpDealsCollection);
            } else {
              _result = null;
            }
            // Marked successful only after the result is built, so a failure in either query or in
            // mapping rolls back and returns nothing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resolves to one IdentifierWithDeals per IdentifierEntity row, each with its deals attached.
  // Rows sharing a userId receive the same list object, so changing one row's deals changes the
  // other's too.
  @Override
  public Object getUniqueIdentifiers(final Continuation<? super List<IdentifierWithDeals>> $completion) {
    final String _sql = "SELECT * FROM IdentifierEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<IdentifierWithDeals>>() {
      @Override
      @Nullable
      public List<IdentifierWithDeals> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
            final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
            final int _cursorIndexOfCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "customId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final LongSparseArray<ArrayList<IdentifierDeal>> _collectionDeals = new LongSparseArray<ArrayList<IdentifierDeal>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
              if (!_collectionDeals.containsKey(_tmpKey)) {
                _collectionDeals.put(_tmpKey, new ArrayList<IdentifierDeal>());
              }
            }
            // Required here because the second pass uses moveToNext. Left at the end by the key
            // pass, the cursor would yield no rows and the result would be empty.
            _cursor.moveToPosition(-1);
            // Runs the IN query before any row is built, so every list is complete when the second
            // pass reads it.
            __fetchRelationshipIdentifierDealAscomSelmemexAtsModelIdentifierDeal(_collectionDeals);
            // Sized from the entity row count. An empty table still returns an empty list after
            // the fetch returns early.
            final List<IdentifierWithDeals> _result = new ArrayList<IdentifierWithDeals>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final IdentifierWithDeals _item;
              final Identifier _tmpIdentifier;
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
              _tmpIdentifier = new Identifier(_tmpType, _tmpValue, _tmpSha1, _tmpSha256, _tmpCustomId, _tmpStatus, _tmpVersion);
              final long _tmpUserId;
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              _tmpIdentifier.setUserId(_tmpUserId);
              final ArrayList<IdentifierDeal> _tmpDealsCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
              // Looks up the list created in the key pass. A key with no deal rows gets an empty
              // list, not null.
              _tmpDealsCollection = _collectionDeals.get(_tmpKey_1);
              _item = new IdentifierWithDeals(_tmpIdentifier, _tmpDealsCollection);
              _result.add(_item);
            }
            // Commits the read transaction only after every row has been mapped.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads, in one query, every IdentifierDeal whose identifierId is a key of _map and appends each
  // one to that key's list, mutating the lists in place. For example, keys {3, 8} build IN (?,?)
  // and bind 3 then 8, and a deal row with identifierId 8 is added to the list for 8.
  private void __fetchRelationshipIdentifierDealAscomSelmemexAtsModelIdentifierDeal(
      @NonNull final LongSparseArray<ArrayList<IdentifierDeal>> _map) {
    // An empty map means there are no parent rows. Returning here avoids building an IN clause
    // with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `identifierId`,`dealId`,`id` FROM `IdentifierDeal` WHERE `identifierId` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated placeholder per key, so three keys give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, since the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order to placeholders 1 through n.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when the column is absent. In that case the
      // method returns and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "identifierId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the explicit column list in the SELECT above, so that list
      // and these indices must change together.
      final int _cursorIndexOfIdentifierId = 0;
      final int _cursorIndexOfDealId = 1;
      final int _cursorIndexOfId = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<IdentifierDeal> _tmpRelation = _map.get(_tmpKey);
        // Only rows whose key has a list in the map are kept; any other row is skipped.
        if (_tmpRelation != null) {
          final IdentifierDeal _item_1;
          final long _tmpIdentifierId;
          _tmpIdentifierId = _cursor.getLong(_cursorIndexOfIdentifierId);
          final String _tmpDealId;
          if (_cursor.isNull(_cursorIndexOfDealId)) {
            _tmpDealId = null;
          } else {
            _tmpDealId = _cursor.getString(_cursorIndexOfDealId);
          }
          _item_1 = new IdentifierDeal(_tmpIdentifierId, _tmpDealId);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed and the pooled query released even on an early return or an
      // exception.
      _cursor.close();
      _stmt.release();
    }
  }

  // Empty because every column maps to a String or long, so no type converter is required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
