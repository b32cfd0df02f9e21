/*
 * Defines the Room database that holds places and their images, categories and tags in four
 * tables, and builds the open helper that creates, drops and checks that schema. createOpenHelper
 * wires a RoomOpenHelper.Delegate into a SupportSQLiteOpenHelper. On a new file, createAllTables
 * runs and stamps room_master_table with the schema hash. On open, that hash is compared, and
 * onValidateSchema compares each live table with the expected columns and indices. onOpen hands
 * the open database to the base class and starts the invalidation tracker over the same four
 * tables that clearAllTables empties, while placeDao lazily builds one shared PlaceDao_Impl on top
 * of this instance.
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for places, version 37 (BuildConfig.PLACES_DATABASE_VERSION). The identity hash is
 * the MD5 of the entity tables' CREATE statements below, in order and joined by newlines;
 * build/make-place-db.py runs these statements to build the bundled asset databases/realv37.db.
 * The child tables hold no foreign-key constraint: PlaceDao.upsertPlaces deletes and re-inserts a
 * place whose images and categories stay in place.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDatabase_Impl extends PlaceDatabase {
  // Holds the single DAO for this database; volatile so that the unlocked read in placeDao sees a
  // fully built instance once another thread has published it.
  private volatile PlaceDao _placeDao;

  // The CREATE statements, the hash written into room_master_table and the expected TableInfo
  // values in onValidateSchema all describe one schema, so a change to any table must be made in
  // all three places together with the version passed to the delegate.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The same hash is passed as both the identity hash and the legacy hash, and it equals the
    // value inserted into room_master_table in createAllTables; the helper compares these with the
    // stored row when opening an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(37) {
      // Runs for a database file with no schema yet, and again after dropAllTables during a
      // destructive migration; IF NOT EXISTS keeps a repeated call from failing on tables that
      // already exist.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every prop_ flag, and deleted, published and depublished, is INTEGER NOT NULL, while the
        // geo_, geo_info_, owner_ and contact_info_ columns may hold null; the TEXT id is the
        // primary key, so a second row with the same id collides instead of adding a copy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `place` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `short_description` TEXT, `long_description` TEXT, `main_image_url` TEXT, `deleted` INTEGER NOT NULL, `published` INTEGER NOT NULL, `depublished` INTEGER NOT NULL, `place_details_info` TEXT, `accessibility_info` TEXT, `categories` TEXT, `tags` TEXT, `openHours` TEXT, `owner_id` TEXT, `owner_name` TEXT, `owner_type` TEXT, `geo_lon` REAL, `geo_lat` REAL, `geo_cosLat` REAL, `geo_sinLat` REAL, `geo_cosLon` REAL, `geo_sinLon` REAL, `prop_isChurchAndChapel` INTEGER NOT NULL, `prop_isParishHome` INTEGER NOT NULL, `prop_isSecretariat` INTEGER NOT NULL, `prop_isCemetery` INTEGER NOT NULL, `prop_isExternal` INTEGER NOT NULL, `prop_isPollingStation` INTEGER NOT NULL, `prop_isMainPollingStation` INTEGER NOT NULL, `prop_hasToilet` INTEGER NOT NULL, `prop_hasWifi` INTEGER NOT NULL, `prop_hasCafe` INTEGER NOT NULL, `prop_hasChargingStation` INTEGER NOT NULL, `prop_hasParking` INTEGER NOT NULL, `prop_isToiletAccessible` INTEGER NOT NULL, `prop_isToiletSoapNonAllergenic` INTEGER NOT NULL, `prop_hasHearingLoop` INTEGER NOT NULL, `prop_hasRamp` INTEGER NOT NULL, `prop_has360` INTEGER NOT NULL, `prop_hasAudio` INTEGER NOT NULL, `prop_isNonDomestic` INTEGER NOT NULL, `prop_isPartial` INTEGER NOT NULL, `geo_info_lkf` TEXT, `geo_info_county` TEXT, `geo_info_municipality` TEXT, `geo_info_city` TEXT, `geo_info_localArea` TEXT, `geo_info_country_code` TEXT, `geo_info_country_localized_name` TEXT, `contact_info_address` TEXT, `contact_info_postalCode` TEXT, `contact_info_city` TEXT, `contact_info_visitingAddress` TEXT, `contact_info_email` TEXT, `contact_info_url` TEXT, `contact_info_phone_countryCode` INTEGER, `contact_info_phone_areaCode` INTEGER, `contact_info_phone_number` INTEGER, PRIMARY KEY(`id`))");
        // Image rows get their own AUTOINCREMENT key; the index created next serves lookups by
        // placeEntityIdFk.
        db.execSQL("CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `placeEntityIdFk` TEXT NOT NULL, `tags` TEXT, `url` TEXT, `providerRef` TEXT, `provider` TEXT, `alternateDescription` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_image_placeEntityIdFk` ON `image` (`placeEntityIdFk`)");
        // The category id is stored in a TEXT column apart from the local pk, so the same id can
        // repeat across places with distinct pk values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `placeEntityIdFk` TEXT NOT NULL, `name` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_placeEntityIdFk` ON `category` (`placeEntityIdFk`)");
        // Unlike image and category, tag gets no index on placeEntityIdFk, and onValidateSchema
        // expects none; adding one means changing both places.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `placeEntityIdFk` TEXT NOT NULL, `name` TEXT)");
        // Bookkeeping table for the schema hash; it is left out of the invalidation tracker's
        // table list.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one hash row even if this runs
        // twice.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ebc94f81d045e4d7eeca6391e804680')");
      }

      // Called when the version changes with no migration path and destructive fallback is
      // allowed; it drops all four entity tables, then tells every registered callback so it can
      // react to the lost data.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `place`");
        db.execSQL("DROP TABLE IF EXISTS `image`");
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `tag`");
        // mCallbacks is read once into a local, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Fires after createAllTables on a brand-new file and forwards to each registered callback
      // in list order.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase is stored and the invalidation tracker is set up before the user callbacks run,
      // so a callback's onOpen can already query and notify observers.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes the FTS sync triggers Room keeps, before any migration runs.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs after migrations here; onValidateSchema checks the result instead.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares each table's live schema, read with TableInfo.read, against the expected columns,
      // foreign keys and indices in the order place, image, category, tag. It returns at the first
      // mismatch with both descriptions, and a false result makes Room refuse to open the
      // database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 58 matches the number of place columns put below. Each Column takes the name,
        // SQL type, not-null flag, primary-key position (1 for the single key column, 0 for any
        // other), default value and origin; for example id is ("TEXT", true, 1), name is ("TEXT",
        // true, 0) and short_description is ("TEXT", false, 0).
        final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(58);
        _columnsPlace.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("long_description", new TableInfo.Column("long_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("main_image_url", new TableInfo.Column("main_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("published", new TableInfo.Column("published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("depublished", new TableInfo.Column("depublished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("place_details_info", new TableInfo.Column("place_details_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("accessibility_info", new TableInfo.Column("accessibility_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("openHours", new TableInfo.Column("openHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("owner_id", new TableInfo.Column("owner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("owner_name", new TableInfo.Column("owner_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("owner_type", new TableInfo.Column("owner_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("geo_lon", new TableInfo.Column("geo_lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("geo_lat", new TableInfo.Column("geo_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("geo_cosLat", new TableInfo.Column("geo_cosLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("geo_sinLat", new TableInfo.Column("geo_sinLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("geo_cosLon", new TableInfo.Column("geo_cosLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("geo_sinLon", new TableInfo.Column("geo_sinLon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The prop_ flags are expected as INTEGER and not null, matching the CREATE statement; a
        // nullable flag column in an existing file would fail this check.
        _columnsPlace.put("prop_isChurchAndChapel", new TableInfo.Column("prop_isChurchAndChapel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_isParishHome", new TableInfo.Column("prop_isParishHome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_isSecretariat", new TableInfo.Column("prop_isSecretariat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_isCemetery", new TableInfo.Column("prop_isCemetery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_isExternal", new TableInfo.Column("prop_isExternal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_isPollingStation", new TableInfo.Column("prop_isPollingStation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_isMainPollingStation", new TableInfo.Column("prop_isMainPollingStation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_hasToilet", new TableInfo.Column("prop_hasToilet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_hasWifi", new TableInfo.Column("prop_hasWifi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_hasCafe", new TableInfo.Column("prop_hasCafe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_hasChargingStation", new TableInfo.Column("prop_hasChargingStation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_hasParking", new TableInfo.Column("prop_hasParking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_isToiletAccessible", new TableInfo.Column("prop_isToiletAccessible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_isToiletSoapNonAllergenic", new TableInfo.Column("prop_isToiletSoapNonAllergenic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_hasHearingLoop", new TableInfo.Column("prop_hasHearingLoop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_hasRamp", new TableInfo.Column("prop_hasRamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_has360", new TableInfo.Column("prop_has360", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_hasAudio", new TableInfo.Column("prop_hasAudio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_isNonDomestic", new TableInfo.Column("prop_isNonDomestic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("prop_isPartial", new TableInfo.Column("prop_isPartial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("geo_info_lkf", new TableInfo.Column("geo_info_lkf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("geo_info_county", new TableInfo.Column("geo_info_county", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("geo_info_municipality", new TableInfo.Column("geo_info_municipality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("geo_info_city", new TableInfo.Column("geo_info_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("geo_info_localArea", new TableInfo.Column("geo_info_localArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("geo_info_country_code", new TableInfo.Column("geo_info_country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("geo_info_country_localized_name", new TableInfo.Column("geo_info_country_localized_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("contact_info_address", new TableInfo.Column("contact_info_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("contact_info_postalCode", new TableInfo.Column("contact_info_postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("contact_info_city", new TableInfo.Column("contact_info_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("contact_info_visitingAddress", new TableInfo.Column("contact_info_visitingAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("contact_info_email", new TableInfo.Column("contact_info_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("contact_info_url", new TableInfo.Column("contact_info_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("contact_info_phone_countryCode", new TableInfo.Column("contact_info_phone_countryCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("contact_info_phone_areaCode", new TableInfo.Column("contact_info_phone_areaCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("contact_info_phone_number", new TableInfo.Column("contact_info_phone_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // place is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlace = new TableInfo("place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
        final TableInfo _existingPlace = TableInfo.read(db, "place");
        if (!_infoPlace.equals(_existingPlace)) {
          // The message names the table and entity class and prints the expected and found
          // TableInfo, so a mismatch can be compared column by column.
          return new RoomOpenHelper.ValidationResult(false, "place(se.cyvotro.guide.data.db.model.PlaceEntity).\n"
                  + " Expected:\n" + _infoPlace + "\n"
                  + " Found:\n" + _existingPlace);
        }
        // Capacity 7 matches the image columns; here id is the INTEGER key at position 1.
        final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(7);
        _columnsImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("placeEntityIdFk", new TableInfo.Column("placeEntityIdFk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("providerRef", new TableInfo.Column("providerRef", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("alternateDescription", new TableInfo.Column("alternateDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(1);
        // Must match the CREATE INDEX in createAllTables by name, non-unique flag, column and
        // ascending order.
        _indicesImage.add(new TableInfo.Index("index_image_placeEntityIdFk", false, Arrays.asList("placeEntityIdFk"), Arrays.asList("ASC")));
        final TableInfo _infoImage = new TableInfo("image", _columnsImage, _foreignKeysImage, _indicesImage);
        final TableInfo _existingImage = TableInfo.read(db, "image");
        if (!_infoImage.equals(_existingImage)) {
          return new RoomOpenHelper.ValidationResult(false, "image(se.cyvotro.guide.data.db.model.ImageEntity).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        // category's key column is pk, not id; id is a plain NOT NULL TEXT column at key position
        // 0.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsCategory.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("placeEntityIdFk", new TableInfo.Column("placeEntityIdFk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(1);
        // Same name, column and ASC order as index_category_placeEntityIdFk in createAllTables.
        _indicesCategory.add(new TableInfo.Index("index_category_placeEntityIdFk", false, Arrays.asList("placeEntityIdFk"), Arrays.asList("ASC")));
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(se.cyvotro.guide.data.db.model.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(4);
        _columnsTag.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("placeEntityIdFk", new TableInfo.Column("placeEntityIdFk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        // Zero indices are expected for tag, matching createAllTables.
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(db, "tag");
        if (!_infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "tag(se.cyvotro.guide.data.db.model.TagEntity).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1ebc94f81d045e4d7eeca6391e804680", "1ebc94f81d045e4d7eeca6391e804680");
    // Passes config.name and the callback above to the SQLite helper factory from the
    // configuration, which decides how the file is actually opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers are notified of writes to these four tables; there are no shadow tables and no views
  // to map.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "place","image","category","tag");
  }

  // Empties every entity table in one transaction, so either all four are cleared or none are; it
  // throws if called on the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // The handle is obtained before the transaction begins, so the finally block uses the same one
    // even if a DELETE fails.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `place`");
      _db.execSQL("DELETE FROM `image`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `tag`");
      // Without this mark, endTransaction rolls back all four deletes.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it also follows a failed clear; the full checkpoint moves WAL
      // content into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converters PlaceDao_Impl needs, so they can be checked against the
  // converters supplied in the configuration.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlaceDao.class, PlaceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs or auto-migrations are declared, so moving from an older version
  // depends on what the DatabaseConfiguration supplies.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the fast path skips the lock once the DAO exists, and the second null
  // check inside synchronized stops two threads that both saw null from building two instances, so
  // every caller gets the same PlaceDao_Impl.
  @Override
  public PlaceDao placeDao() {
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        if(_placeDao == null) {
          _placeDao = new PlaceDao_Impl(this);
        }
        return _placeDao;
      }
    }
  }
}
