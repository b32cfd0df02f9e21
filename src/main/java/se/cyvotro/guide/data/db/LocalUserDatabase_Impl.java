/*
 * Builds the SQLite open helper for a Room database of six tables, a user table and five bookmark
 * tables, with a delegate that creates, drops, validates and opens them at schema version 1. Room
 * calls createOpenHelper and createInvalidationTracker while it initialises. When the file opens,
 * the delegate's onOpen stores the database and starts invalidation tracking, so writes to any of
 * the six tables can notify observers. clearAllTables empties every table in one transaction and
 * then compacts the file. localUserDao lazily builds one DAO that all callers share.
 */
package se.cyvotro.guide.data.db;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the local user and the bookmarks, version 1. The identity hash is the MD5 of
 * the entity tables' CREATE statements below, in order and joined by newlines.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalUserDatabase_Impl extends LocalUserDatabase {
  // Holds the lazily created DAO. It is volatile so that the unsynchronized null check in
  // localUserDao sees a fully constructed instance published by another thread.
  private volatile LocalUserDao _localUserDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) fixes the schema version at 1. The two equal hash strings passed after the
    // delegate are what RoomOpenHelper compares with the row in room_master_table to decide
    // whether the on-disk schema belongs to this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every table has a TEXT primary key id and NOT NULL on every column. Any change to a
        // CREATE statement here must be mirrored in onValidateSchema, or validation fails on the
        // next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatarId` INTEGER NOT NULL, `audioGuideCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_place` (`id` TEXT NOT NULL, `userEntityIdFk` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `placeId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_visit` (`id` TEXT NOT NULL, `userEntityIdFk` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `placeId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_wish` (`id` TEXT NOT NULL, `userEntityIdFk` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `placeId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // bookmark_event has five columns instead of four: it adds endDate and uses eventId where
        // the place-style tables use placeId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_event` (`id` TEXT NOT NULL, `userEntityIdFk` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `eventId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_eh` (`id` TEXT NOT NULL, `userEntityIdFk` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `ehId` TEXT NOT NULL, `name` TEXT NOT NULL, `ehType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row with id 42. INSERT OR REPLACE overwrites that row
        // whenever the tables are recreated, so the stored hash always matches the schema just
        // created.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72d0dfbb6ea86f974ca658419eb20c60')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the six entity tables are dropped. room_master_table stays, and its row is
        // overwritten when createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `bookmark_place`");
        db.execSQL("DROP TABLE IF EXISTS `bookmark_visit`");
        db.execSQL("DROP TABLE IF EXISTS `bookmark_wish`");
        db.execSQL("DROP TABLE IF EXISTS `bookmark_event`");
        db.execSQL("DROP TABLE IF EXISTS `bookmark_eh`");
        // mCallbacks is read once into a local before the null check, so the loop uses a single
        // consistent reference. Each callback learns of the destructive migration only after the
        // tables and their data are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // This runs only when the database file is first created, after the tables exist. It does
        // nothing but forward the event to each registered callback.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored and invalidation tracking is initialised before user callbacks
        // run. That way a callback that queries or writes through this database already has change
        // tracking in place.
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
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // FTS sync triggers are removed before any migration runs. This schema declares no FTS
        // tables (the shadow-table map below is empty), so there are no triggers of its own to
        // drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because no FTS triggers or views have to be rebuilt after a migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // For each table in turn, the expected TableInfo is built from the entity definition and
        // compared with TableInfo.read of the live table. The first mismatch returns a failed
        // result whose message shows both shapes, and RoomOpenHelper then refuses to open the
        // database.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, declared type, notNull, primary-key position and default
        // value. For example, `id` TEXT NOT NULL PRIMARY KEY(`id`) becomes ("id", "TEXT", true, 1,
        // null), while non-key columns get position 0.
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarId", new TableInfo.Column("avatarId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("audioGuideCount", new TableInfo.Column("audioGuideCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets are empty because the CREATE statements declare neither.
        // userEntityIdFk is a plain TEXT column here, so a live table that had gained a FOREIGN
        // KEY or index would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the live table's columns, foreign keys and indices. If the table is missing, the
        // result differs from the expected info and validation fails with the message below.
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(se.cyvotro.guide.data.db.model.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Same check for bookmark_place. Its four columns match the CREATE statement and the map
        // capacity.
        final HashMap<String, TableInfo.Column> _columnsBookmarkPlace = new HashMap<String, TableInfo.Column>(4);
        _columnsBookmarkPlace.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPlace.put("userEntityIdFk", new TableInfo.Column("userEntityIdFk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPlace.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPlace.put("placeId", new TableInfo.Column("placeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkPlace = new TableInfo("bookmark_place", _columnsBookmarkPlace, _foreignKeysBookmarkPlace, _indicesBookmarkPlace);
        final TableInfo _existingBookmarkPlace = TableInfo.read(db, "bookmark_place");
        if (!_infoBookmarkPlace.equals(_existingBookmarkPlace)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark_place(se.cyvotro.guide.data.db.model.BookmarkPlaceEntity).\n"
                  + " Expected:\n" + _infoBookmarkPlace + "\n"
                  + " Found:\n" + _existingBookmarkPlace);
        }
        // bookmark_visit has exactly the same shape as bookmark_place. Only the table name and the
        // entity class in the message differ.
        final HashMap<String, TableInfo.Column> _columnsBookmarkVisit = new HashMap<String, TableInfo.Column>(4);
        _columnsBookmarkVisit.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkVisit.put("userEntityIdFk", new TableInfo.Column("userEntityIdFk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkVisit.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkVisit.put("placeId", new TableInfo.Column("placeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkVisit = new TableInfo("bookmark_visit", _columnsBookmarkVisit, _foreignKeysBookmarkVisit, _indicesBookmarkVisit);
        final TableInfo _existingBookmarkVisit = TableInfo.read(db, "bookmark_visit");
        if (!_infoBookmarkVisit.equals(_existingBookmarkVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark_visit(se.cyvotro.guide.data.db.model.BookmarkVisitEntity).\n"
                  + " Expected:\n" + _infoBookmarkVisit + "\n"
                  + " Found:\n" + _existingBookmarkVisit);
        }
        // bookmark_wish also shares the place-style four-column shape, so an edit to one of these
        // three tables does not carry over to the others.
        final HashMap<String, TableInfo.Column> _columnsBookmarkWish = new HashMap<String, TableInfo.Column>(4);
        _columnsBookmarkWish.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkWish.put("userEntityIdFk", new TableInfo.Column("userEntityIdFk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkWish.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkWish.put("placeId", new TableInfo.Column("placeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkWish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkWish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkWish = new TableInfo("bookmark_wish", _columnsBookmarkWish, _foreignKeysBookmarkWish, _indicesBookmarkWish);
        final TableInfo _existingBookmarkWish = TableInfo.read(db, "bookmark_wish");
        if (!_infoBookmarkWish.equals(_existingBookmarkWish)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark_wish(se.cyvotro.guide.data.db.model.BookmarkWishEntity).\n"
                  + " Expected:\n" + _infoBookmarkWish + "\n"
                  + " Found:\n" + _existingBookmarkWish);
        }
        // The capacity of 5 matches bookmark_event's five columns, including endDate.
        final HashMap<String, TableInfo.Column> _columnsBookmarkEvent = new HashMap<String, TableInfo.Column>(5);
        _columnsBookmarkEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEvent.put("userEntityIdFk", new TableInfo.Column("userEntityIdFk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEvent.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEvent.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEvent.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkEvent = new TableInfo("bookmark_event", _columnsBookmarkEvent, _foreignKeysBookmarkEvent, _indicesBookmarkEvent);
        final TableInfo _existingBookmarkEvent = TableInfo.read(db, "bookmark_event");
        if (!_infoBookmarkEvent.equals(_existingBookmarkEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark_event(se.cyvotro.guide.data.db.model.BookmarkEventEntity).\n"
                  + " Expected:\n" + _infoBookmarkEvent + "\n"
                  + " Found:\n" + _existingBookmarkEvent);
        }
        // bookmark_eh has six columns. name and ehType are both TEXT NOT NULL, so rows cannot
        // leave them empty as null.
        final HashMap<String, TableInfo.Column> _columnsBookmarkEh = new HashMap<String, TableInfo.Column>(6);
        _columnsBookmarkEh.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEh.put("userEntityIdFk", new TableInfo.Column("userEntityIdFk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEh.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEh.put("ehId", new TableInfo.Column("ehId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEh.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkEh.put("ehType", new TableInfo.Column("ehType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkEh = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkEh = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkEh = new TableInfo("bookmark_eh", _columnsBookmarkEh, _foreignKeysBookmarkEh, _indicesBookmarkEh);
        final TableInfo _existingBookmarkEh = TableInfo.read(db, "bookmark_eh");
        if (!_infoBookmarkEh.equals(_existingBookmarkEh)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark_eh(se.cyvotro.guide.data.db.model.BookmarkEhEntity).\n"
                  + " Expected:\n" + _infoBookmarkEh + "\n"
                  + " Found:\n" + _existingBookmarkEh);
        }
        // Reached only when all six tables match their expected shapes, which lets the open
        // proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "72d0dfbb6ea86f974ca658419eb20c60", "72d0dfbb6ea86f974ca658419eb20c60");
    // The file name comes from config.name, and the RoomOpenHelper callback above drives create,
    // upgrade and open through the helper the configured factory returns.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table and view maps are empty because the schema has no FTS tables or views. Only
    // the six tables named below are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE statements exactly. A table left out here would be written
    // without telling observers, so queries watching it would not refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","bookmark_place","bookmark_visit","bookmark_wish","bookmark_event","bookmark_eh");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes, the checkpoint and VACUUM can block
    // for a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so either every table is emptied or, if a statement
      // throws, none of them is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `bookmark_place`");
      _db.execSQL("DELETE FROM `bookmark_visit`");
      _db.execSQL("DELETE FROM `bookmark_wish`");
      _db.execSQL("DELETE FROM `bookmark_event`");
      _db.execSQL("DELETE FROM `bookmark_eh`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally so a failed delete still releases it. The rows are
      // then rolled back, since setTransactionSuccessful was never reached.
      super.endTransaction();
      // A FULL WAL checkpoint pushes the changes into the main file, and VACUUM then reclaims the
      // freed pages. VACUUM cannot run inside a transaction, so it is skipped when clearAllTables
      // was called from within an outer transaction that is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the type converters its queries need, so Room can check them against
    // the converters supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalUserDao.class, LocalUserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because version 1 has no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so any future version upgrade depends on migrations registered on
    // the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LocalUserDao localUserDao() {
    // Double-checked locking: the fast path returns without a lock, and the second check inside
    // synchronized(this) ensures that two racing threads create only one LocalUserDao_Impl.
    if (_localUserDao != null) {
      return _localUserDao;
    } else {
      synchronized(this) {
        if(_localUserDao == null) {
          _localUserDao = new LocalUserDao_Impl(this);
        }
        return _localUserDao;
      }
    }
  }
}
