/*
 * Persists channel property records in one SQLite table through Room and reads them back as RxJava
 * Singles. The two writes, a one-row upsert and a delete-all, run on the caller's thread inside a
 * database transaction. Each read prepares its SQL when the method is called but only touches the
 * database when the returned Single is subscribed. Inserting turns an entity's thirteen fields
 * into positional statement parameters, and every read maps cursor columns back into a new entity
 * by column name, with the two Boolean flags stored as 0/1 integers or NULL. All operations share
 * the one RoomDatabase passed to the constructor.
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
public final class ChannelPropertyDAO_Impl implements ChannelPropertyDAO {
  // Database that owns the connection and the transactions; every query and write here goes
  // through it.
  private final RoomDatabase __db;

  // Reusable upsert helper that supplies the INSERT OR REPLACE text and binds one entity's fields
  // each time it runs.
  private final EntityInsertionAdapter<ChannelPropertyDBEntity> __insertionAdapterOfChannelPropertyDBEntity;

  // Shared DELETE statement that is compiled once and lent out for each call through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChannelProperty;

  // Builds both write helpers against the same database; nothing touches the database until a
  // method runs.
  public ChannelPropertyDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind is called for each entity; insert acquires a
    // statement, binds it, executes it and releases it.
    this.__insertionAdapterOfChannelPropertyDBEntity = new EntityInsertionAdapter<ChannelPropertyDBEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The thirteen placeholders are filled by bind in exactly this column order, so adding or
        // reordering a column means changing both this list and the indices in bind. OR REPLACE
        // makes a row that clashes on an existing primary or unique key replace that row instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `channelproperty` (`id`,`title`,`color`,`imageURL`,`whiteImageURL`,`miniImageURL`,`dogImageURL`,`eventId`,`adobeEventName`,`main`,`kidz`,`iconShadow`,`iconClear`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ChannelPropertyDBEntity entity) {
        // Parameter indices are 1-based; id is bound directly, and every other text column is
        // bound as SQL NULL when the entity field is null.
        stmt.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTitle());
        }
        if (entity.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getColor());
        }
        if (entity.getImageURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getImageURL());
        }
        if (entity.getWhiteImageURL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getWhiteImageURL());
        }
        if (entity.getMiniImageURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getMiniImageURL());
        }
        if (entity.getDogImageURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getDogImageURL());
        }
        if (entity.getEventId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getEventId());
        }
        if (entity.getAdobeEventName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getAdobeEventName());
        }
        // SQLite has no Boolean type, so the flag is stored as an integer: true becomes 1, false
        // becomes 0 and null stays NULL, which keeps the three states apart.
        // getChannelPropertyMain relies on this encoding when it matches main = 1.
        final Integer _tmpMain = entity.getMain() == null ? null : (entity.getMain() ? 1 : 0);
        if (_tmpMain == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmpMain);
        }
        // Same three-state encoding for kidz: true is stored as 1, false as 0 and null as NULL.
        final Integer _tmpKidz = entity.getKidz() == null ? null : (entity.getKidz() ? 1 : 0);
        if (_tmpKidz == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmpKidz);
        }
        if (entity.getIconShadow() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getIconShadow());
        }
        if (entity.getIconClear() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getIconClear());
        }
      }
    };
    // The statement text takes no parameters, so the same compiled statement can be reused on
    // every call.
    this.__preparedStmtOfDeleteAllChannelProperty = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM channelproperty";
        return _query;
      }
    };
  }

  @Override
  public void insertChannelProperty(final ChannelPropertyDBEntity channelProperty) {
    // Throws if the calling thread is inside a suspending transaction, where this blocking write
    // must not run.
    __db.assertNotSuspendingTransaction();
    // The transaction opens only after the check, so a failed assertion never leaves a transaction
    // open.
    __db.beginTransaction();
    try {
      // Runs the upsert inside the transaction; if it throws, setTransactionSuccessful is skipped
      // and endTransaction rolls the write back.
      __insertionAdapterOfChannelPropertyDBEntity.insert(channelProperty);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path and commits only when it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<ChannelPropertyDBEntity>> getChannelPropertyList() {
    // Reads every row with no filter and no ORDER BY, so the list order is whatever order SQLite
    // returns.
    final String _sql = "SELECT * FROM channelproperty";
    // Takes a pooled query object with zero bind arguments; it is kept until the Callable below is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs yet: the query executes each time the Single is subscribed, on the subscriber's
    // scheduler, so repeated subscriptions read the table again.
    return Single.fromCallable(new Callable<List<ChannelPropertyDBEntity>>() {
      @Override
      @Nullable
      public List<ChannelPropertyDBEntity> call() throws Exception {
        // Opens the cursor; the finally below closes it whether the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop, so the column order of SELECT *
          // does not matter, and a missing column throws here rather than reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfWhiteImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteImageURL");
          final int _cursorIndexOfMiniImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "miniImageURL");
          final int _cursorIndexOfDogImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "dogImageURL");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfAdobeEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "adobeEventName");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfKidz = CursorUtil.getColumnIndexOrThrow(_cursor, "kidz");
          final int _cursorIndexOfIconShadow = CursorUtil.getColumnIndexOrThrow(_cursor, "iconShadow");
          final int _cursorIndexOfIconClear = CursorUtil.getColumnIndexOrThrow(_cursor, "iconClear");
          // The list is sized from the row count; an empty table gives an empty list, never an
          // error.
          final List<ChannelPropertyDBEntity> _result = new ArrayList<ChannelPropertyDBEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false when the rows run out.
          while (_cursor.moveToNext()) {
            final ChannelPropertyDBEntity _item;
            final String _tmpId;
            // Each column is checked with isNull before it is read, so SQL NULL becomes Java null
            // rather than a default value.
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
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpWhiteImageURL;
            if (_cursor.isNull(_cursorIndexOfWhiteImageURL)) {
              _tmpWhiteImageURL = null;
            } else {
              _tmpWhiteImageURL = _cursor.getString(_cursorIndexOfWhiteImageURL);
            }
            final String _tmpMiniImageURL;
            if (_cursor.isNull(_cursorIndexOfMiniImageURL)) {
              _tmpMiniImageURL = null;
            } else {
              _tmpMiniImageURL = _cursor.getString(_cursorIndexOfMiniImageURL);
            }
            final String _tmpDogImageURL;
            if (_cursor.isNull(_cursorIndexOfDogImageURL)) {
              _tmpDogImageURL = null;
            } else {
              _tmpDogImageURL = _cursor.getString(_cursorIndexOfDogImageURL);
            }
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpAdobeEventName;
            if (_cursor.isNull(_cursorIndexOfAdobeEventName)) {
              _tmpAdobeEventName = null;
            } else {
              _tmpAdobeEventName = _cursor.getString(_cursorIndexOfAdobeEventName);
            }
            final Boolean _tmpMain;
            final Integer _tmpMainInt;
            if (_cursor.isNull(_cursorIndexOfMain)) {
              _tmpMainInt = null;
            } else {
              _tmpMainInt = _cursor.getInt(_cursorIndexOfMain);
            }
            // Any nonzero stored integer reads back as true: a stored 2 gives true, 0 gives false
            // and NULL gives null.
            _tmpMain = _tmpMainInt == null ? null : _tmpMainInt != 0;
            final Boolean _tmpKidz;
            final Integer _tmpKidzInt;
            if (_cursor.isNull(_cursorIndexOfKidz)) {
              _tmpKidzInt = null;
            } else {
              _tmpKidzInt = _cursor.getInt(_cursorIndexOfKidz);
            }
            _tmpKidz = _tmpKidzInt == null ? null : _tmpKidzInt != 0;
            final String _tmpIconShadow;
            if (_cursor.isNull(_cursorIndexOfIconShadow)) {
              _tmpIconShadow = null;
            } else {
              _tmpIconShadow = _cursor.getString(_cursorIndexOfIconShadow);
            }
            final String _tmpIconClear;
            if (_cursor.isNull(_cursorIndexOfIconClear)) {
              _tmpIconClear = null;
            } else {
              _tmpIconClear = _cursor.getString(_cursorIndexOfIconClear);
            }
            // A new entity is built for each row and appended, so the list keeps the cursor's row
            // order.
            _item = new ChannelPropertyDBEntity(_tmpId, _tmpTitle, _tmpColor, _tmpImageURL, _tmpWhiteImageURL, _tmpMiniImageURL, _tmpDogImageURL, _tmpEventId, _tmpAdobeEventName, _tmpMain, _tmpKidz, _tmpIconShadow, _tmpIconClear);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor frees its resources, but the query object is not released here
          // because the Single may be subscribed again.
          _cursor.close();
        }
      }

      // The query object goes back to Room's pool only when this Callable is garbage collected;
      // releasing it after call would break a second subscription that reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<ChannelPropertyDBEntity> getChannelPropertyMain() {
    // Matches only rows whose main was stored as 1, so rows with main false or NULL are never
    // returned.
    final String _sql = "SELECT * FROM channelproperty WHERE main = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<ChannelPropertyDBEntity>() {
      @Override
      @Nullable
      public ChannelPropertyDBEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfWhiteImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteImageURL");
          final int _cursorIndexOfMiniImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "miniImageURL");
          final int _cursorIndexOfDogImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "dogImageURL");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfAdobeEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "adobeEventName");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfKidz = CursorUtil.getColumnIndexOrThrow(_cursor, "kidz");
          final int _cursorIndexOfIconShadow = CursorUtil.getColumnIndexOrThrow(_cursor, "iconShadow");
          final int _cursorIndexOfIconClear = CursorUtil.getColumnIndexOrThrow(_cursor, "iconClear");
          final ChannelPropertyDBEntity _result;
          // Only the first matching row is mapped; if several rows have main = 1, the rest are
          // ignored.
          if (_cursor.moveToFirst()) {
            final ChannelPropertyDBEntity _item;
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
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpWhiteImageURL;
            if (_cursor.isNull(_cursorIndexOfWhiteImageURL)) {
              _tmpWhiteImageURL = null;
            } else {
              _tmpWhiteImageURL = _cursor.getString(_cursorIndexOfWhiteImageURL);
            }
            final String _tmpMiniImageURL;
            if (_cursor.isNull(_cursorIndexOfMiniImageURL)) {
              _tmpMiniImageURL = null;
            } else {
              _tmpMiniImageURL = _cursor.getString(_cursorIndexOfMiniImageURL);
            }
            final String _tmpDogImageURL;
            if (_cursor.isNull(_cursorIndexOfDogImageURL)) {
              _tmpDogImageURL = null;
            } else {
              _tmpDogImageURL = _cursor.getString(_cursorIndexOfDogImageURL);
            }
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpAdobeEventName;
            if (_cursor.isNull(_cursorIndexOfAdobeEventName)) {
              _tmpAdobeEventName = null;
            } else {
              _tmpAdobeEventName = _cursor.getString(_cursorIndexOfAdobeEventName);
            }
            final Boolean _tmpMain;
            final Integer _tmpMainInt;
            if (_cursor.isNull(_cursorIndexOfMain)) {
              _tmpMainInt = null;
            } else {
              _tmpMainInt = _cursor.getInt(_cursorIndexOfMain);
            }
            _tmpMain = _tmpMainInt == null ? null : _tmpMainInt != 0;
            final Boolean _tmpKidz;
            final Integer _tmpKidzInt;
            if (_cursor.isNull(_cursorIndexOfKidz)) {
              _tmpKidzInt = null;
            } else {
              _tmpKidzInt = _cursor.getInt(_cursorIndexOfKidz);
            }
            _tmpKidz = _tmpKidzInt == null ? null : _tmpKidzInt != 0;
            final String _tmpIconShadow;
            if (_cursor.isNull(_cursorIndexOfIconShadow)) {
              _tmpIconShadow = null;
            } else {
              _tmpIconShadow = _cursor.getString(_cursorIndexOfIconShadow);
            }
            final String _tmpIconClear;
            if (_cursor.isNull(_cursorIndexOfIconClear)) {
              _tmpIconClear = null;
            } else {
              _tmpIconClear = _cursor.getString(_cursorIndexOfIconClear);
            }
            _item = new ChannelPropertyDBEntity(_tmpId, _tmpTitle, _tmpColor, _tmpImageURL, _tmpWhiteImageURL, _tmpMiniImageURL, _tmpDogImageURL, _tmpEventId, _tmpAdobeEventName, _tmpMain, _tmpKidz, _tmpIconShadow, _tmpIconClear);
            _result = _item;
          } else {
            // With no matching row the exception makes the Single signal onError instead of
            // emitting a value, so subscribers see an error for a table with no main channel.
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
  public Single<ChannelPropertyDBEntity> getChannelPropertyById(final String id) {
    // Looks up one row by exact id; the parentheses around the placeholder do not change the
    // comparison.
    final String _sql = "SELECT * FROM channelproperty WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound when the Single is built, so every subscription queries that same id.
    _statement.bindString(1, id);
    return Single.fromCallable(new Callable<ChannelPropertyDBEntity>() {
      @Override
      @Nullable
      public ChannelPropertyDBEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
          final int _cursorIndexOfWhiteImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteImageURL");
          final int _cursorIndexOfMiniImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "miniImageURL");
          final int _cursorIndexOfDogImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "dogImageURL");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfAdobeEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "adobeEventName");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfKidz = CursorUtil.getColumnIndexOrThrow(_cursor, "kidz");
          final int _cursorIndexOfIconShadow = CursorUtil.getColumnIndexOrThrow(_cursor, "iconShadow");
          final int _cursorIndexOfIconClear = CursorUtil.getColumnIndexOrThrow(_cursor, "iconClear");
          final ChannelPropertyDBEntity _result;
          // Maps the first row for the id; when the id is not stored, the else branch errors the
          // Single instead.
          if (_cursor.moveToFirst()) {
            final ChannelPropertyDBEntity _item;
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
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            final String _tmpWhiteImageURL;
            if (_cursor.isNull(_cursorIndexOfWhiteImageURL)) {
              _tmpWhiteImageURL = null;
            } else {
              _tmpWhiteImageURL = _cursor.getString(_cursorIndexOfWhiteImageURL);
            }
            final String _tmpMiniImageURL;
            if (_cursor.isNull(_cursorIndexOfMiniImageURL)) {
              _tmpMiniImageURL = null;
            } else {
              _tmpMiniImageURL = _cursor.getString(_cursorIndexOfMiniImageURL);
            }
            final String _tmpDogImageURL;
            if (_cursor.isNull(_cursorIndexOfDogImageURL)) {
              _tmpDogImageURL = null;
            } else {
              _tmpDogImageURL = _cursor.getString(_cursorIndexOfDogImageURL);
            }
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpAdobeEventName;
            if (_cursor.isNull(_cursorIndexOfAdobeEventName)) {
              _tmpAdobeEventName = null;
            } else {
              _tmpAdobeEventName = _cursor.getString(_cursorIndexOfAdobeEventName);
            }
            final Boolean _tmpMain;
            final Integer _tmpMainInt;
            if (_cursor.isNull(_cursorIndexOfMain)) {
              _tmpMainInt = null;
            } else {
              _tmpMainInt = _cursor.getInt(_cursorIndexOfMain);
            }
            _tmpMain = _tmpMainInt == null ? null : _tmpMainInt != 0;
            final Boolean _tmpKidz;
            final Integer _tmpKidzInt;
            if (_cursor.isNull(_cursorIndexOfKidz)) {
              _tmpKidzInt = null;
            } else {
              _tmpKidzInt = _cursor.getInt(_cursorIndexOfKidz);
            }
            _tmpKidz = _tmpKidzInt == null ? null : _tmpKidzInt != 0;
            final String _tmpIconShadow;
            if (_cursor.isNull(_cursorIndexOfIconShadow)) {
              _tmpIconShadow = null;
            } else {
              _tmpIconShadow = _cursor.getString(_cursorIndexOfIconShadow);
            }
            final String _tmpIconClear;
            if (_cursor.isNull(_cursorIndexOfIconClear)) {
              _tmpIconClear = null;
            } else {
              _tmpIconClear = _cursor.getString(_cursorIndexOfIconClear);
            }
            _item = new ChannelPropertyDBEntity(_tmpId, _tmpTitle, _tmpColor, _tmpImageURL, _tmpWhiteImageURL, _tmpMiniImageURL, _tmpDogImageURL, _tmpEventId, _tmpAdobeEventName, _tmpMain, _tmpKidz, _tmpIconShadow, _tmpIconClear);
            _result = _item;
          } else {
            // An unknown id ends the Single with an IllegalStateException whose message carries
            // the SQL text.
            throw new IllegalStateException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as the other Singles: the bound id has to stay available for later
        // subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAllChannelProperty() {
    // Runs synchronously; the compiled statement is borrowed from the shared slot before the
    // transaction starts.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChannelProperty.acquire();
    try {
      // The inner try commits or rolls back the DELETE, and the outer try returns the statement
      // even when beginTransaction or the delete throws.
      __db.beginTransaction();
      try {
        // Removes every row; on an empty table it affects zero rows and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next call reuse the compiled DELETE instead of preparing
      // it again.
      __preparedStmtOfDeleteAllChannelProperty.release(_stmt);
    }
  }

  // Reports that this DAO needs no type converters, since each column maps directly to text or an
  // integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
