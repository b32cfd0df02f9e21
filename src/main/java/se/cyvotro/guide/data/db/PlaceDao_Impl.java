/*
 * Stores and reads places in a Room SQLite database. One `place` row holds a place together with
 * its owner, coordinates, twenty property flags, region details and contact details, each
 * flattened into prefixed columns; images, categories and tags live in their own tables and point
 * back to the place through `placeEntityIdFk`. The constructor builds the insertion, deletion and
 * shared-statement adapters once, and every write method runs its adapter inside a transaction on
 * the same RoomDatabase. getAll and getPlace walk the place cursor twice: the first pass collects
 * place ids, three private fetchers fill a child list per id with IN queries, and the second pass
 * assembles Place objects from each row and those lists. The lighter readers map fixed or
 * caller-supplied SQL to CalendarPlace, ListPlace, MapPlace, FeaturePlace, SearchPlace or a plain
 * count, so a schema change must touch the bind code, the SQL strings and the cursor readers
 * together.
 */
package se.cyvotro.guide.data.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import se.cyvotro.guide.data.db.model.CalendarPlace;
import se.cyvotro.guide.data.db.model.CategoryEntity;
import se.cyvotro.guide.data.db.model.ContactInfo;
import se.cyvotro.guide.data.db.model.FeaturePlace;
import se.cyvotro.guide.data.db.model.Geo;
import se.cyvotro.guide.data.db.model.GeoInfo;
import se.cyvotro.guide.data.db.model.ImageEntity;
import se.cyvotro.guide.data.db.model.ListPlace;
import se.cyvotro.guide.data.db.model.MapPlace;
import se.cyvotro.guide.data.db.model.Owner;
import se.cyvotro.guide.data.db.model.Phone;
import se.cyvotro.guide.data.db.model.Place;
import se.cyvotro.guide.data.db.model.PlaceEntity;
import se.cyvotro.guide.data.db.model.Properties;
import se.cyvotro.guide.data.db.model.SearchPlace;
import se.cyvotro.guide.data.db.model.TagEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDao_Impl extends PlaceDao {
  // Database that every statement, cursor and transaction in this class goes through; all adapters
  // below are built against this same instance, so their work shares its transaction state.
  private final RoomDatabase __db;

  // Writes a whole PlaceEntity, with its owner, geo, property, region and contact groups spread
  // over 58 columns, as one `place` row, replacing any row that has the same primary key.
  private final EntityInsertionAdapter<PlaceEntity> __insertionAdapterOfPlaceEntity;

  // Writes ImageEntity rows into `image`; a zero id is turned into NULL in the SQL so the database
  // can assign the key.
  private final EntityInsertionAdapter<ImageEntity> __insertionAdapterOfImageEntity;

  // Writes CategoryEntity rows into `category`, using the same zero-to-NULL rule on `pk` as the
  // image adapter.
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  // Writes TagEntity rows into `tag`; the binding is identical in shape to the category adapter,
  // only the table differs.
  private final EntityInsertionAdapter<TagEntity> __insertionAdapterOfTagEntity;

  // Removes a single `place` row matched by its `id`; no other field of the entity is bound, so
  // two entities with the same id delete the same row.
  private final EntityDeletionOrUpdateAdapter<PlaceEntity> __deletionAdapterOfPlaceEntity;

  // Reusable statement that clears every image row of one place; delete methods acquire it, bind
  // the place id and must release it when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteImages;

  // Reusable statement that clears every category row of one place, used with the same acquire,
  // bind, release pattern as the image statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategories;

  // Reusable statement that clears every tag row of one place, used with the same acquire, bind,
  // release pattern as the image statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTags;

  // Only builds adapter objects and keeps the database reference; nothing here touches the
  // database, the SQL is handed over through each adapter's createQuery.
  public PlaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaceEntity = new EntityInsertionAdapter<PlaceEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, PlaceEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getShortDescription());
        }
        if (entity.getLongDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLongDescription());
        }
        if (entity.getMainImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMainImageUrl());
        }
        // Booleans are written as 1 or 0; the readers below turn them back with a non-zero test,
        // so this pair of conversions must stay in step.
        final int _tmp = entity.getDeleted() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // published and depublished are primitive longs, so they are bound directly and these two
        // columns are never written as NULL.
        statement.bindLong(7, entity.getPublished());
        statement.bindLong(8, entity.getDepublished());
        if (entity.getPlaceDetailsInfo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPlaceDetailsInfo());
        }
        if (entity.getAccessibilityInfo() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAccessibilityInfo());
        }
        if (entity.getCategories() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCategories());
        }
        if (entity.getTags() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTags());
        }
        if (entity.getOpenHours() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOpenHours());
        }
        // An absent Owner writes NULL into all three owner columns, so every placeholder still
        // gets a value for this entity; on reading, an Owner is rebuilt only when at least one of
        // those columns is non-NULL, so an Owner whose three fields are all null comes back as
        // null.
        final Owner _tmpOwner = entity.getOwner();
        if (_tmpOwner != null) {
          if (_tmpOwner.getId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpOwner.getId());
          }
          if (_tmpOwner.getName() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpOwner.getName());
          }
          if (_tmpOwner.getType() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpOwner.getType());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // The six Geo values are stored exactly as the Geo object holds them; this code neither
        // computes nor checks the cosine and sine columns against lon and lat, so whoever builds
        // the Geo must keep them consistent.
        final Geo _tmpGeo = entity.getGeo();
        if (_tmpGeo != null) {
          statement.bindDouble(17, _tmpGeo.getLon());
          statement.bindDouble(18, _tmpGeo.getLat());
          statement.bindDouble(19, _tmpGeo.getCosLat());
          statement.bindDouble(20, _tmpGeo.getSinLat());
          statement.bindDouble(21, _tmpGeo.getCosLon());
          statement.bindDouble(22, _tmpGeo.getSinLon());
        } else {
          // A missing Geo clears all six coordinate columns, which the readers later interpret as
          // "no Geo" only because every one of them is NULL.
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // Properties has no null branch, unlike Owner, Geo, GeoInfo and ContactInfo:
        // entity.getProperties() must be non-null here, because its flags are read straight away.
        final Properties _tmpProperties = entity.getProperties();
        // Twenty property flags fill placeholders 23 to 42 in the same order as the `prop_`
        // columns in createQuery; each readback builds Properties with its constructor arguments
        // in this same order.
        final int _tmp_1 = _tmpProperties.isChurchAndChapel() ? 1 : 0;
        statement.bindLong(23, _tmp_1);
        final int _tmp_2 = _tmpProperties.isParishHome() ? 1 : 0;
        statement.bindLong(24, _tmp_2);
        final int _tmp_3 = _tmpProperties.isSecretariat() ? 1 : 0;
        statement.bindLong(25, _tmp_3);
        final int _tmp_4 = _tmpProperties.isCemetery() ? 1 : 0;
        statement.bindLong(26, _tmp_4);
        final int _tmp_5 = _tmpProperties.isExternal() ? 1 : 0;
        statement.bindLong(27, _tmp_5);
        final int _tmp_6 = _tmpProperties.isPollingStation() ? 1 : 0;
        statement.bindLong(28, _tmp_6);
        final int _tmp_7 = _tmpProperties.isMainPollingStation() ? 1 : 0;
        statement.bindLong(29, _tmp_7);
        final int _tmp_8 = _tmpProperties.getHasToilet() ? 1 : 0;
        statement.bindLong(30, _tmp_8);
        final int _tmp_9 = _tmpProperties.getHasWifi() ? 1 : 0;
        statement.bindLong(31, _tmp_9);
        final int _tmp_10 = _tmpProperties.getHasCafe() ? 1 : 0;
        statement.bindLong(32, _tmp_10);
        final int _tmp_11 = _tmpProperties.getHasChargingStation() ? 1 : 0;
        statement.bindLong(33, _tmp_11);
        final int _tmp_12 = _tmpProperties.getHasParking() ? 1 : 0;
        statement.bindLong(34, _tmp_12);
        final int _tmp_13 = _tmpProperties.isToiletAccessible() ? 1 : 0;
        statement.bindLong(35, _tmp_13);
        final int _tmp_14 = _tmpProperties.isToiletSoapNonAllergenic() ? 1 : 0;
        statement.bindLong(36, _tmp_14);
        final int _tmp_15 = _tmpProperties.getHasHearingLoop() ? 1 : 0;
        statement.bindLong(37, _tmp_15);
        final int _tmp_16 = _tmpProperties.getHasRamp() ? 1 : 0;
        statement.bindLong(38, _tmp_16);
        final int _tmp_17 = _tmpProperties.getHas360() ? 1 : 0;
        statement.bindLong(39, _tmp_17);
        final int _tmp_18 = _tmpProperties.getHasAudio() ? 1 : 0;
        statement.bindLong(40, _tmp_18);
        final int _tmp_19 = _tmpProperties.isNonDomestic() ? 1 : 0;
        statement.bindLong(41, _tmp_19);
        final int _tmp_20 = _tmpProperties.isPartial() ? 1 : 0;
        statement.bindLong(42, _tmp_20);
        // Region details take placeholders 43 to 49; a null GeoInfo clears all seven, and readers
        // rebuild GeoInfo only if at least one of them is non-NULL.
        final GeoInfo _tmpGeoInfo = entity.getGeoInfo();
        if (_tmpGeoInfo != null) {
          if (_tmpGeoInfo.getLkf() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpGeoInfo.getLkf());
          }
          if (_tmpGeoInfo.getCounty() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpGeoInfo.getCounty());
          }
          if (_tmpGeoInfo.getMunicipality() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpGeoInfo.getMunicipality());
          }
          if (_tmpGeoInfo.getCity() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpGeoInfo.getCity());
          }
          if (_tmpGeoInfo.getLocalArea() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpGeoInfo.getLocalArea());
          }
          if (_tmpGeoInfo.getCountryCode() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpGeoInfo.getCountryCode());
          }
          if (_tmpGeoInfo.getCountryLocalizedName() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpGeoInfo.getCountryLocalizedName());
          }
        } else {
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
        }
        // Contact details take placeholders 50 to 58, including the nested Phone in 56 to 58, so a
        // null ContactInfo must also clear the three phone columns.
        final ContactInfo _tmpContactInfo = entity.getContactInfo();
        if (_tmpContactInfo != null) {
          if (_tmpContactInfo.getAddress() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpContactInfo.getAddress());
          }
          if (_tmpContactInfo.getPostalCode() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpContactInfo.getPostalCode());
          }
          if (_tmpContactInfo.getCity() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpContactInfo.getCity());
          }
          if (_tmpContactInfo.getVisitingAddress() == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpContactInfo.getVisitingAddress());
          }
          if (_tmpContactInfo.getEmail() == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmpContactInfo.getEmail());
          }
          if (_tmpContactInfo.getUrl() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpContactInfo.getUrl());
          }
          // Phone holds boxed Integers; each is null-checked before bindLong because auto-unboxing
          // a null would throw a NullPointerException.
          final Phone _tmpPhone = _tmpContactInfo.getPhone();
          if (_tmpPhone != null) {
            if (_tmpPhone.getCountryCode() == null) {
              statement.bindNull(56);
            } else {
              statement.bindLong(56, _tmpPhone.getCountryCode());
            }
            if (_tmpPhone.getAreaCode() == null) {
              statement.bindNull(57);
            } else {
              statement.bindLong(57, _tmpPhone.getAreaCode());
            }
            if (_tmpPhone.getNumber() == null) {
              statement.bindNull(58);
            } else {
              statement.bindLong(58, _tmpPhone.getNumber());
            }
          } else {
            // A ContactInfo without a Phone still writes its own six columns but leaves the phone
            // columns NULL, which the readers turn back into a ContactInfo with a null phone.
            statement.bindNull(56);
            statement.bindNull(57);
            statement.bindNull(58);
          }
        } else {
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
        }
      }

      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a second insert with an existing id overwrites the whole row
        // instead of failing; the 58 column names and 58 placeholders must grow together with the
        // bind code if a column is added.
        return "INSERT OR REPLACE INTO `place` (`id`,`name`,`short_description`,`long_description`,`main_image_url`,`deleted`,`published`,`depublished`,`place_details_info`,`accessibility_info`,`categories`,`tags`,`openHours`,`owner_id`,`owner_name`,`owner_type`,`geo_lon`,`geo_lat`,`geo_cosLat`,`geo_sinLat`,`geo_cosLon`,`geo_sinLon`,`prop_isChurchAndChapel`,`prop_isParishHome`,`prop_isSecretariat`,`prop_isCemetery`,`prop_isExternal`,`prop_isPollingStation`,`prop_isMainPollingStation`,`prop_hasToilet`,`prop_hasWifi`,`prop_hasCafe`,`prop_hasChargingStation`,`prop_hasParking`,`prop_isToiletAccessible`,`prop_isToiletSoapNonAllergenic`,`prop_hasHearingLoop`,`prop_hasRamp`,`prop_has360`,`prop_hasAudio`,`prop_isNonDomestic`,`prop_isPartial`,`geo_info_lkf`,`geo_info_county`,`geo_info_municipality`,`geo_info_city`,`geo_info_localArea`,`geo_info_country_code`,`geo_info_country_localized_name`,`contact_info_address`,`contact_info_postalCode`,`contact_info_city`,`contact_info_visitingAddress`,`contact_info_email`,`contact_info_url`,`contact_info_phone_countryCode`,`contact_info_phone_areaCode`,`contact_info_phone_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfImageEntity = new EntityInsertionAdapter<ImageEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ImageEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPlaceEntityIdFk() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPlaceEntityIdFk());
        }
        if (entity.getTags() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTags());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getProviderRef() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProviderRef());
        }
        if (entity.getProvider() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProvider());
        }
        if (entity.getAlternateDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAlternateDescription());
        }
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) sends NULL when the bound id is 0; for an integer primary key SQLite then
        // picks a fresh rowid, while a non-zero id such as 12 targets row 12 and, with OR REPLACE,
        // overwrites it.
        return "INSERT OR REPLACE INTO `image` (`id`,`placeEntityIdFk`,`tags`,`url`,`providerRef`,`provider`,`alternateDescription`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
        // pk is bound as a long even when it is 0; the nullif in createQuery converts 0 to NULL so
        // a new CategoryEntity with default pk 0 gets a database-assigned key.
        statement.bindLong(1, entity.getPk());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getPlaceEntityIdFk() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPlaceEntityIdFk());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
      }

      @Override
      protected String createQuery() {
        // Same key rule as images: pk 0 becomes NULL and lets an integer primary key pick a new
        // value, any other pk replaces the row with that pk.
        return "INSERT OR REPLACE INTO `category` (`pk`,`id`,`placeEntityIdFk`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    this.__insertionAdapterOfTagEntity = new EntityInsertionAdapter<TagEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, TagEntity entity) {
        // Tag rows follow the category layout exactly, so changes to one of these two binders
        // usually need mirroring in the other.
        statement.bindLong(1, entity.getPk());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getPlaceEntityIdFk() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPlaceEntityIdFk());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
      }

      @Override
      protected String createQuery() {
        // Tag insert uses the same nullif key rule; the string `id` column is stored separately
        // from the numeric `pk`.
        return "INSERT OR REPLACE INTO `tag` (`pk`,`id`,`placeEntityIdFk`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    this.__deletionAdapterOfPlaceEntity = new EntityDeletionOrUpdateAdapter<PlaceEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, PlaceEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }

      @Override
      protected String createQuery() {
        // Removes only the `place` row itself; child rows in `image`, `category` and `tag` are
        // cleared through deleteImages, deleteCategories and deleteTags.
        return "DELETE FROM `place` WHERE `id` = ?";
      }
    };
    // SharedSQLiteStatement lets repeated calls reuse one compiled statement; the delete methods
    // acquire it, bind the place id and release it in a finally block.
    this.__preparedStmtOfDeleteImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM image WHERE placeEntityIdFk = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category WHERE placeEntityIdFk = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tag WHERE placeEntityIdFk = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPlace(final PlaceEntity entity) {
    // Guards against calling this blocking method from inside a suspending Room transaction, where
    // it is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaceEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImages(final List<ImageEntity> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageEntity.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCategories(final List<CategoryEntity> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTags(final List<TagEntity> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagEntity.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PlaceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlaceEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteImages(final String placeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImages.acquire();
    int _argIndex = 1;
    // There is no null branch here, unlike the query methods, so a null placeId is not turned into
    // SQL NULL by this method.
    _stmt.bindString(_argIndex, placeId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete runs the DELETE; its affected-row count is not returned to the
        // caller, so a place with no images looks the same as one whose images were removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteImages.release(_stmt);
    }
  }

  @Override
  public void deleteCategories(final String placeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategories.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, placeId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCategories.release(_stmt);
    }
  }

  @Override
  public void deleteTags(final String placeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTags.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, placeId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTags.release(_stmt);
    }
  }

  @Override
  public void upsertPlaces(final List<Place> places) {
    __db.beginTransaction();
    try {
      super.upsertPlaces(places);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Place> getAll() {
    final String _sql = "SELECT * FROM place";
    // Takes a pooled query object sized for zero arguments; it must be released after use, which
    // the inner finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The main query and the three relation queries run in one transaction so the child rows
    // belong to the same snapshot of `place` that is being read.
    __db.beginTransaction();
    try {
      // Passing true lets DBUtil hand back a copied cursor; the rows are walked twice here, and
      // the second walk relies on moveToPosition and moveToNext working on the returned cursor.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails immediately if a column is missing from `SELECT *`, so a
        // table that does not match this layout is reported before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
        final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_description");
        final int _cursorIndexOfMainImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image_url");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
        final int _cursorIndexOfDepublished = CursorUtil.getColumnIndexOrThrow(_cursor, "depublished");
        final int _cursorIndexOfPlaceDetailsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "place_details_info");
        final int _cursorIndexOfAccessibilityInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibility_info");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfOpenHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openHours");
        // The `_1` suffix separates owner_id and owner_name from the place's own id and name
        // columns; mixing them up would put the place id into the Owner.
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
        final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_type");
        final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lon");
        final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lat");
        final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_cosLat");
        final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_sinLat");
        final int _cursorIndexOfCosLon = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_cosLon");
        final int _cursorIndexOfSinLon = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_sinLon");
        final int _cursorIndexOfIsChurchAndChapel = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isChurchAndChapel");
        final int _cursorIndexOfIsParishHome = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isParishHome");
        final int _cursorIndexOfIsSecretariat = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isSecretariat");
        final int _cursorIndexOfIsCemetery = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isCemetery");
        final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isExternal");
        final int _cursorIndexOfIsPollingStation = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isPollingStation");
        final int _cursorIndexOfIsMainPollingStation = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isMainPollingStation");
        final int _cursorIndexOfHasToilet = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasToilet");
        final int _cursorIndexOfHasWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasWifi");
        final int _cursorIndexOfHasCafe = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasCafe");
        final int _cursorIndexOfHasChargingStation = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasChargingStation");
        final int _cursorIndexOfHasParking = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasParking");
        final int _cursorIndexOfIsToiletAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isToiletAccessible");
        final int _cursorIndexOfIsToiletSoapNonAllergenic = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isToiletSoapNonAllergenic");
        final int _cursorIndexOfHasHearingLoop = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasHearingLoop");
        final int _cursorIndexOfHasRamp = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasRamp");
        final int _cursorIndexOfHas360 = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_has360");
        final int _cursorIndexOfHasAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasAudio");
        final int _cursorIndexOfIsNonDomestic = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isNonDomestic");
        final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isPartial");
        final int _cursorIndexOfLkf = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_info_lkf");
        final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_info_county");
        final int _cursorIndexOfMunicipality = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_info_municipality");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_info_city");
        final int _cursorIndexOfLocalArea = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_info_localArea");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_info_country_code");
        final int _cursorIndexOfCountryLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_info_country_localized_name");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_address");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_postalCode");
        // contact_info_city gets the `_1` suffix because geo_info_city already took the plain city
        // index name.
        final int _cursorIndexOfCity_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_city");
        final int _cursorIndexOfVisitingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_visitingAddress");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_email");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_url");
        // The phone country code index is suffixed for the same reason: geo_info_country_code
        // already uses the unsuffixed name.
        final int _cursorIndexOfCountryCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_phone_countryCode");
        final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_phone_areaCode");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_phone_number");
        // One map per relation, keyed by place id; each value list is created empty here and
        // filled by the matching fetcher, so places without children still get an empty list.
        final ArrayMap<String, ArrayList<ImageEntity>> _collectionImage = new ArrayMap<String, ArrayList<ImageEntity>>();
        final ArrayMap<String, ArrayList<CategoryEntity>> _collectionCategory = new ArrayMap<String, ArrayList<CategoryEntity>>();
        final ArrayMap<String, ArrayList<TagEntity>> _collectionTag = new ArrayMap<String, ArrayList<TagEntity>>();
        // First pass only registers keys; the id column is read three times, once per map, and the
        // containsKey check keeps the existing list if the same id appears again.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionImage.containsKey(_tmpKey)) {
              _collectionImage.put(_tmpKey, new ArrayList<ImageEntity>());
            }
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionCategory.containsKey(_tmpKey_1)) {
              _collectionCategory.put(_tmpKey_1, new ArrayList<CategoryEntity>());
            }
          }
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey_2 != null) {
            if (!_collectionTag.containsKey(_tmpKey_2)) {
              _collectionTag.put(_tmpKey_2, new ArrayList<TagEntity>());
            }
          }
        }
        // Rewinds to before the first row so the second moveToNext loop starts at row 0; without
        // this the build loop would see no rows.
        _cursor.moveToPosition(-1);
        // The three fetchers must run between the two passes: they need every id collected in the
        // first pass, and the second pass reads the lists they fill.
        __fetchRelationshipimageAsseCyvotroGuideDataDbModelImageEntity(_collectionImage);
        __fetchRelationshipcategoryAsseCyvotroGuideDataDbModelCategoryEntity(_collectionCategory);
        __fetchRelationshiptagAsseCyvotroGuideDataDbModelTagEntity(_collectionTag);
        // getCount gives the number of rows up front, so the result list is sized once.
        final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // Second pass: each row is turned into a PlaceEntity with its embedded groups, then
          // combined with the three child lists for its id.
          final PlaceEntity _tmpPlaceEntity;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpShortDescription;
          if (_cursor.isNull(_cursorIndexOfShortDescription)) {
            _tmpShortDescription = null;
          } else {
            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
          }
          final String _tmpLongDescription;
          if (_cursor.isNull(_cursorIndexOfLongDescription)) {
            _tmpLongDescription = null;
          } else {
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
          }
          final String _tmpMainImageUrl;
          if (_cursor.isNull(_cursorIndexOfMainImageUrl)) {
            _tmpMainImageUrl = null;
          } else {
            _tmpMainImageUrl = _cursor.getString(_cursorIndexOfMainImageUrl);
          }
          final boolean _tmpDeleted;
          final int _tmp;
          // deleted is read as an int and any non-zero value counts as true, so a stored 1 or even
          // 2 both give true.
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp != 0;
          final long _tmpPublished;
          _tmpPublished = _cursor.getLong(_cursorIndexOfPublished);
          final long _tmpDepublished;
          _tmpDepublished = _cursor.getLong(_cursorIndexOfDepublished);
          final String _tmpPlaceDetailsInfo;
          if (_cursor.isNull(_cursorIndexOfPlaceDetailsInfo)) {
            _tmpPlaceDetailsInfo = null;
          } else {
            _tmpPlaceDetailsInfo = _cursor.getString(_cursorIndexOfPlaceDetailsInfo);
          }
          final String _tmpAccessibilityInfo;
          if (_cursor.isNull(_cursorIndexOfAccessibilityInfo)) {
            _tmpAccessibilityInfo = null;
          } else {
            _tmpAccessibilityInfo = _cursor.getString(_cursorIndexOfAccessibilityInfo);
          }
          final String _tmpCategories;
          if (_cursor.isNull(_cursorIndexOfCategories)) {
            _tmpCategories = null;
          } else {
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
          }
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          final String _tmpOpenHours;
          if (_cursor.isNull(_cursorIndexOfOpenHours)) {
            _tmpOpenHours = null;
          } else {
            _tmpOpenHours = _cursor.getString(_cursorIndexOfOpenHours);
          }
          final Owner _tmpOwner;
          // Owner is rebuilt only if at least one of its three columns holds a value; for example
          // owner_id "x" with NULL name and type gives an Owner with null name and type, while
          // three NULLs give a null Owner.
          if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType))) {
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _tmpOwner = new Owner(_tmpId_1,_tmpName_1,_tmpType);
          } else {
            _tmpOwner = null;
          }
          final Geo _tmpGeo;
          // Geo is null only when all six coordinate columns are NULL; a row with just geo_lon set
          // still produces a Geo, with the other five read through getDouble.
          if (!(_cursor.isNull(_cursorIndexOfLon) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfCosLat) && _cursor.isNull(_cursorIndexOfSinLat) && _cursor.isNull(_cursorIndexOfCosLon) && _cursor.isNull(_cursorIndexOfSinLon))) {
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpCosLat;
            _tmpCosLat = _cursor.getDouble(_cursorIndexOfCosLat);
            final double _tmpSinLat;
            _tmpSinLat = _cursor.getDouble(_cursorIndexOfSinLat);
            final double _tmpCosLon;
            _tmpCosLon = _cursor.getDouble(_cursorIndexOfCosLon);
            final double _tmpSinLon;
            _tmpSinLon = _cursor.getDouble(_cursorIndexOfSinLon);
            _tmpGeo = new Geo(_tmpLon,_tmpLat,_tmpCosLat,_tmpSinLat,_tmpCosLon,_tmpSinLon);
          } else {
            _tmpGeo = null;
          }
          // Property flags have no NULL check and always end up in a Properties object, so the
          // rebuilt PlaceEntity never has null properties; each flag is true for any non-zero
          // stored value.
          final boolean _tmpIsChurchAndChapel;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsChurchAndChapel);
          _tmpIsChurchAndChapel = _tmp_1 != 0;
          final boolean _tmpIsParishHome;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsParishHome);
          _tmpIsParishHome = _tmp_2 != 0;
          final boolean _tmpIsSecretariat;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSecretariat);
          _tmpIsSecretariat = _tmp_3 != 0;
          final boolean _tmpIsCemetery;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCemetery);
          _tmpIsCemetery = _tmp_4 != 0;
          final boolean _tmpIsExternal;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsExternal);
          _tmpIsExternal = _tmp_5 != 0;
          final boolean _tmpIsPollingStation;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsPollingStation);
          _tmpIsPollingStation = _tmp_6 != 0;
          final boolean _tmpIsMainPollingStation;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsMainPollingStation);
          _tmpIsMainPollingStation = _tmp_7 != 0;
          final boolean _tmpHasToilet;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfHasToilet);
          _tmpHasToilet = _tmp_8 != 0;
          final boolean _tmpHasWifi;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfHasWifi);
          _tmpHasWifi = _tmp_9 != 0;
          final boolean _tmpHasCafe;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfHasCafe);
          _tmpHasCafe = _tmp_10 != 0;
          final boolean _tmpHasChargingStation;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfHasChargingStation);
          _tmpHasChargingStation = _tmp_11 != 0;
          final boolean _tmpHasParking;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfHasParking);
          _tmpHasParking = _tmp_12 != 0;
          final boolean _tmpIsToiletAccessible;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsToiletAccessible);
          _tmpIsToiletAccessible = _tmp_13 != 0;
          final boolean _tmpIsToiletSoapNonAllergenic;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsToiletSoapNonAllergenic);
          _tmpIsToiletSoapNonAllergenic = _tmp_14 != 0;
          final boolean _tmpHasHearingLoop;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfHasHearingLoop);
          _tmpHasHearingLoop = _tmp_15 != 0;
          final boolean _tmpHasRamp;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfHasRamp);
          _tmpHasRamp = _tmp_16 != 0;
          final boolean _tmpHas360;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfHas360);
          _tmpHas360 = _tmp_17 != 0;
          final boolean _tmpHasAudio;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfHasAudio);
          _tmpHasAudio = _tmp_18 != 0;
          final boolean _tmpIsNonDomestic;
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfIsNonDomestic);
          _tmpIsNonDomestic = _tmp_19 != 0;
          final boolean _tmpIsPartial;
          final int _tmp_20;
          _tmp_20 = _cursor.getInt(_cursorIndexOfIsPartial);
          _tmpIsPartial = _tmp_20 != 0;
          final Properties _tmpProperties;
          // Argument order here must match both the Properties constructor and the bind order in
          // the insertion adapter, or flags would swap places on a round trip.
          _tmpProperties = new Properties(_tmpIsChurchAndChapel,_tmpIsParishHome,_tmpIsSecretariat,_tmpIsCemetery,_tmpIsExternal,_tmpIsPollingStation,_tmpIsMainPollingStation,_tmpHasToilet,_tmpHasWifi,_tmpHasCafe,_tmpHasChargingStation,_tmpHasParking,_tmpIsToiletAccessible,_tmpIsToiletSoapNonAllergenic,_tmpHasHearingLoop,_tmpHasRamp,_tmpHas360,_tmpHasAudio,_tmpIsNonDomestic,_tmpIsPartial);
          final GeoInfo _tmpGeoInfo;
          // GeoInfo is null only when all seven region columns are NULL; one non-NULL value, such
          // as geo_info_county alone, yields a GeoInfo with the other six fields null.
          if (!(_cursor.isNull(_cursorIndexOfLkf) && _cursor.isNull(_cursorIndexOfCounty) && _cursor.isNull(_cursorIndexOfMunicipality) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfLocalArea) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountryLocalizedName))) {
            final String _tmpLkf;
            if (_cursor.isNull(_cursorIndexOfLkf)) {
              _tmpLkf = null;
            } else {
              _tmpLkf = _cursor.getString(_cursorIndexOfLkf);
            }
            final String _tmpCounty;
            if (_cursor.isNull(_cursorIndexOfCounty)) {
              _tmpCounty = null;
            } else {
              _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
            }
            final String _tmpMunicipality;
            if (_cursor.isNull(_cursorIndexOfMunicipality)) {
              _tmpMunicipality = null;
            } else {
              _tmpMunicipality = _cursor.getString(_cursorIndexOfMunicipality);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpLocalArea;
            if (_cursor.isNull(_cursorIndexOfLocalArea)) {
              _tmpLocalArea = null;
            } else {
              _tmpLocalArea = _cursor.getString(_cursorIndexOfLocalArea);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryLocalizedName;
            if (_cursor.isNull(_cursorIndexOfCountryLocalizedName)) {
              _tmpCountryLocalizedName = null;
            } else {
              _tmpCountryLocalizedName = _cursor.getString(_cursorIndexOfCountryLocalizedName);
            }
            _tmpGeoInfo = new GeoInfo(_tmpLkf,_tmpCounty,_tmpMunicipality,_tmpCity,_tmpLocalArea,_tmpCountryCode,_tmpCountryLocalizedName);
          } else {
            _tmpGeoInfo = null;
          }
          final ContactInfo _tmpContactInfo;
          // ContactInfo counts the three phone columns too: a row whose only contact value is a
          // phone number still produces a ContactInfo, with null address, city, email and url.
          if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity_1) && _cursor.isNull(_cursorIndexOfVisitingAddress) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCountryCode_1) && _cursor.isNull(_cursorIndexOfAreaCode) && _cursor.isNull(_cursorIndexOfNumber))) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpCity_1;
            if (_cursor.isNull(_cursorIndexOfCity_1)) {
              _tmpCity_1 = null;
            } else {
              _tmpCity_1 = _cursor.getString(_cursorIndexOfCity_1);
            }
            final String _tmpVisitingAddress;
            if (_cursor.isNull(_cursorIndexOfVisitingAddress)) {
              _tmpVisitingAddress = null;
            } else {
              _tmpVisitingAddress = _cursor.getString(_cursorIndexOfVisitingAddress);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Phone _tmpPhone;
            // Phone is decided separately inside ContactInfo; with an address but no phone columns
            // the result is a ContactInfo whose phone is null.
            if (!(_cursor.isNull(_cursorIndexOfCountryCode_1) && _cursor.isNull(_cursorIndexOfAreaCode) && _cursor.isNull(_cursorIndexOfNumber))) {
              final Integer _tmpCountryCode_1;
              if (_cursor.isNull(_cursorIndexOfCountryCode_1)) {
                _tmpCountryCode_1 = null;
              } else {
                // Phone parts are read with getInt into boxed Integers so a NULL column stays null
                // instead of becoming 0.
                _tmpCountryCode_1 = _cursor.getInt(_cursorIndexOfCountryCode_1);
              }
              final Integer _tmpAreaCode;
              if (_cursor.isNull(_cursorIndexOfAreaCode)) {
                _tmpAreaCode = null;
              } else {
                _tmpAreaCode = _cursor.getInt(_cursorIndexOfAreaCode);
              }
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              _tmpPhone = new Phone(_tmpCountryCode_1,_tmpAreaCode,_tmpNumber);
            } else {
              _tmpPhone = null;
            }
            _tmpContactInfo = new ContactInfo(_tmpAddress,_tmpPostalCode,_tmpCity_1,_tmpVisitingAddress,_tmpPhone,_tmpEmail,_tmpUrl);
          } else {
            _tmpContactInfo = null;
          }
          // Constructor order differs from column order: owner, geo and properties come right
          // after the dates, and openHours comes last, so arguments must be matched by position
          // carefully.
          _tmpPlaceEntity = new PlaceEntity(_tmpId,_tmpName,_tmpShortDescription,_tmpLongDescription,_tmpMainImageUrl,_tmpDeleted,_tmpPublished,_tmpDepublished,_tmpOwner,_tmpGeo,_tmpProperties,_tmpPlaceDetailsInfo,_tmpAccessibilityInfo,_tmpCategories,_tmpTags,_tmpGeoInfo,_tmpContactInfo,_tmpOpenHours);
          final ArrayList<ImageEntity> _tmpImagesCollection;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          }
          // A non-null id takes the list the fetcher filled; a null id was never registered in the
          // map, so it gets a fresh empty list instead of null.
          if (_tmpKey_3 != null) {
            _tmpImagesCollection = _collectionImage.get(_tmpKey_3);
          } else {
            _tmpImagesCollection = new ArrayList<ImageEntity>();
          }
          final ArrayList<CategoryEntity> _tmpCategoriesCollection;
          final String _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey_4 != null) {
            _tmpCategoriesCollection = _collectionCategory.get(_tmpKey_4);
          } else {
            _tmpCategoriesCollection = new ArrayList<CategoryEntity>();
          }
          final ArrayList<TagEntity> _tmpTagsCollection;
          final String _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey_5 != null) {
            _tmpTagsCollection = _collectionTag.get(_tmpKey_5);
          } else {
            _tmpTagsCollection = new ArrayList<TagEntity>();
          }
          // Each Place holds the map's list instances directly, so the relation lists returned are
          // the ones the fetchers appended to.
          _result.add(new Place(_tmpPlaceEntity,_tmpImagesCollection,_tmpCategoriesCollection,_tmpTagsCollection));
        }
        // Marked successful only after every row has been built; an exception anywhere in the loop
        // skips this line and the transaction is rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CalendarPlace getCalendarPlace(final String id) {
    // The outer SELECT picks four columns by name, so their positions are fixed at 0 to 3 and read
    // by index below instead of by lookup.
    final String _sql = "SELECT `id`, `name`, `geo_lon`, `geo_lat` FROM (SELECT * FROM place WHERE place.id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and `place.id = NULL` matches no row, so the method returns
    // null for a null id.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false means no cursor copy is requested; only the first row is read, once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfLon = 2;
      final int _cursorIndexOfLat = 3;
      final CalendarPlace _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Latitude is read from index 3 and longitude from index 2, because CalendarPlace takes
        // lat before lon while the SELECT lists lon before lat.
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _result = new CalendarPlace(_tmpId,_tmpName,_tmpLat,_tmpLon);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ListPlace getListPlace(final String id) {
    final String _sql = "SELECT `id`, `name`, `main_image_url`, `geo_lon`, `geo_lat`, `prop_isChurchAndChapel`, `prop_isParishHome`, `prop_isSecretariat`, `prop_isCemetery`, `prop_isExternal`, `prop_isPollingStation`, `prop_isMainPollingStation`, `prop_hasToilet`, `prop_hasWifi`, `prop_hasCafe`, `prop_hasChargingStation`, `prop_hasParking`, `prop_isToiletAccessible`, `prop_isToiletSoapNonAllergenic`, `prop_hasHearingLoop`, `prop_hasRamp`, `prop_has360`, `prop_hasAudio`, `prop_isNonDomestic`, `prop_isPartial` FROM (SELECT * FROM place WHERE place.id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are fixed by the SELECT list: 0 to 2 are strings, 3 and 4 are lon and lat, and 5
      // to 24 are the flags in Properties constructor order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfMainImageUrl = 2;
      final int _cursorIndexOfLon = 3;
      final int _cursorIndexOfLat = 4;
      final int _cursorIndexOfIsChurchAndChapel = 5;
      final int _cursorIndexOfIsParishHome = 6;
      final int _cursorIndexOfIsSecretariat = 7;
      final int _cursorIndexOfIsCemetery = 8;
      final int _cursorIndexOfIsExternal = 9;
      final int _cursorIndexOfIsPollingStation = 10;
      final int _cursorIndexOfIsMainPollingStation = 11;
      final int _cursorIndexOfHasToilet = 12;
      final int _cursorIndexOfHasWifi = 13;
      final int _cursorIndexOfHasCafe = 14;
      final int _cursorIndexOfHasChargingStation = 15;
      final int _cursorIndexOfHasParking = 16;
      final int _cursorIndexOfIsToiletAccessible = 17;
      final int _cursorIndexOfIsToiletSoapNonAllergenic = 18;
      final int _cursorIndexOfHasHearingLoop = 19;
      final int _cursorIndexOfHasRamp = 20;
      final int _cursorIndexOfHas360 = 21;
      final int _cursorIndexOfHasAudio = 22;
      final int _cursorIndexOfIsNonDomestic = 23;
      final int _cursorIndexOfIsPartial = 24;
      final ListPlace _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMainImageUrl;
        if (_cursor.isNull(_cursorIndexOfMainImageUrl)) {
          _tmpMainImageUrl = null;
        } else {
          _tmpMainImageUrl = _cursor.getString(_cursorIndexOfMainImageUrl);
        }
        // As in getCalendarPlace, lat comes from index 4 and lon from index 3 so that ListPlace
        // receives lat first.
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final boolean _tmpIsChurchAndChapel;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChurchAndChapel);
        _tmpIsChurchAndChapel = _tmp != 0;
        final boolean _tmpIsParishHome;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsParishHome);
        _tmpIsParishHome = _tmp_1 != 0;
        final boolean _tmpIsSecretariat;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSecretariat);
        _tmpIsSecretariat = _tmp_2 != 0;
        final boolean _tmpIsCemetery;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCemetery);
        _tmpIsCemetery = _tmp_3 != 0;
        final boolean _tmpIsExternal;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsExternal);
        _tmpIsExternal = _tmp_4 != 0;
        final boolean _tmpIsPollingStation;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPollingStation);
        _tmpIsPollingStation = _tmp_5 != 0;
        final boolean _tmpIsMainPollingStation;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsMainPollingStation);
        _tmpIsMainPollingStation = _tmp_6 != 0;
        final boolean _tmpHasToilet;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasToilet);
        _tmpHasToilet = _tmp_7 != 0;
        final boolean _tmpHasWifi;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasWifi);
        _tmpHasWifi = _tmp_8 != 0;
        final boolean _tmpHasCafe;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasCafe);
        _tmpHasCafe = _tmp_9 != 0;
        final boolean _tmpHasChargingStation;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfHasChargingStation);
        _tmpHasChargingStation = _tmp_10 != 0;
        final boolean _tmpHasParking;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHasParking);
        _tmpHasParking = _tmp_11 != 0;
        final boolean _tmpIsToiletAccessible;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsToiletAccessible);
        _tmpIsToiletAccessible = _tmp_12 != 0;
        final boolean _tmpIsToiletSoapNonAllergenic;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsToiletSoapNonAllergenic);
        _tmpIsToiletSoapNonAllergenic = _tmp_13 != 0;
        final boolean _tmpHasHearingLoop;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasHearingLoop);
        _tmpHasHearingLoop = _tmp_14 != 0;
        final boolean _tmpHasRamp;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfHasRamp);
        _tmpHasRamp = _tmp_15 != 0;
        final boolean _tmpHas360;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfHas360);
        _tmpHas360 = _tmp_16 != 0;
        final boolean _tmpHasAudio;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfHasAudio);
        _tmpHasAudio = _tmp_17 != 0;
        final boolean _tmpIsNonDomestic;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsNonDomestic);
        _tmpIsNonDomestic = _tmp_18 != 0;
        final boolean _tmpIsPartial;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsPartial);
        _tmpIsPartial = _tmp_19 != 0;
        final Properties _tmpPropertiesPlace;
        // The twenty flags are rebuilt into Properties in the same order as the stored `prop_`
        // columns; each is true for any non-zero value.
        _tmpPropertiesPlace = new Properties(_tmpIsChurchAndChapel,_tmpIsParishHome,_tmpIsSecretariat,_tmpIsCemetery,_tmpIsExternal,_tmpIsPollingStation,_tmpIsMainPollingStation,_tmpHasToilet,_tmpHasWifi,_tmpHasCafe,_tmpHasChargingStation,_tmpHasParking,_tmpIsToiletAccessible,_tmpIsToiletSoapNonAllergenic,_tmpHasHearingLoop,_tmpHasRamp,_tmpHas360,_tmpHasAudio,_tmpIsNonDomestic,_tmpIsPartial);
        _result = new ListPlace(_tmpId,_tmpName,_tmpMainImageUrl,_tmpLat,_tmpLon,_tmpPropertiesPlace);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ListPlace> getPlacesBasedOnOwnerId(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`, `name`, `main_image_url`, `geo_lon`, `geo_lat`, `prop_isChurchAndChapel`, `prop_isParishHome`, `prop_isSecretariat`, `prop_isCemetery`, `prop_isExternal`, `prop_isPollingStation`, `prop_isMainPollingStation`, `prop_hasToilet`, `prop_hasWifi`, `prop_hasCafe`, `prop_hasChargingStation`, `prop_hasParking`, `prop_isToiletAccessible`, `prop_isToiletSoapNonAllergenic`, `prop_hasHearingLoop`, `prop_hasRamp`, `prop_has360`, `prop_hasAudio`, `prop_isNonDomestic`, `prop_isPartial` FROM (SELECT * FROM place WHERE owner_id IN (");
    final int _inputSize = ids.size();
    // One `?` is appended per element; for ids [3, 7] the query ends in `owner_id IN (?,?))` and
    // two arguments are bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the fixed part of the query has no
    // placeholders of its own.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at position 1; a null element is bound as SQL NULL,
    // which matches no row in an IN list.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfMainImageUrl = 2;
      final int _cursorIndexOfLon = 3;
      final int _cursorIndexOfLat = 4;
      final int _cursorIndexOfIsChurchAndChapel = 5;
      final int _cursorIndexOfIsParishHome = 6;
      final int _cursorIndexOfIsSecretariat = 7;
      final int _cursorIndexOfIsCemetery = 8;
      final int _cursorIndexOfIsExternal = 9;
      final int _cursorIndexOfIsPollingStation = 10;
      final int _cursorIndexOfIsMainPollingStation = 11;
      final int _cursorIndexOfHasToilet = 12;
      final int _cursorIndexOfHasWifi = 13;
      final int _cursorIndexOfHasCafe = 14;
      final int _cursorIndexOfHasChargingStation = 15;
      final int _cursorIndexOfHasParking = 16;
      final int _cursorIndexOfIsToiletAccessible = 17;
      final int _cursorIndexOfIsToiletSoapNonAllergenic = 18;
      final int _cursorIndexOfHasHearingLoop = 19;
      final int _cursorIndexOfHasRamp = 20;
      final int _cursorIndexOfHas360 = 21;
      final int _cursorIndexOfHasAudio = 22;
      final int _cursorIndexOfIsNonDomestic = 23;
      final int _cursorIndexOfIsPartial = 24;
      // Every matching row becomes one ListPlace; rows come back in whatever order the query
      // yields, since there is no ORDER BY.
      final List<ListPlace> _result = new ArrayList<ListPlace>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ListPlace _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMainImageUrl;
        if (_cursor.isNull(_cursorIndexOfMainImageUrl)) {
          _tmpMainImageUrl = null;
        } else {
          _tmpMainImageUrl = _cursor.getString(_cursorIndexOfMainImageUrl);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final boolean _tmpIsChurchAndChapel;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChurchAndChapel);
        _tmpIsChurchAndChapel = _tmp != 0;
        final boolean _tmpIsParishHome;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsParishHome);
        _tmpIsParishHome = _tmp_1 != 0;
        final boolean _tmpIsSecretariat;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSecretariat);
        _tmpIsSecretariat = _tmp_2 != 0;
        final boolean _tmpIsCemetery;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCemetery);
        _tmpIsCemetery = _tmp_3 != 0;
        final boolean _tmpIsExternal;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsExternal);
        _tmpIsExternal = _tmp_4 != 0;
        final boolean _tmpIsPollingStation;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPollingStation);
        _tmpIsPollingStation = _tmp_5 != 0;
        final boolean _tmpIsMainPollingStation;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsMainPollingStation);
        _tmpIsMainPollingStation = _tmp_6 != 0;
        final boolean _tmpHasToilet;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasToilet);
        _tmpHasToilet = _tmp_7 != 0;
        final boolean _tmpHasWifi;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasWifi);
        _tmpHasWifi = _tmp_8 != 0;
        final boolean _tmpHasCafe;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasCafe);
        _tmpHasCafe = _tmp_9 != 0;
        final boolean _tmpHasChargingStation;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfHasChargingStation);
        _tmpHasChargingStation = _tmp_10 != 0;
        final boolean _tmpHasParking;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHasParking);
        _tmpHasParking = _tmp_11 != 0;
        final boolean _tmpIsToiletAccessible;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsToiletAccessible);
        _tmpIsToiletAccessible = _tmp_12 != 0;
        final boolean _tmpIsToiletSoapNonAllergenic;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsToiletSoapNonAllergenic);
        _tmpIsToiletSoapNonAllergenic = _tmp_13 != 0;
        final boolean _tmpHasHearingLoop;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHasHearingLoop);
        _tmpHasHearingLoop = _tmp_14 != 0;
        final boolean _tmpHasRamp;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfHasRamp);
        _tmpHasRamp = _tmp_15 != 0;
        final boolean _tmpHas360;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfHas360);
        _tmpHas360 = _tmp_16 != 0;
        final boolean _tmpHasAudio;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfHasAudio);
        _tmpHasAudio = _tmp_17 != 0;
        final boolean _tmpIsNonDomestic;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsNonDomestic);
        _tmpIsNonDomestic = _tmp_18 != 0;
        final boolean _tmpIsPartial;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsPartial);
        _tmpIsPartial = _tmp_19 != 0;
        final Properties _tmpPropertiesPlace;
        _tmpPropertiesPlace = new Properties(_tmpIsChurchAndChapel,_tmpIsParishHome,_tmpIsSecretariat,_tmpIsCemetery,_tmpIsExternal,_tmpIsPollingStation,_tmpIsMainPollingStation,_tmpHasToilet,_tmpHasWifi,_tmpHasCafe,_tmpHasChargingStation,_tmpHasParking,_tmpIsToiletAccessible,_tmpIsToiletSoapNonAllergenic,_tmpHasHearingLoop,_tmpHasRamp,_tmpHas360,_tmpHasAudio,_tmpIsNonDomestic,_tmpIsPartial);
        _item_1 = new ListPlace(_tmpId,_tmpName,_tmpMainImageUrl,_tmpLat,_tmpLon,_tmpPropertiesPlace);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Place getPlace(final String id) {
    final String _sql = "SELECT * FROM place WHERE place.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, matching no row, so the method then returns null after the
    // fetchers find an empty key set.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the place row and its child rows from the three relation queries
    // consistent with each other.
    __db.beginTransaction();
    try {
      // true again lets DBUtil hand back a copied cursor, since this cursor is rewound and read a
      // second time.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
        final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_description");
        final int _cursorIndexOfMainImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image_url");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
        final int _cursorIndexOfDepublished = CursorUtil.getColumnIndexOrThrow(_cursor, "depublished");
        final int _cursorIndexOfPlaceDetailsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "place_details_info");
        final int _cursorIndexOfAccessibilityInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibility_info");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfOpenHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openHours");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
        final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_type");
        final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lon");
        final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lat");
        final int _cursorIndexOfCosLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_cosLat");
        final int _cursorIndexOfSinLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_sinLat");
        final int _cursorIndexOfCosLon = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_cosLon");
        final int _cursorIndexOfSinLon = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_sinLon");
        final int _cursorIndexOfIsChurchAndChapel = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isChurchAndChapel");
        final int _cursorIndexOfIsParishHome = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isParishHome");
        final int _cursorIndexOfIsSecretariat = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isSecretariat");
        final int _cursorIndexOfIsCemetery = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isCemetery");
        final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isExternal");
        final int _cursorIndexOfIsPollingStation = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isPollingStation");
        final int _cursorIndexOfIsMainPollingStation = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isMainPollingStation");
        final int _cursorIndexOfHasToilet = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasToilet");
        final int _cursorIndexOfHasWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasWifi");
        final int _cursorIndexOfHasCafe = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasCafe");
        final int _cursorIndexOfHasChargingStation = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasChargingStation");
        final int _cursorIndexOfHasParking = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasParking");
        final int _cursorIndexOfIsToiletAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isToiletAccessible");
        final int _cursorIndexOfIsToiletSoapNonAllergenic = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isToiletSoapNonAllergenic");
        final int _cursorIndexOfHasHearingLoop = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasHearingLoop");
        final int _cursorIndexOfHasRamp = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasRamp");
        final int _cursorIndexOfHas360 = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_has360");
        final int _cursorIndexOfHasAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_hasAudio");
        final int _cursorIndexOfIsNonDomestic = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isNonDomestic");
        final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "prop_isPartial");
        final int _cursorIndexOfLkf = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_info_lkf");
        final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_info_county");
        final int _cursorIndexOfMunicipality = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_info_municipality");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_info_city");
        final int _cursorIndexOfLocalArea = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_info_localArea");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_info_country_code");
        final int _cursorIndexOfCountryLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_info_country_localized_name");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_address");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_postalCode");
        final int _cursorIndexOfCity_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_city");
        final int _cursorIndexOfVisitingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_visitingAddress");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_email");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_url");
        final int _cursorIndexOfCountryCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_phone_countryCode");
        final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_phone_areaCode");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info_phone_number");
        final ArrayMap<String, ArrayList<ImageEntity>> _collectionImage = new ArrayMap<String, ArrayList<ImageEntity>>();
        final ArrayMap<String, ArrayList<CategoryEntity>> _collectionCategory = new ArrayMap<String, ArrayList<CategoryEntity>>();
        final ArrayMap<String, ArrayList<TagEntity>> _collectionTag = new ArrayMap<String, ArrayList<TagEntity>>();
        // First pass registers the id in all three maps; with the id filter this loop normally
        // sees a single row.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionImage.containsKey(_tmpKey)) {
              _collectionImage.put(_tmpKey, new ArrayList<ImageEntity>());
            }
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionCategory.containsKey(_tmpKey_1)) {
              _collectionCategory.put(_tmpKey_1, new ArrayList<CategoryEntity>());
            }
          }
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey_2 != null) {
            if (!_collectionTag.containsKey(_tmpKey_2)) {
              _collectionTag.put(_tmpKey_2, new ArrayList<TagEntity>());
            }
          }
        }
        // Rewinds before the fetchers so the moveToFirst below starts from the first row.
        _cursor.moveToPosition(-1);
        // Fetchers run between the passes and fill the lists for the collected ids; with no rows
        // the maps are empty and each fetcher returns at once.
        __fetchRelationshipimageAsseCyvotroGuideDataDbModelImageEntity(_collectionImage);
        __fetchRelationshipcategoryAsseCyvotroGuideDataDbModelCategoryEntity(_collectionCategory);
        __fetchRelationshiptagAsseCyvotroGuideDataDbModelTagEntity(_collectionTag);
        final Place _result;
        // Only the first row is turned into a Place; an empty cursor leaves the result null.
        if (_cursor.moveToFirst()) {
          final PlaceEntity _tmpPlaceEntity;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpShortDescription;
          if (_cursor.isNull(_cursorIndexOfShortDescription)) {
            _tmpShortDescription = null;
          } else {
            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
          }
          final String _tmpLongDescription;
          if (_cursor.isNull(_cursorIndexOfLongDescription)) {
            _tmpLongDescription = null;
          } else {
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
          }
          final String _tmpMainImageUrl;
          if (_cursor.isNull(_cursorIndexOfMainImageUrl)) {
            _tmpMainImageUrl = null;
          } else {
            _tmpMainImageUrl = _cursor.getString(_cursorIndexOfMainImageUrl);
          }
          final boolean _tmpDeleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp != 0;
          final long _tmpPublished;
          _tmpPublished = _cursor.getLong(_cursorIndexOfPublished);
          final long _tmpDepublished;
          _tmpDepublished = _cursor.getLong(_cursorIndexOfDepublished);
          final String _tmpPlaceDetailsInfo;
          if (_cursor.isNull(_cursorIndexOfPlaceDetailsInfo)) {
            _tmpPlaceDetailsInfo = null;
          } else {
            _tmpPlaceDetailsInfo = _cursor.getString(_cursorIndexOfPlaceDetailsInfo);
          }
          final String _tmpAccessibilityInfo;
          if (_cursor.isNull(_cursorIndexOfAccessibilityInfo)) {
            _tmpAccessibilityInfo = null;
          } else {
            _tmpAccessibilityInfo = _cursor.getString(_cursorIndexOfAccessibilityInfo);
          }
          final String _tmpCategories;
          if (_cursor.isNull(_cursorIndexOfCategories)) {
            _tmpCategories = null;
          } else {
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
          }
          final String _tmpTags;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
          }
          final String _tmpOpenHours;
          if (_cursor.isNull(_cursorIndexOfOpenHours)) {
            _tmpOpenHours = null;
          } else {
            _tmpOpenHours = _cursor.getString(_cursorIndexOfOpenHours);
          }
          final Owner _tmpOwner;
          // Same Owner rule as in getAll: null only when owner id, name and type are all NULL.
          if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType))) {
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _tmpOwner = new Owner(_tmpId_1,_tmpName_1,_tmpType);
          } else {
            _tmpOwner = null;
          }
          final Geo _tmpGeo;
          // Same Geo rule as in getAll: a Geo exists whenever any of the six coordinate columns is
          // non-NULL.
          if (!(_cursor.isNull(_cursorIndexOfLon) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfCosLat) && _cursor.isNull(_cursorIndexOfSinLat) && _cursor.isNull(_cursorIndexOfCosLon) && _cursor.isNull(_cursorIndexOfSinLon))) {
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpCosLat;
            _tmpCosLat = _cursor.getDouble(_cursorIndexOfCosLat);
            final double _tmpSinLat;
            _tmpSinLat = _cursor.getDouble(_cursorIndexOfSinLat);
            final double _tmpCosLon;
            _tmpCosLon = _cursor.getDouble(_cursorIndexOfCosLon);
            final double _tmpSinLon;
            _tmpSinLon = _cursor.getDouble(_cursorIndexOfSinLon);
            _tmpGeo = new Geo(_tmpLon,_tmpLat,_tmpCosLat,_tmpSinLat,_tmpCosLon,_tmpSinLon);
          } else {
            _tmpGeo = null;
          }
          final boolean _tmpIsChurchAndChapel;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsChurchAndChapel);
          _tmpIsChurchAndChapel = _tmp_1 != 0;
          final boolean _tmpIsParishHome;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsParishHome);
          _tmpIsParishHome = _tmp_2 != 0;
          final boolean _tmpIsSecretariat;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSecretariat);
          _tmpIsSecretariat = _tmp_3 != 0;
          final boolean _tmpIsCemetery;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCemetery);
          _tmpIsCemetery = _tmp_4 != 0;
          final boolean _tmpIsExternal;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsExternal);
          _tmpIsExternal = _tmp_5 != 0;
          final boolean _tmpIsPollingStation;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsPollingStation);
          _tmpIsPollingStation = _tmp_6 != 0;
          final boolean _tmpIsMainPollingStation;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsMainPollingStation);
          _tmpIsMainPollingStation = _tmp_7 != 0;
          final boolean _tmpHasToilet;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfHasToilet);
          _tmpHasToilet = _tmp_8 != 0;
          final boolean _tmpHasWifi;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfHasWifi);
          _tmpHasWifi = _tmp_9 != 0;
          final boolean _tmpHasCafe;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfHasCafe);
          _tmpHasCafe = _tmp_10 != 0;
          final boolean _tmpHasChargingStation;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfHasChargingStation);
          _tmpHasChargingStation = _tmp_11 != 0;
          final boolean _tmpHasParking;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfHasParking);
          _tmpHasParking = _tmp_12 != 0;
          final boolean _tmpIsToiletAccessible;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsToiletAccessible);
          _tmpIsToiletAccessible = _tmp_13 != 0;
          final boolean _tmpIsToiletSoapNonAllergenic;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsToiletSoapNonAllergenic);
          _tmpIsToiletSoapNonAllergenic = _tmp_14 != 0;
          final boolean _tmpHasHearingLoop;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfHasHearingLoop);
          _tmpHasHearingLoop = _tmp_15 != 0;
          final boolean _tmpHasRamp;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfHasRamp);
          _tmpHasRamp = _tmp_16 != 0;
          final boolean _tmpHas360;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfHas360);
          _tmpHas360 = _tmp_17 != 0;
          final boolean _tmpHasAudio;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfHasAudio);
          _tmpHasAudio = _tmp_18 != 0;
          final boolean _tmpIsNonDomestic;
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfIsNonDomestic);
          _tmpIsNonDomestic = _tmp_19 != 0;
          final boolean _tmpIsPartial;
          final int _tmp_20;
          _tmp_20 = _cursor.getInt(_cursorIndexOfIsPartial);
          _tmpIsPartial = _tmp_20 != 0;
          final Properties _tmpProperties;
          // Properties is always built from the twenty flag columns, in the same order as the
          // insertion adapter binds them.
          _tmpProperties = new Properties(_tmpIsChurchAndChapel,_tmpIsParishHome,_tmpIsSecretariat,_tmpIsCemetery,_tmpIsExternal,_tmpIsPollingStation,_tmpIsMainPollingStation,_tmpHasToilet,_tmpHasWifi,_tmpHasCafe,_tmpHasChargingStation,_tmpHasParking,_tmpIsToiletAccessible,_tmpIsToiletSoapNonAllergenic,_tmpHasHearingLoop,_tmpHasRamp,_tmpHas360,_tmpHasAudio,_tmpIsNonDomestic,_tmpIsPartial);
          final GeoInfo _tmpGeoInfo;
          if (!(_cursor.isNull(_cursorIndexOfLkf) && _cursor.isNull(_cursorIndexOfCounty) && _cursor.isNull(_cursorIndexOfMunicipality) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfLocalArea) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountryLocalizedName))) {
            final String _tmpLkf;
            if (_cursor.isNull(_cursorIndexOfLkf)) {
              _tmpLkf = null;
            } else {
              _tmpLkf = _cursor.getString(_cursorIndexOfLkf);
            }
            final String _tmpCounty;
            if (_cursor.isNull(_cursorIndexOfCounty)) {
              _tmpCounty = null;
            } else {
              _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
            }
            final String _tmpMunicipality;
            if (_cursor.isNull(_cursorIndexOfMunicipality)) {
              _tmpMunicipality = null;
            } else {
              _tmpMunicipality = _cursor.getString(_cursorIndexOfMunicipality);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpLocalArea;
            if (_cursor.isNull(_cursorIndexOfLocalArea)) {
              _tmpLocalArea = null;
            } else {
              _tmpLocalArea = _cursor.getString(_cursorIndexOfLocalArea);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryLocalizedName;
            if (_cursor.isNull(_cursorIndexOfCountryLocalizedName)) {
              _tmpCountryLocalizedName = null;
            } else {
              _tmpCountryLocalizedName = _cursor.getString(_cursorIndexOfCountryLocalizedName);
            }
            _tmpGeoInfo = new GeoInfo(_tmpLkf,_tmpCounty,_tmpMunicipality,_tmpCity,_tmpLocalArea,_tmpCountryCode,_tmpCountryLocalizedName);
          } else {
            _tmpGeoInfo = null;
          }
          final ContactInfo _tmpContactInfo;
          // ContactInfo exists when any of its nine columns, phone parts included, is non-NULL.
          if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity_1) && _cursor.isNull(_cursorIndexOfVisitingAddress) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCountryCode_1) && _cursor.isNull(_cursorIndexOfAreaCode) && _cursor.isNull(_cursorIndexOfNumber))) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpCity_1;
            if (_cursor.isNull(_cursorIndexOfCity_1)) {
              _tmpCity_1 = null;
            } else {
              _tmpCity_1 = _cursor.getString(_cursorIndexOfCity_1);
            }
            final String _tmpVisitingAddress;
            if (_cursor.isNull(_cursorIndexOfVisitingAddress)) {
              _tmpVisitingAddress = null;
            } else {
              _tmpVisitingAddress = _cursor.getString(_cursorIndexOfVisitingAddress);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Phone _tmpPhone;
            if (!(_cursor.isNull(_cursorIndexOfCountryCode_1) && _cursor.isNull(_cursorIndexOfAreaCode) && _cursor.isNull(_cursorIndexOfNumber))) {
              final Integer _tmpCountryCode_1;
              if (_cursor.isNull(_cursorIndexOfCountryCode_1)) {
                _tmpCountryCode_1 = null;
              } else {
                _tmpCountryCode_1 = _cursor.getInt(_cursorIndexOfCountryCode_1);
              }
              final Integer _tmpAreaCode;
              if (_cursor.isNull(_cursorIndexOfAreaCode)) {
                _tmpAreaCode = null;
              } else {
                _tmpAreaCode = _cursor.getInt(_cursorIndexOfAreaCode);
              }
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              _tmpPhone = new Phone(_tmpCountryCode_1,_tmpAreaCode,_tmpNumber);
            } else {
              _tmpPhone = null;
            }
            _tmpContactInfo = new ContactInfo(_tmpAddress,_tmpPostalCode,_tmpCity_1,_tmpVisitingAddress,_tmpPhone,_tmpEmail,_tmpUrl);
          } else {
            _tmpContactInfo = null;
          }
          _tmpPlaceEntity = new PlaceEntity(_tmpId,_tmpName,_tmpShortDescription,_tmpLongDescription,_tmpMainImageUrl,_tmpDeleted,_tmpPublished,_tmpDepublished,_tmpOwner,_tmpGeo,_tmpProperties,_tmpPlaceDetailsInfo,_tmpAccessibilityInfo,_tmpCategories,_tmpTags,_tmpGeoInfo,_tmpContactInfo,_tmpOpenHours);
          final ArrayList<ImageEntity> _tmpImagesCollection;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          }
          // Non-null id takes the fetched image list; a null id falls back to a new empty list.
          if (_tmpKey_3 != null) {
            _tmpImagesCollection = _collectionImage.get(_tmpKey_3);
          } else {
            _tmpImagesCollection = new ArrayList<ImageEntity>();
          }
          final ArrayList<CategoryEntity> _tmpCategoriesCollection;
          final String _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey_4 != null) {
            _tmpCategoriesCollection = _collectionCategory.get(_tmpKey_4);
          } else {
            _tmpCategoriesCollection = new ArrayList<CategoryEntity>();
          }
          final ArrayList<TagEntity> _tmpTagsCollection;
          final String _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey_5 != null) {
            _tmpTagsCollection = _collectionTag.get(_tmpKey_5);
          } else {
            _tmpTagsCollection = new ArrayList<TagEntity>();
          }
          // The Place shares its lists with the relation maps filled above.
          _result = new Place(_tmpPlaceEntity,_tmpImagesCollection,_tmpCategoriesCollection,_tmpTagsCollection);
        } else {
          _result = null;
        }
        // Success is set only after the Place is fully built, so an error while reading rolls back
        // the read transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MapPlace> getMapPlaces(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller supplies SQL and arguments; no transaction is opened, and the cursor is read
    // once.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for a column the query did not select; each read below checks
      // for -1 and falls back to a default.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "geo_lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndex(_cursor, "geo_lon");
      final int _cursorIndexOfIsChurchAndChapel = CursorUtil.getColumnIndex(_cursor, "prop_isChurchAndChapel");
      final int _cursorIndexOfIsParishHome = CursorUtil.getColumnIndex(_cursor, "prop_isParishHome");
      final int _cursorIndexOfIsSecretariat = CursorUtil.getColumnIndex(_cursor, "prop_isSecretariat");
      final int _cursorIndexOfIsCemetery = CursorUtil.getColumnIndex(_cursor, "prop_isCemetery");
      final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndex(_cursor, "prop_isExternal");
      final int _cursorIndexOfIsPollingStation = CursorUtil.getColumnIndex(_cursor, "prop_isPollingStation");
      final int _cursorIndexOfIsMainPollingStation = CursorUtil.getColumnIndex(_cursor, "prop_isMainPollingStation");
      final int _cursorIndexOfHasToilet = CursorUtil.getColumnIndex(_cursor, "prop_hasToilet");
      final int _cursorIndexOfHasWifi = CursorUtil.getColumnIndex(_cursor, "prop_hasWifi");
      final int _cursorIndexOfHasCafe = CursorUtil.getColumnIndex(_cursor, "prop_hasCafe");
      final int _cursorIndexOfHasChargingStation = CursorUtil.getColumnIndex(_cursor, "prop_hasChargingStation");
      final int _cursorIndexOfHasParking = CursorUtil.getColumnIndex(_cursor, "prop_hasParking");
      final int _cursorIndexOfIsToiletAccessible = CursorUtil.getColumnIndex(_cursor, "prop_isToiletAccessible");
      final int _cursorIndexOfIsToiletSoapNonAllergenic = CursorUtil.getColumnIndex(_cursor, "prop_isToiletSoapNonAllergenic");
      final int _cursorIndexOfHasHearingLoop = CursorUtil.getColumnIndex(_cursor, "prop_hasHearingLoop");
      final int _cursorIndexOfHasRamp = CursorUtil.getColumnIndex(_cursor, "prop_hasRamp");
      final int _cursorIndexOfHas360 = CursorUtil.getColumnIndex(_cursor, "prop_has360");
      final int _cursorIndexOfHasAudio = CursorUtil.getColumnIndex(_cursor, "prop_hasAudio");
      final int _cursorIndexOfIsNonDomestic = CursorUtil.getColumnIndex(_cursor, "prop_isNonDomestic");
      final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndex(_cursor, "prop_isPartial");
      final List<MapPlace> _result = new ArrayList<MapPlace>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MapPlace _item;
        final String _tmpId;
        // A string column that is either absent from the query or NULL in the row gives null.
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final double _tmpLat;
        // An absent geo_lat gives 0; for example a query selecting only id and name yields
        // MapPlace objects at lat 0 and lon 0.
        if (_cursorIndexOfLat == -1) {
          _tmpLat = 0;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final double _tmpLon;
        if (_cursorIndexOfLon == -1) {
          _tmpLon = 0;
        } else {
          _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        }
        final boolean _tmpIsChurchAndChapel;
        // An absent flag column gives false, so a query that selects no `prop_` columns produces
        // Properties with all twenty flags false.
        if (_cursorIndexOfIsChurchAndChapel == -1) {
          _tmpIsChurchAndChapel = false;
        } else {
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsChurchAndChapel);
          _tmpIsChurchAndChapel = _tmp != 0;
        }
        final boolean _tmpIsParishHome;
        if (_cursorIndexOfIsParishHome == -1) {
          _tmpIsParishHome = false;
        } else {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsParishHome);
          _tmpIsParishHome = _tmp_1 != 0;
        }
        final boolean _tmpIsSecretariat;
        if (_cursorIndexOfIsSecretariat == -1) {
          _tmpIsSecretariat = false;
        } else {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSecretariat);
          _tmpIsSecretariat = _tmp_2 != 0;
        }
        final boolean _tmpIsCemetery;
        if (_cursorIndexOfIsCemetery == -1) {
          _tmpIsCemetery = false;
        } else {
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsCemetery);
          _tmpIsCemetery = _tmp_3 != 0;
        }
        final boolean _tmpIsExternal;
        if (_cursorIndexOfIsExternal == -1) {
          _tmpIsExternal = false;
        } else {
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsExternal);
          _tmpIsExternal = _tmp_4 != 0;
        }
        final boolean _tmpIsPollingStation;
        if (_cursorIndexOfIsPollingStation == -1) {
          _tmpIsPollingStation = false;
        } else {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsPollingStation);
          _tmpIsPollingStation = _tmp_5 != 0;
        }
        final boolean _tmpIsMainPollingStation;
        if (_cursorIndexOfIsMainPollingStation == -1) {
          _tmpIsMainPollingStation = false;
        } else {
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsMainPollingStation);
          _tmpIsMainPollingStation = _tmp_6 != 0;
        }
        final boolean _tmpHasToilet;
        if (_cursorIndexOfHasToilet == -1) {
          _tmpHasToilet = false;
        } else {
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasToilet);
          _tmpHasToilet = _tmp_7 != 0;
        }
        final boolean _tmpHasWifi;
        if (_cursorIndexOfHasWifi == -1) {
          _tmpHasWifi = false;
        } else {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfHasWifi);
          _tmpHasWifi = _tmp_8 != 0;
        }
        final boolean _tmpHasCafe;
        if (_cursorIndexOfHasCafe == -1) {
          _tmpHasCafe = false;
        } else {
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfHasCafe);
          _tmpHasCafe = _tmp_9 != 0;
        }
        final boolean _tmpHasChargingStation;
        if (_cursorIndexOfHasChargingStation == -1) {
          _tmpHasChargingStation = false;
        } else {
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfHasChargingStation);
          _tmpHasChargingStation = _tmp_10 != 0;
        }
        final boolean _tmpHasParking;
        if (_cursorIndexOfHasParking == -1) {
          _tmpHasParking = false;
        } else {
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfHasParking);
          _tmpHasParking = _tmp_11 != 0;
        }
        final boolean _tmpIsToiletAccessible;
        if (_cursorIndexOfIsToiletAccessible == -1) {
          _tmpIsToiletAccessible = false;
        } else {
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfIsToiletAccessible);
          _tmpIsToiletAccessible = _tmp_12 != 0;
        }
        final boolean _tmpIsToiletSoapNonAllergenic;
        if (_cursorIndexOfIsToiletSoapNonAllergenic == -1) {
          _tmpIsToiletSoapNonAllergenic = false;
        } else {
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsToiletSoapNonAllergenic);
          _tmpIsToiletSoapNonAllergenic = _tmp_13 != 0;
        }
        final boolean _tmpHasHearingLoop;
        if (_cursorIndexOfHasHearingLoop == -1) {
          _tmpHasHearingLoop = false;
        } else {
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfHasHearingLoop);
          _tmpHasHearingLoop = _tmp_14 != 0;
        }
        final boolean _tmpHasRamp;
        if (_cursorIndexOfHasRamp == -1) {
          _tmpHasRamp = false;
        } else {
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfHasRamp);
          _tmpHasRamp = _tmp_15 != 0;
        }
        final boolean _tmpHas360;
        if (_cursorIndexOfHas360 == -1) {
          _tmpHas360 = false;
        } else {
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfHas360);
          _tmpHas360 = _tmp_16 != 0;
        }
        final boolean _tmpHasAudio;
        if (_cursorIndexOfHasAudio == -1) {
          _tmpHasAudio = false;
        } else {
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfHasAudio);
          _tmpHasAudio = _tmp_17 != 0;
        }
        final boolean _tmpIsNonDomestic;
        if (_cursorIndexOfIsNonDomestic == -1) {
          _tmpIsNonDomestic = false;
        } else {
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfIsNonDomestic);
          _tmpIsNonDomestic = _tmp_18 != 0;
        }
        final boolean _tmpIsPartial;
        if (_cursorIndexOfIsPartial == -1) {
          _tmpIsPartial = false;
        } else {
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfIsPartial);
          _tmpIsPartial = _tmp_19 != 0;
        }
        final Properties _tmpPropertiesPlace;
        // Properties is built for every row regardless of how many flag columns the query
        // selected.
        _tmpPropertiesPlace = new Properties(_tmpIsChurchAndChapel,_tmpIsParishHome,_tmpIsSecretariat,_tmpIsCemetery,_tmpIsExternal,_tmpIsPollingStation,_tmpIsMainPollingStation,_tmpHasToilet,_tmpHasWifi,_tmpHasCafe,_tmpHasChargingStation,_tmpHasParking,_tmpIsToiletAccessible,_tmpIsToiletSoapNonAllergenic,_tmpHasHearingLoop,_tmpHasRamp,_tmpHas360,_tmpHasAudio,_tmpIsNonDomestic,_tmpIsPartial);
        _item = new MapPlace(_tmpId,_tmpName,_tmpLat,_tmpLon,_tmpPropertiesPlace);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ListPlace> getListPlaces(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfMainImageUrl = CursorUtil.getColumnIndex(_cursor, "main_image_url");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "geo_lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndex(_cursor, "geo_lon");
      final int _cursorIndexOfIsChurchAndChapel = CursorUtil.getColumnIndex(_cursor, "prop_isChurchAndChapel");
      final int _cursorIndexOfIsParishHome = CursorUtil.getColumnIndex(_cursor, "prop_isParishHome");
      final int _cursorIndexOfIsSecretariat = CursorUtil.getColumnIndex(_cursor, "prop_isSecretariat");
      final int _cursorIndexOfIsCemetery = CursorUtil.getColumnIndex(_cursor, "prop_isCemetery");
      final int _cursorIndexOfIsExternal = CursorUtil.getColumnIndex(_cursor, "prop_isExternal");
      final int _cursorIndexOfIsPollingStation = CursorUtil.getColumnIndex(_cursor, "prop_isPollingStation");
      final int _cursorIndexOfIsMainPollingStation = CursorUtil.getColumnIndex(_cursor, "prop_isMainPollingStation");
      final int _cursorIndexOfHasToilet = CursorUtil.getColumnIndex(_cursor, "prop_hasToilet");
      final int _cursorIndexOfHasWifi = CursorUtil.getColumnIndex(_cursor, "prop_hasWifi");
      final int _cursorIndexOfHasCafe = CursorUtil.getColumnIndex(_cursor, "prop_hasCafe");
      final int _cursorIndexOfHasChargingStation = CursorUtil.getColumnIndex(_cursor, "prop_hasChargingStation");
      final int _cursorIndexOfHasParking = CursorUtil.getColumnIndex(_cursor, "prop_hasParking");
      final int _cursorIndexOfIsToiletAccessible = CursorUtil.getColumnIndex(_cursor, "prop_isToiletAccessible");
      final int _cursorIndexOfIsToiletSoapNonAllergenic = CursorUtil.getColumnIndex(_cursor, "prop_isToiletSoapNonAllergenic");
      final int _cursorIndexOfHasHearingLoop = CursorUtil.getColumnIndex(_cursor, "prop_hasHearingLoop");
      final int _cursorIndexOfHasRamp = CursorUtil.getColumnIndex(_cursor, "prop_hasRamp");
      final int _cursorIndexOfHas360 = CursorUtil.getColumnIndex(_cursor, "prop_has360");
      final int _cursorIndexOfHasAudio = CursorUtil.getColumnIndex(_cursor, "prop_hasAudio");
      final int _cursorIndexOfIsNonDomestic = CursorUtil.getColumnIndex(_cursor, "prop_isNonDomestic");
      final int _cursorIndexOfIsPartial = CursorUtil.getColumnIndex(_cursor, "prop_isPartial");
      final List<ListPlace> _result = new ArrayList<ListPlace>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ListPlace _item;
        final String _tmpId;
        // Id is null when the query omits the id column or the row's id is NULL.
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMainImageUrl;
        if (_cursorIndexOfMainImageUrl == -1 || _cursor.isNull(_cursorIndexOfMainImageUrl)) {
          _tmpMainImageUrl = null;
        } else {
          _tmpMainImageUrl = _cursor.getString(_cursorIndexOfMainImageUrl);
        }
        final double _tmpLat;
        // Missing latitude or longitude columns give 0, so callers should select both if the
        // coordinates are used.
        if (_cursorIndexOfLat == -1) {
          _tmpLat = 0;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final double _tmpLon;
        if (_cursorIndexOfLon == -1) {
          _tmpLon = 0;
        } else {
          _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        }
        final boolean _tmpIsChurchAndChapel;
        if (_cursorIndexOfIsChurchAndChapel == -1) {
          _tmpIsChurchAndChapel = false;
        } else {
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsChurchAndChapel);
          _tmpIsChurchAndChapel = _tmp != 0;
        }
        final boolean _tmpIsParishHome;
        if (_cursorIndexOfIsParishHome == -1) {
          _tmpIsParishHome = false;
        } else {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsParishHome);
          _tmpIsParishHome = _tmp_1 != 0;
        }
        final boolean _tmpIsSecretariat;
        if (_cursorIndexOfIsSecretariat == -1) {
          _tmpIsSecretariat = false;
        } else {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSecretariat);
          _tmpIsSecretariat = _tmp_2 != 0;
        }
        final boolean _tmpIsCemetery;
        if (_cursorIndexOfIsCemetery == -1) {
          _tmpIsCemetery = false;
        } else {
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsCemetery);
          _tmpIsCemetery = _tmp_3 != 0;
        }
        final boolean _tmpIsExternal;
        if (_cursorIndexOfIsExternal == -1) {
          _tmpIsExternal = false;
        } else {
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsExternal);
          _tmpIsExternal = _tmp_4 != 0;
        }
        final boolean _tmpIsPollingStation;
        if (_cursorIndexOfIsPollingStation == -1) {
          _tmpIsPollingStation = false;
        } else {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsPollingStation);
          _tmpIsPollingStation = _tmp_5 != 0;
        }
        final boolean _tmpIsMainPollingStation;
        if (_cursorIndexOfIsMainPollingStation == -1) {
          _tmpIsMainPollingStation = false;
        } else {
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsMainPollingStation);
          _tmpIsMainPollingStation = _tmp_6 != 0;
        }
        final boolean _tmpHasToilet;
        if (_cursorIndexOfHasToilet == -1) {
          _tmpHasToilet = false;
        } else {
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasToilet);
          _tmpHasToilet = _tmp_7 != 0;
        }
        final boolean _tmpHasWifi;
        if (_cursorIndexOfHasWifi == -1) {
          _tmpHasWifi = false;
        } else {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfHasWifi);
          _tmpHasWifi = _tmp_8 != 0;
        }
        final boolean _tmpHasCafe;
        if (_cursorIndexOfHasCafe == -1) {
          _tmpHasCafe = false;
        } else {
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfHasCafe);
          _tmpHasCafe = _tmp_9 != 0;
        }
        final boolean _tmpHasChargingStation;
        if (_cursorIndexOfHasChargingStation == -1) {
          _tmpHasChargingStation = false;
        } else {
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfHasChargingStation);
          _tmpHasChargingStation = _tmp_10 != 0;
        }
        final boolean _tmpHasParking;
        if (_cursorIndexOfHasParking == -1) {
          _tmpHasParking = false;
        } else {
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfHasParking);
          _tmpHasParking = _tmp_11 != 0;
        }
        final boolean _tmpIsToiletAccessible;
        if (_cursorIndexOfIsToiletAccessible == -1) {
          _tmpIsToiletAccessible = false;
        } else {
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfIsToiletAccessible);
          _tmpIsToiletAccessible = _tmp_12 != 0;
        }
        final boolean _tmpIsToiletSoapNonAllergenic;
        if (_cursorIndexOfIsToiletSoapNonAllergenic == -1) {
          _tmpIsToiletSoapNonAllergenic = false;
        } else {
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsToiletSoapNonAllergenic);
          _tmpIsToiletSoapNonAllergenic = _tmp_13 != 0;
        }
        final boolean _tmpHasHearingLoop;
        if (_cursorIndexOfHasHearingLoop == -1) {
          _tmpHasHearingLoop = false;
        } else {
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfHasHearingLoop);
          _tmpHasHearingLoop = _tmp_14 != 0;
        }
        final boolean _tmpHasRamp;
        if (_cursorIndexOfHasRamp == -1) {
          _tmpHasRamp = false;
        } else {
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfHasRamp);
          _tmpHasRamp = _tmp_15 != 0;
        }
        final boolean _tmpHas360;
        if (_cursorIndexOfHas360 == -1) {
          _tmpHas360 = false;
        } else {
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfHas360);
          _tmpHas360 = _tmp_16 != 0;
        }
        final boolean _tmpHasAudio;
        if (_cursorIndexOfHasAudio == -1) {
          _tmpHasAudio = false;
        } else {
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfHasAudio);
          _tmpHasAudio = _tmp_17 != 0;
        }
        final boolean _tmpIsNonDomestic;
        if (_cursorIndexOfIsNonDomestic == -1) {
          _tmpIsNonDomestic = false;
        } else {
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfIsNonDomestic);
          _tmpIsNonDomestic = _tmp_18 != 0;
        }
        final boolean _tmpIsPartial;
        if (_cursorIndexOfIsPartial == -1) {
          _tmpIsPartial = false;
        } else {
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfIsPartial);
          _tmpIsPartial = _tmp_19 != 0;
        }
        final Properties _tmpPropertiesPlace;
        _tmpPropertiesPlace = new Properties(_tmpIsChurchAndChapel,_tmpIsParishHome,_tmpIsSecretariat,_tmpIsCemetery,_tmpIsExternal,_tmpIsPollingStation,_tmpIsMainPollingStation,_tmpHasToilet,_tmpHasWifi,_tmpHasCafe,_tmpHasChargingStation,_tmpHasParking,_tmpIsToiletAccessible,_tmpIsToiletSoapNonAllergenic,_tmpHasHearingLoop,_tmpHasRamp,_tmpHas360,_tmpHasAudio,_tmpIsNonDomestic,_tmpIsPartial);
        // ListPlace receives lat before lon, matching its constructor order.
        _item = new ListPlace(_tmpId,_tmpName,_tmpMainImageUrl,_tmpLat,_tmpLon,_tmpPropertiesPlace);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<FeaturePlace> getFeaturePlaces(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndex(_cursor, "short_description");
      final int _cursorIndexOfMainImageUrl = CursorUtil.getColumnIndex(_cursor, "main_image_url");
      final List<FeaturePlace> _result = new ArrayList<FeaturePlace>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeaturePlace _item;
        final String _tmpId;
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpShortDescription;
        if (_cursorIndexOfShortDescription == -1 || _cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final String _tmpMainImageUrl;
        if (_cursorIndexOfMainImageUrl == -1 || _cursor.isNull(_cursorIndexOfMainImageUrl)) {
          _tmpMainImageUrl = null;
        } else {
          _tmpMainImageUrl = _cursor.getString(_cursorIndexOfMainImageUrl);
        }
        // No relations or flags are read, so this is the lightest of the row readers.
        _item = new FeaturePlace(_tmpId,_tmpName,_tmpShortDescription,_tmpMainImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<SearchPlace> getSearchPlaces(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfLkf = CursorUtil.getColumnIndex(_cursor, "geo_info_lkf");
      final int _cursorIndexOfCounty = CursorUtil.getColumnIndex(_cursor, "geo_info_county");
      final int _cursorIndexOfMunicipality = CursorUtil.getColumnIndex(_cursor, "geo_info_municipality");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "geo_info_city");
      final int _cursorIndexOfLocalArea = CursorUtil.getColumnIndex(_cursor, "geo_info_localArea");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "geo_info_country_code");
      final int _cursorIndexOfCountryLocalizedName = CursorUtil.getColumnIndex(_cursor, "geo_info_country_localized_name");
      final List<SearchPlace> _result = new ArrayList<SearchPlace>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchPlace _item;
        final String _tmpId;
        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final GeoInfo _tmpGeoInfo;
        // GeoInfo is built only if at least one region column is both selected and non-NULL; a
        // query that selects none of them, or rows with all seven NULL, gives a null GeoInfo.
        if ((_cursorIndexOfLkf != -1 && !_cursor.isNull(_cursorIndexOfLkf)) || (_cursorIndexOfCounty != -1 && !_cursor.isNull(_cursorIndexOfCounty)) || (_cursorIndexOfMunicipality != -1 && !_cursor.isNull(_cursorIndexOfMunicipality)) || (_cursorIndexOfCity != -1 && !_cursor.isNull(_cursorIndexOfCity)) || (_cursorIndexOfLocalArea != -1 && !_cursor.isNull(_cursorIndexOfLocalArea)) || (_cursorIndexOfCountryCode != -1 && !_cursor.isNull(_cursorIndexOfCountryCode)) || (_cursorIndexOfCountryLocalizedName != -1 && !_cursor.isNull(_cursorIndexOfCountryLocalizedName))) {
          final String _tmpLkf;
          // Inside the built GeoInfo, each region field is null when its column was not selected
          // or is NULL in this row.
          if (_cursorIndexOfLkf == -1 || _cursor.isNull(_cursorIndexOfLkf)) {
            _tmpLkf = null;
          } else {
            _tmpLkf = _cursor.getString(_cursorIndexOfLkf);
          }
          final String _tmpCounty;
          if (_cursorIndexOfCounty == -1 || _cursor.isNull(_cursorIndexOfCounty)) {
            _tmpCounty = null;
          } else {
            _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
          }
          final String _tmpMunicipality;
          if (_cursorIndexOfMunicipality == -1 || _cursor.isNull(_cursorIndexOfMunicipality)) {
            _tmpMunicipality = null;
          } else {
            _tmpMunicipality = _cursor.getString(_cursorIndexOfMunicipality);
          }
          final String _tmpCity;
          if (_cursorIndexOfCity == -1 || _cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpLocalArea;
          if (_cursorIndexOfLocalArea == -1 || _cursor.isNull(_cursorIndexOfLocalArea)) {
            _tmpLocalArea = null;
          } else {
            _tmpLocalArea = _cursor.getString(_cursorIndexOfLocalArea);
          }
          final String _tmpCountryCode;
          if (_cursorIndexOfCountryCode == -1 || _cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpCountryLocalizedName;
          if (_cursorIndexOfCountryLocalizedName == -1 || _cursor.isNull(_cursorIndexOfCountryLocalizedName)) {
            _tmpCountryLocalizedName = null;
          } else {
            _tmpCountryLocalizedName = _cursor.getString(_cursorIndexOfCountryLocalizedName);
          }
          _tmpGeoInfo = new GeoInfo(_tmpLkf,_tmpCounty,_tmpMunicipality,_tmpCity,_tmpLocalArea,_tmpCountryCode,_tmpCountryLocalizedName);
        } else {
          _tmpGeoInfo = null;
        }
        // Each row becomes one SearchPlace in cursor order; no sorting or de-duplication happens
        // here.
        _item = new SearchPlace(_tmpId,_tmpName,_tmpGeoInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int getCount(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Only column 0 of the first row is read; further rows or columns are ignored.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reports that this DAO needs no type converter classes; the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the per-place image lists in _map: it queries `image` for all keys at once and appends
  // each row to the list of the place id in its `placeEntityIdFk`.
  private void __fetchRelationshipimageAsseCyvotroGuideDataDbModelImageEntity(
      final ArrayMap<String, ArrayList<ImageEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, so no `IN ()` query is ever sent.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks below SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // With the collection flag set, recursiveFetchArrayMap splits the keys into smaller maps
      // that hold the caller's own list objects and calls this method on each, so rows added per
      // chunk land in _map.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipimageAsseCyvotroGuideDataDbModelImageEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order in this SELECT fixes the indices 0 to 6 used below; adding or moving a column
    // means updating both.
    _stringBuilder.append("SELECT `id`,`placeEntityIdFk`,`tags`,`url`,`providerRef`,`provider`,`alternateDescription` FROM `image` WHERE `placeEntityIdFk` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    // One placeholder per key; for three place ids the query ends in `IN (?,?,?)` with three
    // string arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Keys are bound in key-set iteration order; the order does not matter for IN, only that the
      // count matches _inputSize.
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // No transaction is opened here; getAll and getPlace call this while their own transaction is
    // active.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "placeEntityIdFk");
      // If the key column cannot be found, the method stops and every list in _map stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPlaceEntityIdFk = 1;
      final int _cursorIndexOfTags = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfProviderRef = 4;
      final int _cursorIndexOfProvider = 5;
      final int _cursorIndexOfAlternateDescription = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Rows whose key has no list in _map are skipped, so only ids registered by the caller
          // receive images.
          final ArrayList<ImageEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ImageEntity _item_1;
            final int _tmpId;
            // Image id is read as a primitive int, matching the int field bound by the insertion
            // adapter.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPlaceEntityIdFk;
            if (_cursor.isNull(_cursorIndexOfPlaceEntityIdFk)) {
              _tmpPlaceEntityIdFk = null;
            } else {
              _tmpPlaceEntityIdFk = _cursor.getString(_cursorIndexOfPlaceEntityIdFk);
            }
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpProviderRef;
            if (_cursor.isNull(_cursorIndexOfProviderRef)) {
              _tmpProviderRef = null;
            } else {
              _tmpProviderRef = _cursor.getString(_cursorIndexOfProviderRef);
            }
            final String _tmpProvider;
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _tmpProvider = null;
            } else {
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
            }
            final String _tmpAlternateDescription;
            if (_cursor.isNull(_cursorIndexOfAlternateDescription)) {
              _tmpAlternateDescription = null;
            } else {
              _tmpAlternateDescription = _cursor.getString(_cursorIndexOfAlternateDescription);
            }
            _item_1 = new ImageEntity(_tmpId,_tmpPlaceEntityIdFk,_tmpTags,_tmpUrl,_tmpProviderRef,_tmpProvider,_tmpAlternateDescription);
            // Images are appended in the order the cursor returns them; the query has no ORDER BY,
            // so that order is not fixed by this code.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcategoryAsseCyvotroGuideDataDbModelCategoryEntity(
      final ArrayMap<String, ArrayList<CategoryEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks below SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks share the caller's list objects, so categories fetched for each chunk end up in the
      // original map.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipcategoryAsseCyvotroGuideDataDbModelCategoryEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The four selected columns give fixed indices 0 to 3: pk, id, placeEntityIdFk, name.
    _stringBuilder.append("SELECT `pk`,`id`,`placeEntityIdFk`,`name` FROM `category` WHERE `placeEntityIdFk` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "placeEntityIdFk");
      // A missing key column leaves every category list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPk = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfPlaceEntityIdFk = 2;
      final int _cursorIndexOfName = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only rows whose placeEntityIdFk is a registered key are kept; others are skipped.
          final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CategoryEntity _item_1;
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPlaceEntityIdFk;
            if (_cursor.isNull(_cursorIndexOfPlaceEntityIdFk)) {
              _tmpPlaceEntityIdFk = null;
            } else {
              _tmpPlaceEntityIdFk = _cursor.getString(_cursorIndexOfPlaceEntityIdFk);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // CategoryEntity is rebuilt with pk first, matching the order of the SELECT and of the
            // insertion adapter's placeholders.
            _item_1 = new CategoryEntity(_tmpPk,_tmpId,_tmpPlaceEntityIdFk,_tmpName);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptagAsseCyvotroGuideDataDbModelTagEntity(
      final ArrayMap<String, ArrayList<TagEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks below SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Above the bind limit the keys are split into chunks whose maps share the caller's lists,
      // so results accumulate in _map.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptagAsseCyvotroGuideDataDbModelTagEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns pk, id, placeEntityIdFk and name map to the fixed indices 0 to 3 read below.
    _stringBuilder.append("SELECT `pk`,`id`,`placeEntityIdFk`,`name` FROM `tag` WHERE `placeEntityIdFk` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "placeEntityIdFk");
      // Without the key column no row can be assigned, so the method returns with the lists left
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPk = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfPlaceEntityIdFk = 2;
      final int _cursorIndexOfName = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Rows for ids not present in _map are ignored.
          final ArrayList<TagEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TagEntity _item_1;
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPlaceEntityIdFk;
            if (_cursor.isNull(_cursorIndexOfPlaceEntityIdFk)) {
              _tmpPlaceEntityIdFk = null;
            } else {
              _tmpPlaceEntityIdFk = _cursor.getString(_cursorIndexOfPlaceEntityIdFk);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // TagEntity is rebuilt in the same field order that the tag insertion adapter binds.
            _item_1 = new TagEntity(_tmpPk,_tmpId,_tmpPlaceEntityIdFk,_tmpName);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
