/*
 * Implements AppDatabase on top of Room. It defines a five-table schema, builds the SQLite open
 * helper, and hands out one lazily created DAO per table. When the file is opened, RoomOpenHelper
 * drives the Delegate below: createAllTables on a file with no schema, onValidateSchema to compare
 * each table with its expected shape, dropAllTables on a destructive reset, and onOpen last.
 * onOpen wires up the InvalidationTracker before the builder's callbacks run. The same five table
 * names appear in the CREATE, DROP and DELETE lists, the validation code and the tracker, so a
 * table added or renamed must change in every one of those places together with the identity hash.
 */
package com.ralnovel.efsmobileapp.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralnovel.efsmobileapp.data.dao.AddressesDAO;
import com.ralnovel.efsmobileapp.data.dao.AddressesDAO_Impl;
import com.ralnovel.efsmobileapp.data.dao.CardsDAO;
import com.ralnovel.efsmobileapp.data.dao.CardsDAO_Impl;
import com.ralnovel.efsmobileapp.data.dao.FuelStationsDAO;
import com.ralnovel.efsmobileapp.data.dao.FuelStationsDAO_Impl;
import com.ralnovel.efsmobileapp.data.dao.RatingsDAO;
import com.ralnovel.efsmobileapp.data.dao.RatingsDAO_Impl;
import com.ralnovel.efsmobileapp.data.dao.SavedRoutesDAO;
import com.ralnovel.efsmobileapp.data.dao.SavedRoutesDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements AppDatabase's abstract DAO accessors at the end. Every DAO receives this instance as
 * its RoomDatabase, so all of them share one open helper, one transaction state and one
 * invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once by its accessor. volatile makes sure a
  // thread that reads it without taking the lock sees a fully constructed DAO.
  private volatile CardsDAO _cardsDAO;

  private volatile SavedRoutesDAO _savedRoutesDAO;

  private volatile FuelStationsDAO _fuelStationsDAO;

  private volatile AddressesDAO _addressesDAO;

  private volatile RatingsDAO _ratingsDAO;

  // Called with the builder's configuration. The helper it returns opens the file only when a
  // database is first requested, and at that point the callback below creates, validates or
  // migrates the schema.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1. The identity hash is stored in room_master_table and checked on every
    // open; a mismatch means the file holds another schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs when the file has no schema yet. The boolean flags that the DAOs bind, such as
      // isHidden or isFavorite, are INTEGER NOT NULL columns holding 0 or 1. Boxed fields that may
      // be null, such as distance, become columns without NOT NULL. IF NOT EXISTS keeps a second
      // run from failing on tables that already exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The column order here is the order CardsDAO_Impl binds at positions 1 to 7. id has no
        // NOT NULL, which matches the notNull false that onValidateSchema expects for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `accountNumber` TEXT, `companyName` TEXT, `salt` TEXT, `credentials` TEXT, `isHidden` INTEGER NOT NULL, `selected` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `destinations` TEXT, `routePathModel` TEXT)");
        // In fuel_stations, latitude, longitude, price and retailPrice are REAL NOT NULL, while
        // savingsValue and distance may be NULL. bestPrice and isSelected are nullable INTEGERs,
        // unlike favorite and edgeAccpt.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fuel_stations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `location_id` INTEGER NOT NULL, `name` TEXT, `addr1` TEXT, `addr2` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `country` TEXT, `phone` TEXT, `chain` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `price` REAL NOT NULL, `retailPrice` REAL NOT NULL, `savingsValue` REAL, `locType` TEXT, `transDate` TEXT, `transTimeHours` INTEGER NOT NULL, `transTimeMinutes` INTEGER NOT NULL, `edgeAccpt` INTEGER NOT NULL, `brand64` TEXT, `favorite` INTEGER NOT NULL, `distance` REAL, `bestPrice` INTEGER, `isSelected` INTEGER)");
        // AUTOINCREMENT means SQLite never reuses the id of a deleted row, so ids only grow.
        // AddressesDAO_Impl's newest-first ordering by id DESC relies on this.
        db.execSQL("CREATE TABLE IF NOT EXISTS `addresses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `address` TEXT, `city` TEXT, `state` TEXT, `postalCode` TEXT, `country` TEXT, `latitude` REAL, `longitude` REAL, `isFavorite` INTEGER NOT NULL, `isRecent` INTEGER NOT NULL, `distance` REAL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_ratings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `timesChecked` INTEGER NOT NULL, `dateChecked` TEXT, `remindLater` INTEGER NOT NULL, `nextCheck` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under the fixed id, so a rerun overwrites the
        // stored hash rather than adding a row. This hash text must equal both hash arguments
        // passed to RoomOpenHelper below, or opening the file fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3bb22671b96d6cbc72bff0698d5081a')");
      }

      // Drops the five entity tables but leaves room_master_table, then notifies each builder
      // callback through onDestructiveMigration. RoomOpenHelper calls this when a version change
      // has no migration and destructive fallback is allowed, and recreates the tables afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `cards`");
        db.execSQL("DROP TABLE IF EXISTS `saved_routes`");
        db.execSQL("DROP TABLE IF EXISTS `fuel_stations`");
        db.execSQL("DROP TABLE IF EXISTS `addresses`");
        db.execSQL("DROP TABLE IF EXISTS `app_ratings`");
        // mCallbacks is null when the builder registered no callbacks, hence the null check here
        // and in onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs the builder's callbacks after the tables exist, so AppDatabase's callback can seed
        // app_ratings.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and the tracker is initialised before the callbacks run. A callback
        // that reads or writes through this database therefore already has change tracking in
        // place.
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
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before any migration step. The schema has no FTS
        // tables, and onPostMigrate has nothing to rebuild.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the tables in the order cards, saved_routes, fuel_stations, addresses, app_ratings
      // and stops at the first mismatch, returning false with a message that names that table and
      // prints both shapes. Each expected column is given by name, SQL type, NOT NULL flag,
      // primary key position (1 for id, 0 for every other column) and default value (none here).
      // For example, a cards table whose isHidden lacks NOT NULL compares unequal, and the message
      // starts with "cards.".
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCards = new HashMap<String, TableInfo.Column>(7);
        _columnsCards.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("salt", new TableInfo.Column("salt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("credentials", new TableInfo.Column("credentials", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true mirrors INTEGER NOT NULL in createAllTables. The flag here and the CREATE
        // statement must change together, otherwise a freshly created file fails validation on its
        // next open.
        _columnsCards.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the expected cards table has no foreign keys and no indices, and
        // no uniqueness rule beyond id.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCards = new TableInfo("cards", _columnsCards, _foreignKeysCards, _indicesCards);
        // TableInfo.read takes the live columns, keys and indices from the open file, and the
        // equals check below compares them with the expected shape.
        final TableInfo _existingCards = TableInfo.read(db, "cards");
        if (!_infoCards.equals(_existingCards)) {
          return new RoomOpenHelper.ValidationResult(false, "cards.\n"
                  + " Expected:\n" + _infoCards + "\n"
                  + " Found:\n" + _existingCards);
        }
        final HashMap<String, TableInfo.Column> _columnsSavedRoutes = new HashMap<String, TableInfo.Column>(3);
        _columnsSavedRoutes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRoutes.put("destinations", new TableInfo.Column("destinations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedRoutes.put("routePathModel", new TableInfo.Column("routePathModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedRoutes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedRoutes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedRoutes = new TableInfo("saved_routes", _columnsSavedRoutes, _foreignKeysSavedRoutes, _indicesSavedRoutes);
        final TableInfo _existingSavedRoutes = TableInfo.read(db, "saved_routes");
        if (!_infoSavedRoutes.equals(_existingSavedRoutes)) {
          return new RoomOpenHelper.ValidationResult(false, "saved_routes.\n"
                  + " Expected:\n" + _infoSavedRoutes + "\n"
                  + " Found:\n" + _existingSavedRoutes);
        }
        // The expected NOT NULL flags follow the CREATE statement. They are true only for
        // location_id, latitude, longitude, price, retailPrice, transTimeHours, transTimeMinutes,
        // edgeAccpt and favorite.
        final HashMap<String, TableInfo.Column> _columnsFuelStations = new HashMap<String, TableInfo.Column>(26);
        _columnsFuelStations.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("addr1", new TableInfo.Column("addr1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("addr2", new TableInfo.Column("addr2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("chain", new TableInfo.Column("chain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("retailPrice", new TableInfo.Column("retailPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("savingsValue", new TableInfo.Column("savingsValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("locType", new TableInfo.Column("locType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("transDate", new TableInfo.Column("transDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("transTimeHours", new TableInfo.Column("transTimeHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("transTimeMinutes", new TableInfo.Column("transTimeMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("edgeAccpt", new TableInfo.Column("edgeAccpt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("brand64", new TableInfo.Column("brand64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("bestPrice", new TableInfo.Column("bestPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFuelStations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFuelStations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFuelStations = new TableInfo("fuel_stations", _columnsFuelStations, _foreignKeysFuelStations, _indicesFuelStations);
        final TableInfo _existingFuelStations = TableInfo.read(db, "fuel_stations");
        if (!_infoFuelStations.equals(_existingFuelStations)) {
          return new RoomOpenHelper.ValidationResult(false, "fuel_stations.\n"
                  + " Expected:\n" + _infoFuelStations + "\n"
                  + " Found:\n" + _existingFuelStations);
        }
        final HashMap<String, TableInfo.Column> _columnsAddresses = new HashMap<String, TableInfo.Column>(11);
        _columnsAddresses.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike fuel_stations, the addresses table has nullable coordinates, matching the Double
        // values that AddressesDAO_Impl binds as NULL when absent.
        _columnsAddresses.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("isRecent", new TableInfo.Column("isRecent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddresses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddresses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddresses = new TableInfo("addresses", _columnsAddresses, _foreignKeysAddresses, _indicesAddresses);
        final TableInfo _existingAddresses = TableInfo.read(db, "addresses");
        if (!_infoAddresses.equals(_existingAddresses)) {
          return new RoomOpenHelper.ValidationResult(false, "addresses.\n"
                  + " Expected:\n" + _infoAddresses + "\n"
                  + " Found:\n" + _existingAddresses);
        }
        final HashMap<String, TableInfo.Column> _columnsAppRatings = new HashMap<String, TableInfo.Column>(5);
        _columnsAppRatings.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppRatings.put("timesChecked", new TableInfo.Column("timesChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppRatings.put("dateChecked", new TableInfo.Column("dateChecked", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppRatings.put("remindLater", new TableInfo.Column("remindLater", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppRatings.put("nextCheck", new TableInfo.Column("nextCheck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppRatings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppRatings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppRatings = new TableInfo("app_ratings", _columnsAppRatings, _foreignKeysAppRatings, _indicesAppRatings);
        final TableInfo _existingAppRatings = TableInfo.read(db, "app_ratings");
        if (!_infoAppRatings.equals(_existingAppRatings)) {
          return new RoomOpenHelper.ValidationResult(false, "app_ratings.\n"
                  + " Expected:\n" + _infoAppRatings + "\n"
                  + " Found:\n" + _existingAppRatings);
        }
        // Reached only when all five tables match their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d3bb22671b96d6cbc72bff0698d5081a", "d3bb22671b96d6cbc72bff0698d5081a");
    // The helper uses the builder's file name and factory, with the RoomOpenHelper above as its
    // only callback, so every create, upgrade and open goes through the Delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the five tables for change tracking, so observers of a table are told after writes
  // to it. The empty maps mean there are no FTS shadow tables and no views. A table left out of
  // this list would never notify its observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cards","saved_routes","fuel_stations","addresses","app_ratings");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of every table in one transaction and keeps the schema.
    // assertNotMainThread throws when this runs on the main thread, because the deletes, the
    // checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE keeps the tables, and the AUTOINCREMENT counters in sqlite_sequence are not reset.
      // New rows therefore continue after the highest id used before the clear.
      _db.execSQL("DELETE FROM `cards`");
      _db.execSQL("DELETE FROM `saved_routes`");
      _db.execSQL("DELETE FROM `fuel_stations`");
      _db.execSQL("DELETE FROM `addresses`");
      _db.execSQL("DELETE FROM `app_ratings`");
      super.setTransactionSuccessful();
    } finally {
      // This runs in finally, so the transaction ends even when a DELETE throws; in that case it
      // rolls back because setTransactionSuccessful was skipped.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file before VACUUM rebuilds the
      // file without the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called within an outer
      // transaction, endTransaction above ends only the nested level, so the check is true and
      // VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports. AddressesDAO_Impl
  // and CardsDAO_Impl both report an empty list.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CardsDAO.class, CardsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedRoutesDAO.class, SavedRoutesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FuelStationsDAO.class, FuelStationsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressesDAO.class, AddressesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RatingsDAO.class, RatingsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // There are no auto-migration specs, so this returns an empty, mutable set.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto migrations are defined, so the list is always empty whatever specs are passed in.
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. Once the field is set, the unlocked read returns at once. The second
  // null check inside synchronized(this) stops two threads that both saw null from building two
  // instances, so every caller gets the same CardsDAO_Impl.
  @Override
  public CardsDAO cardsDao() {
    if (_cardsDAO != null) {
      return _cardsDAO;
    } else {
      synchronized(this) {
        if(_cardsDAO == null) {
          _cardsDAO = new CardsDAO_Impl(this);
        }
        return _cardsDAO;
      }
    }
  }

  // Same double-checked pattern as cardsDao, guarding _savedRoutesDAO.
  @Override
  public SavedRoutesDAO savedRoutesDao() {
    if (_savedRoutesDAO != null) {
      return _savedRoutesDAO;
    } else {
      synchronized(this) {
        if(_savedRoutesDAO == null) {
          _savedRoutesDAO = new SavedRoutesDAO_Impl(this);
        }
        return _savedRoutesDAO;
      }
    }
  }

  // Same double-checked pattern as cardsDao, guarding _fuelStationsDAO.
  @Override
  public FuelStationsDAO fuelSitesDao() {
    if (_fuelStationsDAO != null) {
      return _fuelStationsDAO;
    } else {
      synchronized(this) {
        if(_fuelStationsDAO == null) {
          _fuelStationsDAO = new FuelStationsDAO_Impl(this);
        }
        return _fuelStationsDAO;
      }
    }
  }

  // Same double-checked pattern as cardsDao, guarding _addressesDAO.
  @Override
  public AddressesDAO addressesDao() {
    if (_addressesDAO != null) {
      return _addressesDAO;
    } else {
      synchronized(this) {
        if(_addressesDAO == null) {
          _addressesDAO = new AddressesDAO_Impl(this);
        }
        return _addressesDAO;
      }
    }
  }

  // Same double-checked pattern as cardsDao, guarding _ratingsDAO.
  @Override
  public RatingsDAO appRatingsDao() {
    if (_ratingsDAO != null) {
      return _ratingsDAO;
    } else {
      synchronized(this) {
        if(_ratingsDAO == null) {
          _ratingsDAO = new RatingsDAO_Impl(this);
        }
        return _ratingsDAO;
      }
    }
  }
}
