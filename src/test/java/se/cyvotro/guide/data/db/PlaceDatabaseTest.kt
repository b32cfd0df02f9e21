/*
 * Runs PlaceDao queries, most of them built by QueryHelper, against Room databases copied from the
 * bundled asset databases/realv37.db. The lazy queries database is built the first time a test
 * touches dao, and the @After method closes it. Two tests open their own databases instead: one
 * through the app's getInstance and one with the schema check. Place ids are written as
 * two-hex-digit suffixes that ids expands. Together the tests cover the asset's version and child
 * rows, Room schema validation, distance ordering and limits, each filter kind, lookups by id and
 * owner, and upserts of synced places.
 */
package se.cyvotro.guide.data.db

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.cyvotro.guide.BuildConfig
import se.cyvotro.guide.data.db.model.DatabaseConfig
import se.cyvotro.guide.data.db.model.Place
import se.cyvotro.guide.data.db.model.TagEntity
import se.cyvotro.guide.domain.model.CategoriesFilter
import se.cyvotro.guide.domain.model.PlaceDetailsFilter
import se.cyvotro.guide.domain.model.PlaceTypesFilter
import se.cyvotro.guide.domain.model.TagsFilter
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.impl.domain.repository.OpenHoursJsonAdapter

/** Runs the app's place queries on the bundled database (invented data: build/make-place-db.py). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaceDatabaseTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    // Room refuses the main thread, which is the test thread under Robolectric.
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    // Built as PlaceDatabase.getInstance builds it, under a name of its own: the app's instance
    // outlives a test.
    private val queries by lazy {
        // The file name differs from the app's, so the copy made here is separate from the
        // singleton database that getInstance returns.
        Room.databaseBuilder(context, PlaceDatabase::class.java, "queries.db").createFromAsset("databases/realv37.db").build()
    }
    private val dao by lazy { queries.placeDao() }

    @After
    fun close() = queries.close()

    /**
     * Builds full place ids by appending each two-character suffix, so ids("0f") gives
     * "7a1e0001-0000-4000-8000-00000000000f".
     */
    private fun ids(vararg suffixes: String) = suffixes.map { "7a1e0001-0000-4000-8000-0000000000$it" }

    /**
     * The reference point for the distance-ordered list queries.
     */
    private val uppsalaCathedral = UserLocation(59.8581, 17.6339)

    @Test
    fun bundledDatabaseOpensAtTheBuildVersionWithPlacesAndTheirChildren() {
        // Opens the app's own singleton, not the lazy queries copy, so that the version read below
        // is the one the app sees.
        val db = PlaceDatabase.getInstance(context, DatabaseConfig("realv37.db", true))
        val place = io { db.placeDao().getPlace(ids("01")[0]) }
        assertEquals(BuildConfig.PLACES_DATABASE_VERSION, io { db.openHelper.readableDatabase.version })
        assertEquals("Gustav Adolfs kyrka", place.entity.name)
        assertEquals("2011", place.entity.owner?.id)
        // Image tags are stored comma-delimited with a comma at each end, the same shape that the
        // filters' LIKE '%,x,%' conditions match.
        assertEquals(",360,", place.images.single { it.provider == "google-maps" }.tags)
        // Every tag row carries place 01 as its foreign key; distinct().single() fails if any tag
        // belongs to another place.
        assertEquals(ids("01").single(), place.tags.map { it.placeEntityIdFk }.distinct().single())
        // Tags without a name are dropped and the rest are sorted, so neither nulls nor row order
        // affect the assertion.
        assertEquals(listOf("Orgel", "Vigselkyrka"), place.tags.mapNotNull { it.name }.sorted())
        // The place screen parses the open hours as PlaceViewModel does.
        val hours = OpenHoursJsonAdapter(Moshi.Builder().build()).fromJson(place.entity.openHours!!)!!
        // Monday's first opening in the first valid period begins at 10:00; each !! fails the test
        // if that part of the JSON is missing.
        assertEquals("10:00", hours.getFirstValidPeriod()!!.days!!.mo!!.single().from)
    }

    @Test
    fun assetSchemaPassesRoomsValidation() {
        // Without the identity hash Room compares the asset's tables with PlaceDatabase_Impl's.
        val db = Room.databaseBuilder(context, PlaceDatabase::class.java, "validated.db")
            .createFromAsset("databases/realv37.db", object : RoomDatabase.PrepackagedDatabaseCallback() {
                override fun onOpenPrepackagedDatabase(db: SupportSQLiteDatabase) {
                    // Runs on the copied file before Room opens it.
                    db.execSQL("DROP TABLE room_master_table")
                }
            }).build()
        // getAll counts all 15 rows, including the depublished place that the list queries leave
        // out.
        assertEquals(15, io { db.placeDao().getAll().size })
        db.close()
    }

    @Test
    fun nearestFirstInsideThePublishedWindow() {
        val all = io { dao.getListPlaces(QueryHelper.createGetPlacesQuery(uppsalaCathedral)) }
        // The list query with only a location returns places sorted nearest first; these are the
        // four closest to the cathedral point.
        assertEquals(ids("07", "09", "08", "0a"), all.take(4).map { it.id })
        // ...0f was depublished in 2024.
        assertEquals(14, all.size)
        assertTrue(ids("0f").single() !in all.map { it.id })

        val near = io { dao.getListPlaces(QueryHelper.createGetPlacesQuery(uppsalaCathedral, limit = 2)) }
        // limit keeps the head of the same nearest-first order.
        assertEquals(ids("07", "09"), near.map { it.id })
        val within3km = io { dao.getListPlaces(QueryHelper.createGetPlacesQuery(uppsalaCathedral, distanceLimit = 3000)) }
        // distanceLimit = 3000 keeps 07, 09 and 08 but drops 0a, the fourth nearest, so the limit
        // cuts inside the nearest-first order.
        assertEquals(ids("07", "09", "08"), within3km.map { it.id })
    }

    @Test
    fun eachFilterKindSelectsItsPlaces() {
        fun mapIds(vararg filters: se.cyvotro.guide.domain.model.Filter) =
            io { dao.getMapPlaces(QueryHelper.createGetMapPlacesQuery(filters.toList())) }.map { it.id }.sorted()
        assertEquals(ids("04"), mapIds(PlaceTypesFilter("cemetery")))
        assertEquals(ids("01", "07", "0b"), mapIds(PlaceDetailsFilter("hasPanorama")))
        assertEquals(ids("06", "0a"), mapIds(CategoriesFilter("11111111-aaaa-4000-8000-000000000002", "")))
        assertEquals(ids("01", "05", "0c"), mapIds(TagsFilter("22222222-bbbb-4000-8000-000000000002", "")))
        // Filters are joined with OR.
        assertEquals(ids("04", "06", "0a"), mapIds(PlaceTypesFilter("cemetery"), CategoriesFilter("11111111-aaaa-4000-8000-000000000002", "")))
        // Counts the church-and-chapel places with the same filter SQL in a count query; nine
        // match.
        assertEquals(9, io { dao.getCount(QueryHelper.createCountQuery(PlaceTypesFilter("churchAndChapel"))) })

        val search = io { dao.getSearchPlaces(QueryHelper.createSearchPlaceQuery("uppsala", listOf(PlaceTypesFilter("churchAndChapel")))) }
        // Text search and filter combine: only church-and-chapel places that match "uppsala"
        // remain.
        assertEquals(ids("07", "08", "0a"), search.map { it.id }.sorted())
        // The label pair is county first, then municipality.
        assertEquals(Pair("Uppsala län", "Uppsala"), search.first().getCountyMunicipalLabel())
    }

    @Test
    fun placesByIdsAndByOwner() {
        val byIds = io { dao.getMapPlaces(QueryHelper.createPlaceQueryBasedOnPlaceIds(ids("0b", "0f", "01"))) }
        // 0f is asked for but not returned, so the id query also leaves out depublished places.
        assertEquals(ids("01", "0b"), byIds.map { it.id }.sorted())
        val byOwner = io { dao.getPlacesBasedOnOwnerId(listOf(4012, 3012)) }
        assertEquals(ids("08", "0c", "0d", "0e"), byOwner.map { it.id }.sorted())
        // Owner 3012 or 4012 also reaches the external place 0e.
        assertTrue(byOwner.single { it.id == ids("0e")[0] }.properties.isExternal)
    }

    @Test
    fun syncedPlacesReplaceStoredOnesAndExternalsOutsideTheListedCategoriesStayHidden() {
        val stored = io { dao.getPlace(ids("03")[0]) }
        // A copy with the same id, so the upsert has to replace the stored row rather than add
        // one.
        val renamed = stored.copy(entity = stored.entity.copy(name = "Skönsmons nya kyrka"))
        // A new external place that is not a church, with the single category other.
        val shop = stored.entity.copy(
            id = "7a1e0001-0000-4000-8000-0000000000ff", name = "Butik", categories = ",other,",
            properties = stored.entity.properties.copy(isChurchAndChapel = false, isExternal = true)
        )
        // The shop carries one tag row, so the upsert writes a place together with a child list.
        io { dao.upsertPlaces(listOf(renamed, Place(shop, listOf(), listOf(), listOf(TagEntity("t", shop.id, "T"))))) }

        val sundsvall = UserLocation(62.3731, 17.3399)
        val listed = io { dao.getListPlaces(QueryHelper.createGetPlacesQuery(sundsvall)) }
        // Place 03 comes first from this point, and it shows the new name.
        assertEquals("Skönsmons nya kyrka", listed.first().name)
        // The external shop of another category is stored but never listed; ...0e is.
        assertTrue(shop.id !in listed.map { it.id })
        assertTrue(ids("0e")[0] in listed.map { it.id })
        // Counts places matching the external type filter once the shop has been stored.
        assertEquals(2, io { dao.getCount(QueryHelper.createCountQuery(PlaceTypesFilter("external"))) })
    }
}
