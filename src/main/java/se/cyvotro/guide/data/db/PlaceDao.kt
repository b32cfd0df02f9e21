/*
 * Queries and updates the place database. Raw queries built by the caller return list, search, map
 * and feature projections, and fixed queries load single places. upsertPlaces applies a batch of
 * synced places, replacing each place's row and its child images, categories and tags, or removing
 * the place.
 */
package se.cyvotro.guide.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import se.cyvotro.guide.data.db.model.CalendarPlace
import se.cyvotro.guide.data.db.model.CategoryEntity
import se.cyvotro.guide.data.db.model.FeaturePlace
import se.cyvotro.guide.data.db.model.ImageEntity
import se.cyvotro.guide.data.db.model.ListPlace
import se.cyvotro.guide.data.db.model.MapPlace
import se.cyvotro.guide.data.db.model.Place
import se.cyvotro.guide.data.db.model.PlaceEntity
import se.cyvotro.guide.data.db.model.SearchPlace
import se.cyvotro.guide.data.db.model.TagEntity
import se.cyvotro.guide.util.LogUtils

@Dao
abstract class PlaceDao {
    @Transaction
    @RawQuery(observedEntities = [PlaceEntity::class, TagEntity::class])
    abstract fun getListPlaces(query: SupportSQLiteQuery): List<ListPlace>


    @Transaction
    @RawQuery(observedEntities = [PlaceEntity::class, TagEntity::class])
    abstract fun getSearchPlaces(query: SupportSQLiteQuery): List<SearchPlace>

    @Transaction
    @RawQuery(observedEntities = [PlaceEntity::class, TagEntity::class])
    abstract fun getMapPlaces(query: SupportSQLiteQuery): List<MapPlace>

    @Transaction
    @RawQuery(observedEntities = [PlaceEntity::class, TagEntity::class])
    abstract fun getFeaturePlaces(query: SupportSQLiteQuery): List<FeaturePlace>

    /**
     * Room returns the first column of the first row, so the passed query has to yield a single
     * number such as a COUNT.
     */
    @RawQuery(observedEntities = [PlaceEntity::class, TagEntity::class])
    abstract fun getCount(query: SupportSQLiteQuery): Int

    @Transaction
    @Query("SELECT * FROM places")
    abstract fun getAll(): List<Place>

    @Transaction
    @Query("SELECT * FROM places WHERE recordId = :id")
    abstract fun getPlace(id: String): Place

    /**
     * Selects only the columns that ListPlace maps and leaves out the rest of the places row.
     */
    @Transaction
    @Query(
        "SELECT recordId, imageUrl, name, descriptionText, descriptionXml, simpleAddress, " +
            "addressPostalCode, addressCity, addressCountryCode, addressLat, addressLon, openingHoursText, openingHoursXml, " +
            "mapPinIcon, placeOwnerId, properties, prefixEventsWith FROM places WHERE recordId = :id"
    )
    abstract fun getListPlace(id: String): ListPlace

    @Transaction
    @Query("SELECT * FROM places WHERE recordId = :id")
    abstract fun getCalendarPlace(id: String): CalendarPlace

    /**
     * The list is expanded into the IN clause, and an empty list matches no rows.
     */
    @Transaction
    @Query("SELECT recordId, imageUrl, name, simpleAddress, addressPostalCode, placeOwnerId, addressCity, properties, addressLat, addressCountryCode, addressLon FROM places WHERE placeOwnerId in (:ids)")
    abstract fun getPlacesBasedOnOwnerId(ids: List<Int>): List<ListPlace>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPlace(entity: PlaceEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertImages(images: List<ImageEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCategories(categories: List<CategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTags(tags: List<TagEntity>)

    @Delete
    abstract fun delete(entity: PlaceEntity)

    @Query("DELETE FROM image WHERE placeEntityIdFk = :placeId")
    abstract fun deleteImages(placeId: String)

    @Query("DELETE FROM category WHERE placeEntityIdFk = :placeId")
    abstract fun deleteCategories(placeId: String)

    @Query("DELETE FROM tag WHERE placeEntityIdFk = :placeId")
    abstract fun deleteTags(placeId: String)

    @Transaction
    open fun upsertPlaces(places: List<Place>) {
        var removed = 0
        var updated = 0
        // Example: three places, one flagged deleted and two with geo data and a country code, log
        // deleted:1 updated:2. A removed place counts even when no row for it was stored, since
        // deleting an absent row changes nothing.
        for (place in places) {
            // A place's images, categories and tags go with its row, so each stored place holds
            // exactly the children of the new lists.
            deleteImages(place.entity.id)
            deleteCategories(place.entity.id)
            deleteTags(place.entity.id)
            // Places flagged as deleted or lacking location data are removed instead of stored
            if (place.entity.deleted || place.entity.geo == null ||
                place.entity.geoInfo == null || place.entity.geoInfo?.countryCode == null
            ) {
                delete(place.entity)
                removed++
            } else {
                // The place row is deleted and reinserted with its child lists.
                delete(place.entity)
                insertPlace(place.entity)
                insertImages(place.images)
                insertCategories(place.categories)
                insertTags(place.tags)
                updated++
            }
        }
        // Both counters start at zero on each call, so the log covers only this batch.
        LogUtils.log("upsertPlaces deleted:$removed updated:$updated")
    }
}
