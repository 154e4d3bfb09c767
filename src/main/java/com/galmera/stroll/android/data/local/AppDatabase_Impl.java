/*
 * Concrete Room database. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops
 * and checks the four tables DailyKms, DailyCalories, DailyWeight and TeamVictoryMarkers, and
 * returns the SupportSQLiteOpenHelper that RoomDatabase opens. When the file is opened, the
 * delegate stores the handle in mDatabase and starts the InvalidationTracker, which watches the
 * same four tables so that observers learn of writes. Each DAO accessor builds its implementation
 * on first use under a lock on this instance and returns the cached object afterwards.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.galmera.stroll.android.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.galmera.stroll.android.home.weight.CaloriesDao;
import com.galmera.stroll.android.home.weight.CaloriesDaoImpl;
import com.galmera.stroll.android.home.weight.DailyWeightDao;
import com.galmera.stroll.android.home.weight.KmsDao;
import com.galmera.stroll.android.home.weight.KmsDaoImpl;
import com.galmera.stroll.android.home.weight.SessionDao;
import com.galmera.stroll.android.team.VictoryMarkerDao;
import com.galmera.stroll.android.team.VictoryMarkerDaoImpl;

import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the unlocked null check in each accessor see a DAO that another thread has fully
  // built. Without it, a thread could read a half-constructed instance.
  private volatile KmsDao _kmsDao;

  private volatile CaloriesDao _caloriesDao;

  private volatile SessionDao _sessionDao;

  private volatile VictoryMarkerDao _victoryMarkerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is given to the delegate. RoomOpenHelper compares the two hash strings after the
    // delegate with the hash stored in the file to decide whether the schema matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each date column holds the Long from AppDatabase.Converters. As the primary key it
        // allows one row per day, so a second row for the same day conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyKms` (`date` INTEGER NOT NULL, `kms` REAL NOT NULL, `steps` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyCalories` (`date` INTEGER NOT NULL, `calories` REAL NOT NULL, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyWeight` (`date` INTEGER NOT NULL, `weight` REAL NOT NULL, PRIMARY KEY(`date`))");
        // Keyed by teamId, so each team has at most one victoryMarkers count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeamVictoryMarkers` (`teamId` INTEGER NOT NULL, `victoryMarkers` INTEGER NOT NULL, PRIMARY KEY(`teamId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row at that id instead of adding another, so the stored
        // identity hash is always the one written last.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de41698c18de0f143aaac618612f023a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DailyKms`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyCalories`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyWeight`");
        _db.execSQL("DROP TABLE IF EXISTS `TeamVictoryMarkers`");
        // The tables are dropped first, and then each registered callback is told of the
        // destructive migration, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Notifies the builder callbacks in order. This class seeds no rows.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker started before the user callbacks run, so each callback
        // runs against a database whose tracker is already running.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Every table is checked the same way. An expected TableInfo is built from the entity's
        // columns (type, not-null flag, primary-key position, no default) and compared with what
        // TableInfo.read finds in the file. The first mismatch returns a failed result that names
        // the entity class and gives both descriptions, and the later tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsDailyKms = new HashMap<String, TableInfo.Column>(3);
        // Position 1 marks date as the first and only primary-key column. Position 0 means the
        // column is not part of the key.
        _columnsDailyKms.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyKms.put("kms", new TableInfo.Column("kms", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyKms.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean none of these tables declares a foreign key or an index.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyKms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyKms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyKms = new TableInfo("DailyKms", _columnsDailyKms, _foreignKeysDailyKms, _indicesDailyKms);
        final TableInfo _existingDailyKms = TableInfo.read(_db, "DailyKms");
        if (! _infoDailyKms.equals(_existingDailyKms)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyKms(com.galmera.stroll.android.home.calories.DailyTotals).\n"
                  + " Expected:\n" + _infoDailyKms + "\n"
                  + " Found:\n" + _existingDailyKms);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyCalories = new HashMap<String, TableInfo.Column>(2);
        _columnsDailyCalories.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyCalories.put("calories", new TableInfo.Column("calories", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyCalories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyCalories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyCalories = new TableInfo("DailyCalories", _columnsDailyCalories, _foreignKeysDailyCalories, _indicesDailyCalories);
        final TableInfo _existingDailyCalories = TableInfo.read(_db, "DailyCalories");
        if (! _infoDailyCalories.equals(_existingDailyCalories)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyCalories(com.galmera.stroll.android.home.calories.DailyCalories).\n"
                  + " Expected:\n" + _infoDailyCalories + "\n"
                  + " Found:\n" + _existingDailyCalories);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyWeight = new HashMap<String, TableInfo.Column>(2);
        _columnsDailyWeight.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyWeight.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyWeight = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyWeight = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyWeight = new TableInfo("DailyWeight", _columnsDailyWeight, _foreignKeysDailyWeight, _indicesDailyWeight);
        final TableInfo _existingDailyWeight = TableInfo.read(_db, "DailyWeight");
        if (! _infoDailyWeight.equals(_existingDailyWeight)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyWeight(com.galmera.stroll.android.home.calories.DailyWeight).\n"
                  + " Expected:\n" + _infoDailyWeight + "\n"
                  + " Found:\n" + _existingDailyWeight);
        }
        final HashMap<String, TableInfo.Column> _columnsTeamVictoryMarkers = new HashMap<String, TableInfo.Column>(2);
        _columnsTeamVictoryMarkers.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamVictoryMarkers.put("victoryMarkers", new TableInfo.Column("victoryMarkers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamVictoryMarkers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamVictoryMarkers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamVictoryMarkers = new TableInfo("TeamVictoryMarkers", _columnsTeamVictoryMarkers, _foreignKeysTeamVictoryMarkers, _indicesTeamVictoryMarkers);
        final TableInfo _existingTeamVictoryMarkers = TableInfo.read(_db, "TeamVictoryMarkers");
        if (! _infoTeamVictoryMarkers.equals(_existingTeamVictoryMarkers)) {
          return new RoomOpenHelper.ValidationResult(false, "TeamVictoryMarkers(com.galmera.stroll.android.track.model.Checkpoint).\n"
                  + " Expected:\n" + _infoTeamVictoryMarkers + "\n"
                  + " Found:\n" + _existingTeamVictoryMarkers);
        }
        // Reached only when all four tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "de41698c18de0f143aaac618612f023a", "f310f05b38665539005bd6c41f7a0ccb");
    // The file name is the one given to Room.databaseBuilder through the configuration. The
    // callback built above is what runs table creation, opening and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so a factory supplied to the builder
    // replaces the default SQLite one.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches exactly the four table
    // names listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DailyKms","DailyCalories","DailyWeight","TeamVictoryMarkers");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together, or none of them do if one throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DailyKms`");
      _db.execSQL("DELETE FROM `DailyCalories`");
      _db.execSQL("DELETE FROM `DailyWeight`");
      _db.execSQL("DELETE FROM `TeamVictoryMarkers`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the deletions are copied from the
      // write-ahead log into the main file before the VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public KmsDao dailyKmsDao() {
    // Double-checked locking. The fast path returns the cached DAO without locking. On a miss the
    // lock on this instance is taken and the field is checked again, so two racing threads still
    // end up with one KmsDaoImpl.
    if (_kmsDao != null) {
      return _kmsDao;
    } else {
      synchronized(this) {
        if(_kmsDao == null) {
          _kmsDao = new KmsDaoImpl(this);
        }
        return _kmsDao;
      }
    }
  }

  @Override
  public CaloriesDao dailyCaloriesDao() {
    // Same lazy pattern as dailyKmsDao. All four accessors share the lock on this instance.
    if (_caloriesDao != null) {
      return _caloriesDao;
    } else {
      synchronized(this) {
        if(_caloriesDao == null) {
          _caloriesDao = new CaloriesDaoImpl(this);
        }
        return _caloriesDao;
      }
    }
  }

  @Override
  public SessionDao dailyWeightDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new DailyWeightDao(this);
        }
        return _sessionDao;
      }
    }
  }

  @Override
  public VictoryMarkerDao userDao() {
    if (_victoryMarkerDao != null) {
      return _victoryMarkerDao;
    } else {
      synchronized(this) {
        if(_victoryMarkerDao == null) {
          _victoryMarkerDao = new VictoryMarkerDaoImpl(this);
        }
        return _victoryMarkerDao;
      }
    }
  }
}
