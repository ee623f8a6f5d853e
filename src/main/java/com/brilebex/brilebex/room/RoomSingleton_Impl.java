/*
 * Implements the Room database behind four tables that hold per-user progress: recently visited
 * books, magazines, ebooks and recently played audio books. createOpenHelper wraps a schema
 * delegate at version 3 in a RoomOpenHelper. That delegate creates, drops and validates the tables
 * and forwards lifecycle events to any registered callbacks. createInvalidationTracker lists the
 * same tables so that observers hear about writes, and clearAllTables empties them in one
 * transaction. brilebexQuery hands every caller one lazily built DAO. The four table names must
 * stay identical across the create, drop, validate, tracker and clear code, or these paths will
 * disagree about the schema.
 */
package com.brilebex.brilebex.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database bound to four tables, with BrilebexQuery as its only DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomSingleton_Impl extends RoomSingleton {
  // Null until brilebexQuery first runs; after that it holds the one DAO that every caller shares.
  private volatile BrilebexQuery _brilebexQuery;

  // Builds the helper that opens the database file, taking the context, file name and helper
  // factory from the configuration Room passes in.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version. When a device's stored version differs, Room runs migrations,
    // or a destructive drop and recreate, before onOpen. The identity hash passed after this
    // delegate must equal the one written into room_master_table below; Room checks it on open and
    // refuses a database whose hash differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table gets an AUTOINCREMENT integer key, so ids of deleted rows are not handed out
        // again. Every other column is NOT NULL, so inserting a row with a null string fails with
        // a constraint error. IF NOT EXISTS leaves an already present table untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentVisitBooks` (`recentVisitBooksID` INTEGER PRIMARY KEY AUTOINCREMENT, `UserID` INTEGER NOT NULL, `BookSrNo` TEXT NOT NULL, `BookType` TEXT NOT NULL, `FilePath` TEXT NOT NULL, `LastLocationJson` TEXT NOT NULL, `ChapterShowFlag` INTEGER NOT NULL, `ChapterSrNo` TEXT NOT NULL, `json` TEXT NOT NULL, `CurrentChapterPos` INTEGER NOT NULL, `TotalChapters` INTEGER NOT NULL, `CurrentChapterScrollPos` INTEGER NOT NULL, `TotalCurrentChapterScrollPos` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emagazine` (`emid` INTEGER PRIMARY KEY AUTOINCREMENT, `UserID` INTEGER NOT NULL, `MagazineSrNo` TEXT NOT NULL, `MagazineFileName` TEXT NOT NULL, `MagazineFilePath` TEXT NOT NULL, `Page` INTEGER NOT NULL, `PageCount` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ebooks` (`ebid` INTEGER PRIMARY KEY AUTOINCREMENT, `UserID` INTEGER NOT NULL, `BookSrNo` TEXT NOT NULL, `BookFileName` TEXT NOT NULL, `BookFilePath` TEXT NOT NULL, `ReadLocationJson` TEXT NOT NULL, `BookType` TEXT NOT NULL, `Page` INTEGER NOT NULL, `PageCount` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentAudioBooks` (`recentVisitAudioID` INTEGER PRIMARY KEY AUTOINCREMENT, `UserID` INTEGER NOT NULL, `MultiMediaSrNo` TEXT NOT NULL, `json` TEXT NOT NULL, `LastPosition` INTEGER NOT NULL)");
        // The master table keeps a single row with id 42. INSERT OR REPLACE overwrites that row,
        // so repeated creation never adds a second hash row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '308da532eb26d15ae2b2e755eb3faf86')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The order of drops does not matter because no table declares foreign keys. Only these
        // four tables are dropped, and room_master_table is kept.
        _db.execSQL("DROP TABLE IF EXISTS `recentVisitBooks`");
        _db.execSQL("DROP TABLE IF EXISTS `emagazine`");
        _db.execSQL("DROP TABLE IF EXISTS `ebooks`");
        _db.execSQL("DROP TABLE IF EXISTS `recentAudioBooks`");
        // mCallbacks is null when no callbacks were registered, hence the guard. Callbacks hear
        // about the destructive migration only after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the database file is first created, after createAllTables, so callbacks
        // can seed rows into tables that already exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database must be stored before the invalidation tracker is set up and before
        // callbacks run, because both go through it. Running the tracker first means writes made
        // by callbacks are already observed.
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
        // Removes Room's FTS content-sync triggers so they cannot fire on half-migrated tables. No
        // FTS tables are declared here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to happen after migration; validation follows separately.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table, builds the expected TableInfo and compares it with the live schema read by
      // TableInfo.read. The first mismatch returns a failed result whose text shows both versions,
      // and Room raises that as an error. Column arguments are name, affinity, notNull,
      // primary-key position (1 for the key, 0 otherwise) and default. Key columns read notNull
      // false because the CREATE statements do not mark them NOT NULL.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRecentVisitBooks = new HashMap<String, TableInfo.Column>(13);
        _columnsRecentVisitBooks.put("recentVisitBooksID", new TableInfo.Column("recentVisitBooksID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVisitBooks.put("UserID", new TableInfo.Column("UserID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVisitBooks.put("BookSrNo", new TableInfo.Column("BookSrNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVisitBooks.put("BookType", new TableInfo.Column("BookType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVisitBooks.put("FilePath", new TableInfo.Column("FilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVisitBooks.put("LastLocationJson", new TableInfo.Column("LastLocationJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVisitBooks.put("ChapterShowFlag", new TableInfo.Column("ChapterShowFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVisitBooks.put("ChapterSrNo", new TableInfo.Column("ChapterSrNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVisitBooks.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVisitBooks.put("CurrentChapterPos", new TableInfo.Column("CurrentChapterPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVisitBooks.put("TotalChapters", new TableInfo.Column("TotalChapters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVisitBooks.put("CurrentChapterScrollPos", new TableInfo.Column("CurrentChapterScrollPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVisitBooks.put("TotalCurrentChapterScrollPos", new TableInfo.Column("TotalCurrentChapterScrollPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so a table on the device that has gained an index or a foreign key
        // also fails the equality check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentVisitBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentVisitBooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentVisitBooks = new TableInfo("recentVisitBooks", _columnsRecentVisitBooks, _foreignKeysRecentVisitBooks, _indicesRecentVisitBooks);
        final TableInfo _existingRecentVisitBooks = TableInfo.read(_db, "recentVisitBooks");
        if (!_infoRecentVisitBooks.equals(_existingRecentVisitBooks)) {
          // The message names the entity class mapped to the table, which helps trace a failed
          // migration back to its model.
          return new RoomOpenHelper.ValidationResult(false, "recentVisitBooks(com.brilebex.brilebex.room.RecentEbooks).\n"
                  + " Expected:\n" + _infoRecentVisitBooks + "\n"
                  + " Found:\n" + _existingRecentVisitBooks);
        }
        // The same check for emagazine, with its seven columns.
        final HashMap<String, TableInfo.Column> _columnsEmagazine = new HashMap<String, TableInfo.Column>(7);
        _columnsEmagazine.put("emid", new TableInfo.Column("emid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmagazine.put("UserID", new TableInfo.Column("UserID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmagazine.put("MagazineSrNo", new TableInfo.Column("MagazineSrNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmagazine.put("MagazineFileName", new TableInfo.Column("MagazineFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmagazine.put("MagazineFilePath", new TableInfo.Column("MagazineFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmagazine.put("Page", new TableInfo.Column("Page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmagazine.put("PageCount", new TableInfo.Column("PageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmagazine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmagazine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmagazine = new TableInfo("emagazine", _columnsEmagazine, _foreignKeysEmagazine, _indicesEmagazine);
        final TableInfo _existingEmagazine = TableInfo.read(_db, "emagazine");
        if (!_infoEmagazine.equals(_existingEmagazine)) {
          return new RoomOpenHelper.ValidationResult(false, "emagazine(com.brilebex.brilebex.room.Magazine).\n"
                  + " Expected:\n" + _infoEmagazine + "\n"
                  + " Found:\n" + _existingEmagazine);
        }
        // The same check for ebooks, with its nine columns.
        final HashMap<String, TableInfo.Column> _columnsEbooks = new HashMap<String, TableInfo.Column>(9);
        _columnsEbooks.put("ebid", new TableInfo.Column("ebid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooks.put("UserID", new TableInfo.Column("UserID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooks.put("BookSrNo", new TableInfo.Column("BookSrNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooks.put("BookFileName", new TableInfo.Column("BookFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooks.put("BookFilePath", new TableInfo.Column("BookFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooks.put("ReadLocationJson", new TableInfo.Column("ReadLocationJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooks.put("BookType", new TableInfo.Column("BookType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooks.put("Page", new TableInfo.Column("Page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooks.put("PageCount", new TableInfo.Column("PageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEbooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEbooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEbooks = new TableInfo("ebooks", _columnsEbooks, _foreignKeysEbooks, _indicesEbooks);
        final TableInfo _existingEbooks = TableInfo.read(_db, "ebooks");
        if (!_infoEbooks.equals(_existingEbooks)) {
          return new RoomOpenHelper.ValidationResult(false, "ebooks(com.brilebex.brilebex.room.Ebooks).\n"
                  + " Expected:\n" + _infoEbooks + "\n"
                  + " Found:\n" + _existingEbooks);
        }
        // The same check for recentAudioBooks, with its five columns.
        final HashMap<String, TableInfo.Column> _columnsRecentAudioBooks = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentAudioBooks.put("recentVisitAudioID", new TableInfo.Column("recentVisitAudioID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentAudioBooks.put("UserID", new TableInfo.Column("UserID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentAudioBooks.put("MultiMediaSrNo", new TableInfo.Column("MultiMediaSrNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentAudioBooks.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentAudioBooks.put("LastPosition", new TableInfo.Column("LastPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentAudioBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentAudioBooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentAudioBooks = new TableInfo("recentAudioBooks", _columnsRecentAudioBooks, _foreignKeysRecentAudioBooks, _indicesRecentAudioBooks);
        final TableInfo _existingRecentAudioBooks = TableInfo.read(_db, "recentAudioBooks");
        if (!_infoRecentAudioBooks.equals(_existingRecentAudioBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "recentAudioBooks(com.brilebex.brilebex.room.RecentAudioBooks).\n"
                  + " Expected:\n" + _infoRecentAudioBooks + "\n"
                  + " Found:\n" + _existingRecentAudioBooks);
        }
        // Reached only when all four tables match exactly. A null message is enough for a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "308da532eb26d15ae2b2e755eb3faf86", "7603d0656e50c944a53ed0aa95467c4c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a test can substitute its own SQLite helper
    // without changes here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches only the four base
    // tables. A table left off this list would change without notifying its observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recentVisitBooks","emagazine","ebooks","recentAudioBooks");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs run in one transaction, so either every table is emptied or none is.
      // setTransactionSuccessful is reached only if every statement succeeded.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recentVisitBooks`");
      _db.execSQL("DELETE FROM `emagazine`");
      _db.execSQL("DELETE FROM `ebooks`");
      _db.execSQL("DELETE FROM `recentAudioBooks`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies logged pages into the main file,
      // and the cursor is closed at once. VACUUM then shrinks the file. VACUUM cannot run inside a
      // transaction, so it is skipped if an outer transaction is still open, for example when this
      // method is called from within one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the type converters its implementation reports as required, so Room
    // can check that each one was supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BrilebexQuery.class, BrilebexQuery_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist. An older database reaches version 3 only through migrations in the
    // configuration or a destructive fallback.
    return Arrays.asList();
  }

  @Override
  public BrilebexQuery brilebexQuery() {
    // Double-checked lazy init: the field is volatile, so the unsynchronized read never sees a
    // half-built instance. Only one BrilebexQuery_Impl is ever stored.
    if (_brilebexQuery != null) {
      // This is the fast path once the DAO exists, and it takes no lock.
      return _brilebexQuery;
    } else {
      synchronized(this) {
        if(_brilebexQuery == null) {
          // The DAO receives this database and runs all of its queries through it. The null check
          // repeats under the lock so that two racing first callers still produce only one
          // instance.
          _brilebexQuery = new BrilebexQuery_Impl(this);
        }
        return _brilebexQuery;
      }
    }
  }
}
