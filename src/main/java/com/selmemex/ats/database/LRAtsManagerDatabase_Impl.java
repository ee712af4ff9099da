/*
 * Implements LRAtsManagerDatabase on top of Room. It creates and drops the four tables, passes
 * open and migration events on to registered callbacks, and hands out one lazily built DAO of each
 * kind. createOpenHelper wraps a RoomOpenHelper delegate at schema version 1 in a helper made by
 * the configured SQLite factory. The delegate runs the CREATE statements when the file is new and
 * the DROP statements when a destructive migration is needed. createInvalidationTracker registers
 * the same four table names, so observers hear of writes to them. Every DAO getter wraps the same
 * database instance and builds its DAO at most once.
 */
package com.selmemex.ats.database;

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
import com.selmemex.ats.database.dao.BloomFilterDao;
import com.selmemex.ats.database.dao.BloomFilterDao_Impl;
import com.selmemex.ats.database.dao.EnvelopeDao;
import com.selmemex.ats.database.dao.EnvelopeDao_Impl;
import com.selmemex.ats.database.dao.IdentifierDao;
import com.selmemex.ats.database.dao.IdentifierDao_Impl;
import com.selmemex.ats.database.dao.IdentifierDealDao;
import com.selmemex.ats.database.dao.IdentifierDealDao_Impl;
import java.lang.Class;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LRAtsManagerDatabase_Impl extends LRAtsManagerDatabase {
  // Each DAO field is volatile and filled lazily by its getter, so the unlocked first check sees a
  // DAO that another thread has fully built.
  private volatile BloomFilterDao _bloomFilterDao;

  private volatile EnvelopeDao _envelopeDao;

  private volatile IdentifierDao _identifierDao;

  private volatile IdentifierDealDao _identifierDealDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is the schema version SQLite records in the file. Opening a file stored with
    // another version sends Room down its migration path, and because no migrations are defined
    // that path ends in dropAllTables followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, and IF NOT EXISTS makes a rerun harmless. key
        // is the only NOT NULL column of BloomFilterData and is also its primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BloomFilterData` (`key` TEXT NOT NULL, `value` TEXT, `dealName` TEXT, `status` TEXT, `version` INTEGER, `expiryDate` INTEGER, `salt` TEXT, `inputSize` INTEGER, `sizeInBytes` INTEGER, `dateCreated` INTEGER, `accuracy` REAL, `creator` TEXT, PRIMARY KEY(`key`))");
        // AUTOINCREMENT on the id keys here and in the next two tables makes SQLite hand out
        // increasing ids and never reuse the ids of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EnvelopeData` (`userId` INTEGER, `envelope19` TEXT, `envelope24` TEXT, `envelope25` TEXT, `envelope26` TEXT, `envelope27` TEXT, `lastRefreshTime` INTEGER, `createdAt` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // This table is named IdentifierEntity rather than after the Identifier class. Its key is
        // userId, and status and version are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `IdentifierEntity` (`type` TEXT, `value` TEXT, `sha1` TEXT, `sha256` TEXT, `customId` TEXT, `status` INTEGER NOT NULL, `version` INTEGER NOT NULL, `userId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `IdentifierDeal` (`identifierId` INTEGER NOT NULL, `dealId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table stores the schema identity string, and Room checks it on later opens
        // against the string passed to RoomOpenHelper below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd52ebc82765a08c26bcf3f87f48fa2bf')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These drops run during a destructive migration, and registered callbacks are told only
        // after all four tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `BloomFilterData`");
        db.execSQL("DROP TABLE IF EXISTS `EnvelopeData`");
        db.execSQL("DROP TABLE IF EXISTS `IdentifierEntity`");
        db.execSQL("DROP TABLE IF EXISTS `IdentifierDeal`");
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
        // mDatabase is set and the invalidation tracker initialised before any registered callback
        // runs, so change tracking is in place before a callback touches the database.
        mDatabase = db;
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
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d52ebc82765a08c26bcf3f87f48fa2bf", "d52ebc82765a08c26bcf3f87f48fa2bf");
    // The helper comes from the configured factory and uses config.name, which is the database
    // file name for the on-disk builder and null for the in-memory one.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty and only the four
    // real tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BloomFilterData", "EnvelopeData", "IdentifierEntity", "IdentifierDeal");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, because the
    // work below blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BloomFilterData`");
      _db.execSQL("DELETE FROM `EnvelopeData`");
      _db.execSQL("DELETE FROM `IdentifierEntity`");
      _db.execSQL("DELETE FROM `IdentifierDeal`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the changes into the main file and
      // VACUUM reclaims the freed pages. VACUUM is skipped while an outer transaction is still
      // open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BloomFilterDao_Impl reports an empty list, so that DAO needs no type converters.
    _typeConvertersMap.put(BloomFilterDao.class, BloomFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnvelopeDao.class, EnvelopeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdentifierDao.class, IdentifierDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdentifierDealDao.class, IdentifierDealDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations or auto-migration specs are declared, so schema changes rely on the
    // destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BloomFilterDao bloomFilterDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock. Inside the lock,
    // the second null check stops two threads from each creating a DAO. The other three getters
    // follow the same pattern.
    if (_bloomFilterDao != null) {
      return _bloomFilterDao;
    } else {
      synchronized(this) {
        if(_bloomFilterDao == null) {
          _bloomFilterDao = new BloomFilterDao_Impl(this);
        }
        return _bloomFilterDao;
      }
    }
  }

  @Override
  public EnvelopeDao envelopeDao() {
    if (_envelopeDao != null) {
      return _envelopeDao;
    } else {
      synchronized(this) {
        if(_envelopeDao == null) {
          _envelopeDao = new EnvelopeDao_Impl(this);
        }
        return _envelopeDao;
      }
    }
  }

  @Override
  public IdentifierDao identifierDao() {
    if (_identifierDao != null) {
      return _identifierDao;
    } else {
      synchronized(this) {
        if(_identifierDao == null) {
          _identifierDao = new IdentifierDao_Impl(this);
        }
        return _identifierDao;
      }
    }
  }

  @Override
  public IdentifierDealDao identifierDealDao() {
    if (_identifierDealDao != null) {
      return _identifierDealDao;
    } else {
      synchronized(this) {
        if(_identifierDealDao == null) {
          _identifierDealDao = new IdentifierDealDao_Impl(this);
        }
        return _identifierDealDao;
      }
    }
  }
}
