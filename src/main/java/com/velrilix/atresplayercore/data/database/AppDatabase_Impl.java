/*
 * Room database for eight tables: three key-value tables split by value type, plus channel
 * properties, purchases, followings, notifications and user alerts. createOpenHelper builds the
 * SQLite helper whose delegate creates, drops and opens the version 9 schema. Registered callbacks
 * hear of creation, opening and destructive drops. Each DAO accessor builds its implementation
 * once, on first use, and returns that instance afterwards. clearAllTables empties every table in
 * one transaction, then checkpoints and compacts the file.
 */
package com.velrilix.atresplayercore.data.database;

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
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile, so a thread that reads it as non-null outside the lock also sees a
  // fully built instance.
  private volatile KeyValueDBDAO _keyValueDBDAO;

  private volatile ChannelPropertyDAO _channelPropertyDAO;

  private volatile PurchasesPackageDAO _purchasesPackageDAO;

  private volatile FollowingDAO _followingDAO;

  private volatile NotificationDAO _notificationDAO;

  private volatile UserAlertDAO _userAlertDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 9 is the schema version; the two hash strings after the delegate are the identity and legacy
    // hashes that RoomOpenHelper checks against the row kept in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves a table that is already present untouched. The three key-value
        // tables differ only in the value column's type, and key is the primary key, so a key
        // appears at most once per table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `keyvaluestring` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `keyvalueint` (`key` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `keyvaluelong` (`key` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `channelproperty` (`id` TEXT NOT NULL, `title` TEXT, `color` TEXT, `imageURL` TEXT, `whiteImageURL` TEXT, `miniImageURL` TEXT, `dogImageURL` TEXT, `eventId` TEXT, `adobeEventName` TEXT, `main` INTEGER, `kidz` INTEGER, `iconShadow` TEXT, `iconClear` TEXT, PRIMARY KEY(`id`))");
        // The composite key (user, id) lets the same package id appear once for each user.
        db.execSQL("CREATE TABLE IF NOT EXISTS `purchases` (`user` TEXT NOT NULL, `id` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `name` TEXT NOT NULL, `periodFrequency` INTEGER NOT NULL, `periodType` TEXT NOT NULL, `features` TEXT NOT NULL, `fields` TEXT NOT NULL, PRIMARY KEY(`user`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `following` (`user` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`user`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`user` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `url` TEXT NOT NULL, `image` TEXT NOT NULL, `startDate` TEXT NOT NULL, PRIMARY KEY(`user`, `id`))");
        // Every column except url and displayedDate is part of the primary key; displayedDate is
        // the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `userAlert` (`userId` TEXT NOT NULL, `type` TEXT NOT NULL, `cause` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `url` TEXT NOT NULL, `displayedDate` TEXT, PRIMARY KEY(`userId`, `type`, `cause`, `startDate`, `endDate`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80c6dc0d0f4d76d65ad00951995cb0b6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // room_master_table is not dropped here, only the eight data tables.
        db.execSQL("DROP TABLE IF EXISTS `keyvaluestring`");
        db.execSQL("DROP TABLE IF EXISTS `keyvalueint`");
        db.execSQL("DROP TABLE IF EXISTS `keyvaluelong`");
        db.execSQL("DROP TABLE IF EXISTS `channelproperty`");
        db.execSQL("DROP TABLE IF EXISTS `purchases`");
        db.execSQL("DROP TABLE IF EXISTS `following`");
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
        db.execSQL("DROP TABLE IF EXISTS `userAlert`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks learn through onDestructiveMigration that data was discarded, after all
            // tables are gone.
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
        // The open database is stored first, so the invalidation tracker setup and the onOpen
        // callbacks that follow run with it in place.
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
        // FTS sync triggers are removed before any migration runs, although this schema declares
        // no FTS tables.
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
    }, "80c6dc0d0f4d76d65ad00951995cb0b6", "80c6dc0d0f4d76d65ad00951995cb0b6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration builds the helper, so the SQLite implementation and the
    // file name (config.name) are the ones set when the database was configured.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has shadow tables and no views are tracked; the eight names
    // are the tables whose changes observers hear about.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "keyvaluestring", "keyvalueint", "keyvaluelong", "channelproperty", "purchases", "following", "notifications", "userAlert");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction, so if one fails before setTransactionSuccessful,
      // none of them take effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `keyvaluestring`");
      _db.execSQL("DELETE FROM `keyvalueint`");
      _db.execSQL("DELETE FROM `keyvaluelong`");
      _db.execSQL("DELETE FROM `channelproperty`");
      _db.execSQL("DELETE FROM `purchases`");
      _db.execSQL("DELETE FROM `following`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `userAlert`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete: the transaction ends and rolls back unless it was marked
      // successful, then a full WAL checkpoint writes the log back into the file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only outside any transaction, because SQLite rejects it inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, for Room to
    // match against the converters given when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KeyValueDBDAO.class, KeyValueDBDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelPropertyDAO.class, ChannelPropertyDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurchasesPackageDAO.class, PurchasesPackageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowingDAO.class, FollowingDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDAO.class, NotificationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserAlertDAO.class, UserAlertDAO_Impl.getRequiredConverters());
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
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public KeyValueDBDAO keyValueDAO() {
    // Double-checked creation: the unlocked read returns an existing DAO quickly, and inside the
    // lock the check repeats so two threads racing here build only one instance.
    if (_keyValueDBDAO != null) {
      return _keyValueDBDAO;
    } else {
      synchronized(this) {
        if(_keyValueDBDAO == null) {
          _keyValueDBDAO = new KeyValueDBDAO_Impl(this);
        }
        return _keyValueDBDAO;
      }
    }
  }

  @Override
  public ChannelPropertyDAO channelPropertyDAO() {
    if (_channelPropertyDAO != null) {
      return _channelPropertyDAO;
    } else {
      synchronized(this) {
        if(_channelPropertyDAO == null) {
          _channelPropertyDAO = new ChannelPropertyDAO_Impl(this);
        }
        return _channelPropertyDAO;
      }
    }
  }

  @Override
  public PurchasesPackageDAO purchaseDAO() {
    if (_purchasesPackageDAO != null) {
      return _purchasesPackageDAO;
    } else {
      synchronized(this) {
        if(_purchasesPackageDAO == null) {
          _purchasesPackageDAO = new PurchasesPackageDAO_Impl(this);
        }
        return _purchasesPackageDAO;
      }
    }
  }

  @Override
  public FollowingDAO followingDAO() {
    if (_followingDAO != null) {
      return _followingDAO;
    } else {
      synchronized(this) {
        if(_followingDAO == null) {
          _followingDAO = new FollowingDAO_Impl(this);
        }
        return _followingDAO;
      }
    }
  }

  @Override
  public NotificationDAO notificationsDAO() {
    if (_notificationDAO != null) {
      return _notificationDAO;
    } else {
      synchronized(this) {
        if(_notificationDAO == null) {
          _notificationDAO = new NotificationDAO_Impl(this);
        }
        return _notificationDAO;
      }
    }
  }

  // Like the other five accessors, it locks on the database itself, so building one DAO briefly
  // holds up the first build of another.
  @Override
  public UserAlertDAO userAlertsDAO() {
    if (_userAlertDAO != null) {
      return _userAlertDAO;
    } else {
      synchronized(this) {
        if(_userAlertDAO == null) {
          _userAlertDAO = new UserAlertDAO_Impl(this);
        }
        return _userAlertDAO;
      }
    }
  }
}
