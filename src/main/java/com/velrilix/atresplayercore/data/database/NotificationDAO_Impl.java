/*
 * Keeps per-user notification rows in the notifications table of a Room database. One method
 * writes a row, one returns a user's rows as an RxJava Single, and two delete either one row or
 * all of a user's rows. The constructor builds one insert adapter and two reusable delete
 * statements, all tied to __db. Each write method runs at once on the calling thread inside its
 * own transaction, while the read only queries when the Single is subscribed to.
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
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDAO_Impl implements NotificationDAO {
  // The database that every statement here runs against, and whose transactions the write methods
  // open and close.
  private final RoomDatabase __db;

  // Inserts one NotificationDBEntity; with OR REPLACE, a row that clashes with a stored one on a
  // unique key replaces it instead of failing.
  private final EntityInsertionAdapter<NotificationDBEntity> __insertionAdapterOfNotificationDBEntity;

  // A compiled delete that is reused across calls; each acquire must be paired with a release so
  // the next caller can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeletePersistedNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserPersistedNotifications;

  public NotificationDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationDBEntity = new EntityInsertionAdapter<NotificationDBEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `notifications` (`user`,`id`,`title`,`text`,`url`,`image`,`startDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final NotificationDBEntity entity) {
        // Each of the seven columns is bound as a string in placeholder order, with no null
        // branch, unlike the read path, which maps NULL columns to null fields.
        stmt.bindString(1, entity.getUser());
        stmt.bindString(2, entity.getId());
        stmt.bindString(3, entity.getTitle());
        stmt.bindString(4, entity.getText());
        stmt.bindString(5, entity.getUrl());
        stmt.bindString(6, entity.getImage());
        stmt.bindString(7, entity.getStartDate());
      }
    };
    this.__preparedStmtOfDeletePersistedNotification = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM notifications WHERE user = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserPersistedNotifications = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM notifications WHERE user = ?";
        return _query;
      }
    };
  }

  @Override
  public void addNotification(final NotificationDBEntity notification) {
    // Room's check that this blocking write is not called from inside a suspending transaction; it
    // throws there before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationDBEntity.insert(notification);
      // Marks the transaction for commit; if insert throws, this step is skipped and
      // endTransaction in the finally rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<NotificationDBEntity>> getPersistedNotifications(final String user) {
    final String _sql = "SELECT * FROM notifications WHERE user = ?";
    // Takes a pooled query with one argument slot and binds the user now, so every subscription
    // reruns the same filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, user);
    return Single.fromCallable(new Callable<List<NotificationDBEntity>>() {
      @Override
      @Nullable
      public List<NotificationDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // here instead of on each row.
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          // The list is sized to the row count, and a user with no rows gets an empty list, so the
          // Single emits a value rather than failing.
          final List<NotificationDBEntity> _result = new ArrayList<NotificationDBEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationDBEntity _item;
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item = new NotificationDBEntity(_tmpUser, _tmpId, _tmpTitle, _tmpText, _tmpUrl, _tmpImage, _tmpStartDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in the finally frees the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this callable is garbage collected, so
        // repeat subscriptions can still use it until then.
        _statement.release();
      }
    });
  }

  @Override
  public void deletePersistedNotification(final String user, final String itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePersistedNotification.acquire();
    _stmt.bindString(1, user);
    _stmt.bindString(2, itemId);
    try {
      __db.beginTransaction();
      try {
        // Removes at most the rows that match both user and id; if nothing matches, nothing is
        // deleted and no error is raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the statement even if the delete or the transaction fails.
      __preparedStmtOfDeletePersistedNotification.release(_stmt);
    }
  }

  @Override
  public void deleteUserPersistedNotifications(final String user) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserPersistedNotifications.acquire();
    // This follows the single delete but filters on user alone, so one call removes every
    // notification for that user, whether there are three or none.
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
      __preparedStmtOfDeleteUserPersistedNotifications.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The empty list means this class names no converter classes that have to be supplied to it.
    return Collections.emptyList();
  }
}
