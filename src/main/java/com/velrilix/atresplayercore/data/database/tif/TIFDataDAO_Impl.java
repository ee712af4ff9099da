/*
 * Implements the TIFDataDAO interface over a Room database, reading and writing rows of the
 * tifChannels and tifProgram tables. Writes go through two reusable insert adapters that upsert
 * one entity at a time, and through two shared DELETE statements that empty a whole table. Each
 * write runs in its own transaction. Reads build a RoomSQLiteQuery, bind its arguments and run it
 * through DBUtil.query, then copy each cursor row column by column into a new entity, turning SQL
 * NULL into a null String. The channel list and the per-channel program list come back as RxJava
 * Singles that repeat the query on each subscription, while the other readers block the calling
 * thread. Every member works through the one RoomDatabase passed to the constructor.
 */
package com.velrilix.atresplayercore.data.database.tif;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

/**
 * Every column of both tables is bound and read as text, so entities cross this class as plain
 * Strings with no type conversion. The one exception is the time arguments of the program queries,
 * which are bound as longs.
 */
@SuppressWarnings("unchecked")
public final class TIFDataDAO_Impl implements TIFDataDAO {
  /**
   * The database that every statement, query and transaction here runs against. It is also handed
   * to each adapter and shared statement so that they compile against the same connection pool.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertTIFChannel call. It supplies the
   * upsert SQL and binds a channel's nine fields into it.
   */
  private final EntityInsertionAdapter<TIFChannelDBEntity> __insertionAdapterOfTIFChannelDBEntity;

  /**
   * Reused by every insetTIFProgram call. It binds a program's eight fields into the tifProgram
   * upsert.
   */
  private final EntityInsertionAdapter<TIFProgramDBEntity> __insertionAdapterOfTIFProgramDBEntity;

  /**
   * Shared statement that clears tifChannels. Each acquire must be paired with a release so the
   * compiled statement can be lent out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTIFChannel;

  /**
   * Shared statement that clears tifProgram, with the same acquire and release contract as the
   * channel one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTIFPrograms;

  /**
   * Only wires up the adapters and shared statements. Each one's SQL is supplied lazily through
   * createQuery, so building this object runs no query.
   */
  public TIFDataDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTIFChannelDBEntity = new EntityInsertionAdapter<TIFChannelDBEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, TIFChannelDBEntity value) {
        // A null getter binds SQL NULL explicitly, because the platform's bindString must not be
        // given null.
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }
        if (value.getMPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMPackageName());
        }
        if (value.getMType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMType());
        }
        if (value.getMDisplayNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMDisplayNumber());
        }
        if (value.getMDisplayName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMDisplayName());
        }
        if (value.getMDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMDescription());
        }
        if (value.getMChannelLogo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMChannelLogo());
        }
        if (value.getMAppLinkIntentUri() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMAppLinkIntentUri());
        }
        if (value.getMLiveUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMLiveUrl());
        }
      }

      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing unique key is removed and
        // this one is written in its place. Re-inserting a channel therefore overwrites it instead
        // of failing.
        return "INSERT OR REPLACE INTO `tifChannels` (`id`,`packageName`,`type`,`displayNumber`,`displayName`,`description`,`channelLogo`,`appLinkIntentUri`,`urlLive`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfTIFProgramDBEntity = new EntityInsertionAdapter<TIFProgramDBEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, TIFProgramDBEntity value) {
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }
        if (value.getMChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMChannelId());
        }
        if (value.getMTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMTitle());
        }
        if (value.getMDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMDescription());
        }
        if (value.getMStartTimeUtcMillis() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMStartTimeUtcMillis());
        }
        if (value.getMEndTimeUtcMillis() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMEndTimeUtcMillis());
        }
        if (value.getMPosterArtUri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMPosterArtUri());
        }
        if (value.getMThumbnailUri() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMThumbnailUri());
        }
      }

      @Override
      protected String createQuery() {
        // Upserts as well, so a program whose unique key already exists replaces the stored row.
        return "INSERT OR REPLACE INTO `tifProgram` (`id`,`channelId`,`title`,`description`,`startTimeUtcMillis`,`endTimeUtcMillis`,`posterArtUri`,`thumbnailUri`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteTIFChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every channel row is removed. Program rows are left
        // untouched.
        final String _query = "DELETE FROM tifChannels";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTIFPrograms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every program row regardless of channel. This statement is independent of the
        // channel delete, so callers that want both tables empty must call both methods.
        final String _query = "DELETE FROM tifProgram";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteTIFChannel() {
    // This is Room's guard, which throws when the caller belongs to a suspending transaction but
    // this thread is not inside it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTIFChannel.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns how many rows were removed. That count is discarded, so
        // deleting from an empty table is a silent no-op.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // Ends the transaction on every path. It commits only when setTransactionSuccessful was
        // reached, so a thrown delete is rolled back.
        __db.endTransaction();
      }
    } finally {
      // Release runs after endTransaction. This keeps the statement from being handed to another
      // caller while this delete is still using it.
      __preparedStmtOfDeleteTIFChannel.release(_stmt);
    }
  }

  @Override
  public void deleteTIFPrograms() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTIFPrograms.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTIFPrograms.release(_stmt);
    }
  }

  @Override
  public Single<List<TIFChannelDBEntity>> getChannels() {
    // Rows sort by the numeric value first and by the raw text to break ties. SQLite's CAST keeps
    // only the leading digits, so "2", "10" and "2-1" come out as "2", "2-1", "10". A display
    // number with no leading digits casts to 0 and sorts before "1".
    final String _sql = "SELECT * FROM tifChannels ORDER BY CAST(displayNumber AS INTEGER) ASC, displayNumber ASC";
    // The query is acquired outside the Callable, so every subscription to the returned Single
    // reuses this same RoomSQLiteQuery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until subscription. The work then runs on the subscriber's
    // scheduler, and each new subscription queries again. The suspending-transaction guard used by
    // the blocking methods is not applied on this path.
    return Single.fromCallable(new Callable<List<TIFChannelDBEntity>>() {
      @Override
      public List<TIFChannelDBEntity> call() throws Exception {
        // No cursor copy and no cancellation signal are requested. The cursor is fully read and
        // closed within this call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by name once, before the loop. getColumnIndexOrThrow throws if
          // the result lacks a column, which turns a schema mismatch into an error delivered
          // through the Single.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayNumber");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfChannelLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelLogo");
          final int _cursorIndexOfAppLinkIntentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "appLinkIntentUri");
          final int _cursorIndexOfUrlLive = CursorUtil.getColumnIndexOrThrow(_cursor, "urlLive");
          // The list is pre-sized to the row count so adding never grows the array. With zero rows
          // the loop is skipped and an empty list is emitted.
          final List<TIFChannelDBEntity> _result = new ArrayList<TIFChannelDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TIFChannelDBEntity _item;
            final String _tmpMId;
            // Each column is tested for NULL before getString, so the null mapping does not depend
            // on how the cursor converts NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpMPackageName = null;
            } else {
              _tmpMPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpMType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpMType = null;
            } else {
              _tmpMType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpMDisplayNumber;
            if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
              _tmpMDisplayNumber = null;
            } else {
              _tmpMDisplayNumber = _cursor.getString(_cursorIndexOfDisplayNumber);
            }
            final String _tmpMDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpMDisplayName = null;
            } else {
              _tmpMDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpMDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpMDescription = null;
            } else {
              _tmpMDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpMChannelLogo;
            if (_cursor.isNull(_cursorIndexOfChannelLogo)) {
              _tmpMChannelLogo = null;
            } else {
              _tmpMChannelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
            }
            final String _tmpMAppLinkIntentUri;
            if (_cursor.isNull(_cursorIndexOfAppLinkIntentUri)) {
              _tmpMAppLinkIntentUri = null;
            } else {
              _tmpMAppLinkIntentUri = _cursor.getString(_cursorIndexOfAppLinkIntentUri);
            }
            final String _tmpMLiveUrl;
            if (_cursor.isNull(_cursorIndexOfUrlLive)) {
              _tmpMLiveUrl = null;
            } else {
              _tmpMLiveUrl = _cursor.getString(_cursorIndexOfUrlLive);
            }
            // Arguments follow the entity constructor's order: id, package name, type, display
            // number, display name, description, logo, app link and live URL. Swapping two Strings
            // here still compiles.
            _item = new TIFChannelDBEntity(_tmpMId,_tmpMPackageName,_tmpMType,_tmpMDisplayNumber,_tmpMDisplayName,_tmpMDescription,_tmpMChannelLogo,_tmpMAppLinkIntentUri,_tmpMLiveUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws. The query is not released here, because
          // later subscriptions still need it.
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
  public Single<List<TIFProgramDBEntity>> getProgramsFromChannel(final String channelId) {
    // No ORDER BY is applied, so programs come back in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM tifProgram WHERE channelId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null channelId binds NULL. In SQL, channelId = NULL is never true, so the Single emits an
    // empty list rather than the programs with no channel.
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Uses the same deferred Callable, per-subscription query and finalize-time release as
    // getChannels.
    return Single.fromCallable(new Callable<List<TIFProgramDBEntity>>() {
      @Override
      public List<TIFProgramDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartTimeUtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeUtcMillis");
          final int _cursorIndexOfEndTimeUtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeUtcMillis");
          final int _cursorIndexOfPosterArtUri = CursorUtil.getColumnIndexOrThrow(_cursor, "posterArtUri");
          final int _cursorIndexOfThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUri");
          // Sized from the cursor, so a channel with no stored programs yields an empty list.
          final List<TIFProgramDBEntity> _result = new ArrayList<TIFProgramDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TIFProgramDBEntity _item;
            final String _tmpMId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpMChannelId = null;
            } else {
              _tmpMChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpMTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpMTitle = null;
            } else {
              _tmpMTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpMDescription = null;
            } else {
              _tmpMDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpMStartTimeUtcMillis;
            if (_cursor.isNull(_cursorIndexOfStartTimeUtcMillis)) {
              _tmpMStartTimeUtcMillis = null;
            } else {
              _tmpMStartTimeUtcMillis = _cursor.getString(_cursorIndexOfStartTimeUtcMillis);
            }
            final String _tmpMEndTimeUtcMillis;
            if (_cursor.isNull(_cursorIndexOfEndTimeUtcMillis)) {
              _tmpMEndTimeUtcMillis = null;
            } else {
              _tmpMEndTimeUtcMillis = _cursor.getString(_cursorIndexOfEndTimeUtcMillis);
            }
            final String _tmpMPosterArtUri;
            if (_cursor.isNull(_cursorIndexOfPosterArtUri)) {
              _tmpMPosterArtUri = null;
            } else {
              _tmpMPosterArtUri = _cursor.getString(_cursorIndexOfPosterArtUri);
            }
            final String _tmpMThumbnailUri;
            if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
              _tmpMThumbnailUri = null;
            } else {
              _tmpMThumbnailUri = _cursor.getString(_cursorIndexOfThumbnailUri);
            }
            // Start and end times are read back as text, in the same form the insert adapter bound
            // them.
            _item = new TIFProgramDBEntity(_tmpMId,_tmpMChannelId,_tmpMTitle,_tmpMDescription,_tmpMStartTimeUtcMillis,_tmpMEndTimeUtcMillis,_tmpMPosterArtUri,_tmpMThumbnailUri);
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
  public TIFChannelDBEntity getSyncChannel(final String channelId) {
    // Looks up one channel by id. A null id binds NULL and therefore matches no row.
    final String _sql = "SELECT * FROM tifChannels WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Unlike the Single-returning readers, this runs synchronously on the calling thread, after
    // Room's suspending-transaction guard.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayNumber");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfChannelLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelLogo");
      final int _cursorIndexOfAppLinkIntentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "appLinkIntentUri");
      final int _cursorIndexOfUrlLive = CursorUtil.getColumnIndexOrThrow(_cursor, "urlLive");
      final TIFChannelDBEntity _result;
      // Only the first row is mapped. Any further rows that share the id are ignored, and when no
      // row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpMId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpMId = null;
        } else {
          _tmpMId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpMPackageName = null;
        } else {
          _tmpMPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpMType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpMType = null;
        } else {
          _tmpMType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMDisplayNumber;
        if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
          _tmpMDisplayNumber = null;
        } else {
          _tmpMDisplayNumber = _cursor.getString(_cursorIndexOfDisplayNumber);
        }
        final String _tmpMDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpMDisplayName = null;
        } else {
          _tmpMDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpMDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpMDescription = null;
        } else {
          _tmpMDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpMChannelLogo;
        if (_cursor.isNull(_cursorIndexOfChannelLogo)) {
          _tmpMChannelLogo = null;
        } else {
          _tmpMChannelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
        }
        final String _tmpMAppLinkIntentUri;
        if (_cursor.isNull(_cursorIndexOfAppLinkIntentUri)) {
          _tmpMAppLinkIntentUri = null;
        } else {
          _tmpMAppLinkIntentUri = _cursor.getString(_cursorIndexOfAppLinkIntentUri);
        }
        final String _tmpMLiveUrl;
        if (_cursor.isNull(_cursorIndexOfUrlLive)) {
          _tmpMLiveUrl = null;
        } else {
          _tmpMLiveUrl = _cursor.getString(_cursorIndexOfUrlLive);
        }
        _result = new TIFChannelDBEntity(_tmpMId,_tmpMPackageName,_tmpMType,_tmpMDisplayNumber,_tmpMDisplayName,_tmpMDescription,_tmpMChannelLogo,_tmpMAppLinkIntentUri,_tmpMLiveUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query goes back to Room's pool. Both happen whether
      // mapping succeeded or threw, so the query must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking counterpart of getChannels, ordered by displayNumber ascending as a number. It returns an empty
   * list, never null, when the table is empty.
   */
  @Override
  public List<TIFChannelDBEntity> getSyncChannels() {
    // Numeric ties, such as "5" and "5a", which both cast to 5, fall back to plain text order, so
    // "5" comes before "5a".
    final String _sql = "SELECT * FROM tifChannels ORDER BY CAST(displayNumber AS INTEGER) ASC, displayNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Unlike getChannels, the query runs at once on the caller's thread, and its statement is
    // released in finally rather than at garbage collection.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDisplayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayNumber");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfChannelLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelLogo");
      final int _cursorIndexOfAppLinkIntentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "appLinkIntentUri");
      final int _cursorIndexOfUrlLive = CursorUtil.getColumnIndexOrThrow(_cursor, "urlLive");
      final List<TIFChannelDBEntity> _result = new ArrayList<TIFChannelDBEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TIFChannelDBEntity _item;
        final String _tmpMId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpMId = null;
        } else {
          _tmpMId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpMPackageName = null;
        } else {
          _tmpMPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpMType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpMType = null;
        } else {
          _tmpMType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMDisplayNumber;
        if (_cursor.isNull(_cursorIndexOfDisplayNumber)) {
          _tmpMDisplayNumber = null;
        } else {
          _tmpMDisplayNumber = _cursor.getString(_cursorIndexOfDisplayNumber);
        }
        final String _tmpMDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpMDisplayName = null;
        } else {
          _tmpMDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpMDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpMDescription = null;
        } else {
          _tmpMDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpMChannelLogo;
        if (_cursor.isNull(_cursorIndexOfChannelLogo)) {
          _tmpMChannelLogo = null;
        } else {
          _tmpMChannelLogo = _cursor.getString(_cursorIndexOfChannelLogo);
        }
        final String _tmpMAppLinkIntentUri;
        if (_cursor.isNull(_cursorIndexOfAppLinkIntentUri)) {
          _tmpMAppLinkIntentUri = null;
        } else {
          _tmpMAppLinkIntentUri = _cursor.getString(_cursorIndexOfAppLinkIntentUri);
        }
        final String _tmpMLiveUrl;
        if (_cursor.isNull(_cursorIndexOfUrlLive)) {
          _tmpMLiveUrl = null;
        } else {
          _tmpMLiveUrl = _cursor.getString(_cursorIndexOfUrlLive);
        }
        _item = new TIFChannelDBEntity(_tmpMId,_tmpMPackageName,_tmpMType,_tmpMDisplayNumber,_tmpMDisplayName,_tmpMDescription,_tmpMChannelLogo,_tmpMAppLinkIntentUri,_tmpMLiveUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TIFProgramDBEntity> getSyncCurrentProgramFromChannel(final String channelId,
      final long now) {
    // Both bounds are inclusive. For a program from 1000 to 2000, a now of 1000 or 2000 matches
    // but 2001 does not. Overlapping programs all match, so the list can hold more than one entry,
    // or none.
    final String _sql = "SELECT * FROM tifProgram WHERE channelId = (?) AND startTimeUtcMillis <= (?) AND endTimeUtcMillis >= (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    // The same instant fills both time placeholders, as the lower and the upper check.
    _statement.bindLong(_argIndex, now);
    _argIndex = 3;
    _statement.bindLong(_argIndex, now);
    __db.assertNotSuspendingTransaction();
    // The query runs immediately on this thread. There is no ORDER BY, so when several programs
    // match, their order is whatever SQLite returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStartTimeUtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeUtcMillis");
      final int _cursorIndexOfEndTimeUtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeUtcMillis");
      final int _cursorIndexOfPosterArtUri = CursorUtil.getColumnIndexOrThrow(_cursor, "posterArtUri");
      final int _cursorIndexOfThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUri");
      final List<TIFProgramDBEntity> _result = new ArrayList<TIFProgramDBEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TIFProgramDBEntity _item;
        final String _tmpMId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpMId = null;
        } else {
          _tmpMId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpMChannelId = null;
        } else {
          _tmpMChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpMTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpMTitle = null;
        } else {
          _tmpMTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpMDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpMDescription = null;
        } else {
          _tmpMDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpMStartTimeUtcMillis;
        if (_cursor.isNull(_cursorIndexOfStartTimeUtcMillis)) {
          _tmpMStartTimeUtcMillis = null;
        } else {
          _tmpMStartTimeUtcMillis = _cursor.getString(_cursorIndexOfStartTimeUtcMillis);
        }
        final String _tmpMEndTimeUtcMillis;
        if (_cursor.isNull(_cursorIndexOfEndTimeUtcMillis)) {
          _tmpMEndTimeUtcMillis = null;
        } else {
          _tmpMEndTimeUtcMillis = _cursor.getString(_cursorIndexOfEndTimeUtcMillis);
        }
        final String _tmpMPosterArtUri;
        if (_cursor.isNull(_cursorIndexOfPosterArtUri)) {
          _tmpMPosterArtUri = null;
        } else {
          _tmpMPosterArtUri = _cursor.getString(_cursorIndexOfPosterArtUri);
        }
        final String _tmpMThumbnailUri;
        if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
          _tmpMThumbnailUri = null;
        } else {
          _tmpMThumbnailUri = _cursor.getString(_cursorIndexOfThumbnailUri);
        }
        _item = new TIFProgramDBEntity(_tmpMId,_tmpMChannelId,_tmpMTitle,_tmpMDescription,_tmpMStartTimeUtcMillis,_tmpMEndTimeUtcMillis,_tmpMPosterArtUri,_tmpMThumbnailUri);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TIFProgramDBEntity> getSyncProgramsFromChannel(final String channelId,
      final long start, final long end) {
    // This is an overlap test: a program matches when it starts at or before the window end and
    // ends at or after the window start. Results are sorted by start time ascending.
    final String _sql = "SELECT * FROM tifProgram WHERE channelId = (?) AND startTimeUtcMillis <= (?) AND endTimeUtcMillis >= (?) ORDER BY startTimeUtcMillis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    // Placeholder 2 takes end and placeholder 3 takes start, the reverse of the parameter order,
    // because the SQL compares each program's start with the window end. For a window of 1000 to
    // 2000, programs 500 to 1200 and 2000 to 2500 match, while 2100 to 3000 does not.
    _statement.bindLong(_argIndex, end);
    _argIndex = 3;
    _statement.bindLong(_argIndex, start);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStartTimeUtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeUtcMillis");
      final int _cursorIndexOfEndTimeUtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeUtcMillis");
      final int _cursorIndexOfPosterArtUri = CursorUtil.getColumnIndexOrThrow(_cursor, "posterArtUri");
      final int _cursorIndexOfThumbnailUri = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUri");
      // Pre-sized to the matching row count. A window with no overlapping program, or a null
      // channelId, gives an empty list.
      final List<TIFProgramDBEntity> _result = new ArrayList<TIFProgramDBEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TIFProgramDBEntity _item;
        final String _tmpMId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpMId = null;
        } else {
          _tmpMId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpMChannelId = null;
        } else {
          _tmpMChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpMTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpMTitle = null;
        } else {
          _tmpMTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpMDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpMDescription = null;
        } else {
          _tmpMDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpMStartTimeUtcMillis;
        if (_cursor.isNull(_cursorIndexOfStartTimeUtcMillis)) {
          _tmpMStartTimeUtcMillis = null;
        } else {
          _tmpMStartTimeUtcMillis = _cursor.getString(_cursorIndexOfStartTimeUtcMillis);
        }
        final String _tmpMEndTimeUtcMillis;
        if (_cursor.isNull(_cursorIndexOfEndTimeUtcMillis)) {
          _tmpMEndTimeUtcMillis = null;
        } else {
          _tmpMEndTimeUtcMillis = _cursor.getString(_cursorIndexOfEndTimeUtcMillis);
        }
        final String _tmpMPosterArtUri;
        if (_cursor.isNull(_cursorIndexOfPosterArtUri)) {
          _tmpMPosterArtUri = null;
        } else {
          _tmpMPosterArtUri = _cursor.getString(_cursorIndexOfPosterArtUri);
        }
        final String _tmpMThumbnailUri;
        if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
          _tmpMThumbnailUri = null;
        } else {
          _tmpMThumbnailUri = _cursor.getString(_cursorIndexOfThumbnailUri);
        }
        _item = new TIFProgramDBEntity(_tmpMId,_tmpMChannelId,_tmpMTitle,_tmpMDescription,_tmpMStartTimeUtcMillis,_tmpMEndTimeUtcMillis,_tmpMPosterArtUri,_tmpMThumbnailUri);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs the same close-then-release cleanup as the other blocking readers, on both success
      // and failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertTIFChannel(final TIFChannelDBEntity tifChannel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the entity, executes and releases it
      // within this call.
      __insertionAdapterOfTIFChannelDBEntity.insert(tifChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insetTIFProgram(final TIFProgramDBEntity tifProgram) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each call opens its own transaction. Storing many programs therefore commits once per row.
      __insertionAdapterOfTIFProgramDBEntity.insert(tifProgram);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
