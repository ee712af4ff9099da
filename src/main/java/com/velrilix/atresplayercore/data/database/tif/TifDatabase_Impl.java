/*
 * Concrete Room database behind TifDatabase, holding a channel table and a program table whose
 * columns are all non-null text keyed by a text id. createOpenHelper wires a schema delegate into
 * the SQLite helper's create, open and migrate callbacks, and createInvalidationTracker names the
 * tables Room watches for change notifications. The handle stored in onOpen is shared with the
 * tracker and with the single data access object that tifDataDAO builds lazily. clearAllTables
 * must run off the main thread and empties both tables before compacting the file.
 */
package com.velrilix.atresplayercore.data.database.tif;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TifDatabase_Impl extends TifDatabase {
  // Written only under the lock in tifDataDAO; volatile so a thread reading it without the lock
  // sees a fully built object.
  private volatile TIFDataDAO _tIFDataDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 is the schema version; the two identical hash strings are the identity
    // hash and the legacy hash that Room compares with the value kept in room_master_table when an
    // existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tifChannels` (`id` TEXT NOT NULL, `packageName` TEXT NOT NULL, `type` TEXT NOT NULL, `displayNumber` TEXT NOT NULL, `displayName` TEXT NOT NULL, `description` TEXT NOT NULL, `channelLogo` TEXT NOT NULL, `appLinkIntentUri` TEXT NOT NULL, `urlLive` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tifProgram` (`id` TEXT NOT NULL, `channelId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `startTimeUtcMillis` TEXT NOT NULL, `endTimeUtcMillis` TEXT NOT NULL, `posterArtUri` TEXT NOT NULL, `thumbnailUri` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema hash in one fixed row; INSERT OR REPLACE keeps that table at a single
        // row however often creation runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6284e9db41e3cb5e42c7818643cd51e4')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tifChannels`");
        db.execSQL("DROP TABLE IF EXISTS `tifProgram`");
        // Listeners learn of the destructive migration only after both tables are gone, before
        // Room recreates them.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // The tracker is set up before user callbacks run, so a query issued from an onOpen
        // callback already has change tracking.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Reports the schema as matching without inspecting any table or column.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6284e9db41e3cb5e42c7818643cd51e4", "6284e9db41e3cb5e42c7818643cd51e4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are watched, and the empty maps mean no full-text shadow tables or
    // views are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tifChannels", "tifProgram");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure leaves neither table emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tifChannels`");
      _db.execSQL("DELETE FROM `tifProgram`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed delete; the full checkpoint moves the write-ahead log
      // into the main file, and its cursor is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction
      // opened by the caller is still active after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TIFDataDAO.class, TIFDataDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migration is declared for this schema, so the list is empty and the spec map
    // argument is not read.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TIFDataDAO tifDataDAO() {
    // Lock-free path once the DAO exists; the second null check inside the lock stops two threads
    // that both saw null from creating two instances.
    if (_tIFDataDAO != null) {
      return _tIFDataDAO;
    } else {
      synchronized(this) {
        if(_tIFDataDAO == null) {
          _tIFDataDAO = new TIFDataDAO_Impl(this);
        }
        return _tIFDataDAO;
      }
    }
  }
}
