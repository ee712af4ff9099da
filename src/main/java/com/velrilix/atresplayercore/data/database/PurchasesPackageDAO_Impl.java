/*
 * Stores purchase packages per user in the purchases table and answers whether a user holds a
 * premium one. Inserts and user clears come back as Completables, the list read as a Maybe and the
 * premium check as a Single, and none of them touches the database until it is subscribed to. On
 * write, FieldListConverter turns the features and fields lists into text columns, and on read it
 * turns them back into lists. The premium flag is stored as the integer 1 or 0, and isPremium
 * queries on exactly that value.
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
import com.velrilix.atresplayercore.data.entity.FieldDTO;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchasesPackageDAO_Impl implements PurchasesPackageDAO {
  private final RoomDatabase __db;

  // A single converter instance serves both the insert binding and the read mapping, so both
  // directions use the same list-to-text rule.
  private final FieldListConverter __fieldListConverter = new FieldListConverter();

  // Inserts one PurchasesPackageDBEntity; OR REPLACE overwrites a stored row that clashes with it
  // on a unique key.
  private final EntityInsertionAdapter<PurchasesPackageDBEntity> __insertionAdapterOfPurchasesPackageDBEntity;

  // Deletes every purchase row for one user; clearUser acquires it anew on each subscription.
  private final SharedSQLiteStatement __preparedStmtOfClearUser;

  public PurchasesPackageDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchasesPackageDBEntity = new EntityInsertionAdapter<PurchasesPackageDBEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `purchases` (`user`,`id`,`isPremium`,`name`,`periodFrequency`,`periodType`,`features`,`fields`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PurchasesPackageDBEntity entity) {
        stmt.bindString(1, entity.getUser());
        stmt.bindString(2, entity.getId());
        // The boolean is stored as an integer: true binds 1 and false binds 0, which is the value
        // the isPremium query tests for.
        final int _tmpIsPremium = entity.isPremium() ? 1 : 0;
        stmt.bindLong(3, _tmpIsPremium);
        stmt.bindString(4, entity.getName());
        stmt.bindLong(5, entity.getPeriodFrequency());
        stmt.bindString(6, entity.getPeriodType());
        // A null from the converter binds SQL NULL, so the column stays empty instead of holding
        // text.
        final String _tmpFeatures = __fieldListConverter.fromFieldList(entity.getFeatures());
        if (_tmpFeatures == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpFeatures);
        }
        final String _tmpFields = __fieldListConverter.fromFieldList(entity.getFields());
        if (_tmpFields == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpFields);
        }
      }
    };
    this.__preparedStmtOfClearUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM purchases WHERE user = (?)";
        return _query;
      }
    };
  }

  @Override
  public Completable addPurchasePackage(final PurchasesPackageDBEntity purchase) {
    // The insert runs on each subscription, so subscribing twice writes the row twice and the
    // second write replaces the first.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPurchasesPackageDBEntity.insert(purchase);
          // The commit happens only if insert returns; an exception skips this step, rolls back in
          // the finally and reaches the Completable as an error.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<List<PurchasesPackageDBEntity>> getPurchases(final String user) {
    final String _sql = "SELECT * FROM purchases WHERE user = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, user);
    // The callable always returns a list, so no match emits an empty list as a success rather than
    // completing the Maybe with no item.
    return Maybe.fromCallable(new Callable<List<PurchasesPackageDBEntity>>() {
      @Override
      @Nullable
      public List<PurchasesPackageDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPeriodFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "periodFrequency");
          final int _cursorIndexOfPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "periodType");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(_cursor, "fields");
          final List<PurchasesPackageDBEntity> _result = new ArrayList<PurchasesPackageDBEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PurchasesPackageDBEntity _item;
            final String _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmpUser = null;
            } else {
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpIsPremium;
            final int _tmpIsPremiumInt;
            // The value is read with no null check, and any non-zero value counts as true: a
            // stored 1 gives true and a stored 0 gives false.
            _tmpIsPremiumInt = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmpIsPremiumInt != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPeriodFrequency;
            // Like the premium flag, the frequency is read with getInt and no null check, unlike
            // the text columns around it.
            _tmpPeriodFrequency = _cursor.getInt(_cursorIndexOfPeriodFrequency);
            final String _tmpPeriodType;
            if (_cursor.isNull(_cursorIndexOfPeriodType)) {
              _tmpPeriodType = null;
            } else {
              _tmpPeriodType = _cursor.getString(_cursorIndexOfPeriodType);
            }
            final String _tmpFeaturesJson;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmpFeaturesJson = null;
            } else {
              _tmpFeaturesJson = _cursor.getString(_cursorIndexOfFeatures);
            }
            // The converter gets the raw column text, or null when the column is NULL, and its
            // result goes straight into the entity.
            final List<FieldDTO> _tmpFeatures = __fieldListConverter.toFieldList(_tmpFeaturesJson);
            final String _tmpFieldsJson;
            if (_cursor.isNull(_cursorIndexOfFields)) {
              _tmpFieldsJson = null;
            } else {
              _tmpFieldsJson = _cursor.getString(_cursorIndexOfFields);
            }
            final List<FieldDTO> _tmpFields = __fieldListConverter.toFieldList(_tmpFieldsJson);
            _item = new PurchasesPackageDBEntity(_tmpUser, _tmpId, _tmpIsPremium, _tmpName, _tmpPeriodFrequency, _tmpPeriodType, _tmpFeatures, _tmpFields);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query returns to Room's pool only when this callable is garbage collected, so
        // it stays ready for later subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> isPremium(final String user) {
    // EXISTS always yields one row holding 0 or 1. For example, a user with two packages, one
    // premium, gives 1, and a user with no rows gives 0.
    final String _sql = "SELECT EXISTS (SELECT * FROM purchases WHERE user = (?) AND isPremium = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, user);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // This guards against an empty cursor; with the EXISTS query the first row is always
          // present, so the Single emits 0 or 1.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
  public Completable clearUser(final String user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The statement is acquired inside the callable, so each subscription takes the shared
        // statement and hands it back in the finally below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUser.acquire();
        _stmt.bindString(1, user);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearUser.release(_stmt);
        }
        // The Completable ignores this null; completion only signals that the delete committed.
        return null;
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The empty list means no converter classes are listed for this DAO.
    return Collections.emptyList();
  }
}
