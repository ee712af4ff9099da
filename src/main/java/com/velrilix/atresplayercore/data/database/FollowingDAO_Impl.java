/*
 * Stores which ids each user follows, one row per user and id pair, in a Room-backed SQLite table.
 * Adding, deleting one pair and clearing a user run on the calling thread inside a transaction.
 * The two lookups return RxJava Singles that query only when subscribed. Every read and delete
 * filters on the user column, so one user's rows stay separate from another's as long as callers
 * pass the same user string each time.
 */
package com.velrilix.atresplayercore.data.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowingDAO_Impl implements FollowingDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FollowingDBEntity> __insertionAdapterOfFollowingDBEntity;

  private final EntityDeletionOrUpdateAdapter<FollowingDBEntity> __deletionAdapterOfFollowingDBEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearUser;

  public FollowingDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowingDBEntity = new EntityInsertionAdapter<FollowingDBEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes an added pair that clashes with a stored key replace that row
        // instead of failing, so adding the same follow twice does not throw.
        return "INSERT OR REPLACE INTO `following` (`user`,`id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FollowingDBEntity entity) {
        stmt.bindString(1, entity.getUser());
        stmt.bindString(2, entity.getId());
      }
    };
    this.__deletionAdapterOfFollowingDBEntity = new EntityDeletionOrUpdateAdapter<FollowingDBEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on both columns, so only the exact user and id pair is removed; a pair that is
        // not stored deletes nothing and raises no error.
        return "DELETE FROM `following` WHERE `user` = ? AND `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FollowingDBEntity entity) {
        stmt.bindString(1, entity.getUser());
        stmt.bindString(2, entity.getId());
      }
    };
    this.__preparedStmtOfClearUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every followed id for one user in a single statement.
        final String _query = "DELETE FROM following WHERE user = ?";
        return _query;
      }
    };
  }

  @Override
  public void addFollowing(final FollowingDBEntity following) {
    // Blocking write that throws if called inside a suspending transaction; the insert is rolled
    // back if it throws before setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFollowingDBEntity.insert(following);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<FollowingDBEntity>> getFollowings(final String user) {
    // Returns all ids one user follows, in no set order; an unknown user gives an empty list
    // rather than an error.
    final String _sql = "SELECT * FROM following WHERE user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, user);
    return Single.fromCallable(new Callable<List<FollowingDBEntity>>() {
      @Override
      @Nullable
      public List<FollowingDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<FollowingDBEntity> _result = new ArrayList<FollowingDBEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FollowingDBEntity _item;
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
            _item = new FollowingDBEntity(_tmpUser, _tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, because each subscription runs call again
        // with the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Single<FollowingDBEntity> getFollowing(final String formatId, final String user) {
    final String _sql = "SELECT * FROM following WHERE id = ? AND user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Parameter order matters: formatId fills the id placeholder first, then user fills the
    // second, matching the SQL rather than the method's argument order.
    _statement.bindString(1, formatId);
    _statement.bindString(2, user);
    return Single.fromCallable(new Callable<FollowingDBEntity>() {
      @Override
      @Nullable
      public FollowingDBEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final FollowingDBEntity _result;
          if (_cursor.moveToFirst()) {
            final FollowingDBEntity _item;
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
            _item = new FollowingDBEntity(_tmpUser, _tmpId);
            _result = _item;
          } else {
            // When the user does not follow this id, the Single errors instead of emitting, so a
            // membership check sees an IllegalStateException rather than null.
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
  public void deleteFollowing(final FollowingDBEntity following) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's user and id into the DELETE and runs it; the number of removed
      // rows is not passed back to the caller.
      __deletionAdapterOfFollowingDBEntity.handle(following);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUser(final String user) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUser.acquire();
    // The user is bound before the transaction opens; the outer finally still returns the
    // statement to its shared slot if the delete fails.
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
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
