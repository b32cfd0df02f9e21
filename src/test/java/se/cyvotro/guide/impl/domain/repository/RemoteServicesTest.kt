/*
 * Calls the app's remote data sources and use cases, built through RestModule's providers, against
 * RestReplacementServer. The server is started once per class, pointed at by pointAppHere, and
 * shut down after the last test. The tests cover unit lookups with parent, children and an unknown
 * id, and articles with the event query built from them. They also run the database sync worker,
 * and search calendar events in both versions, following nextLink pages. Tests that need places
 * build their own Room copies of the bundled asset under separate names and close them in finally.
 * Each use case returns a Result, and the tests cast it to Success or Error, so the wrong kind
 * fails with a ClassCastException.
 */
package se.cyvotro.guide.impl.domain.repository

import android.app.Application
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.di.CommonModule
import se.cyvotro.guide.di.RestModule
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.impl.domain.repository.article.Article
import se.cyvotro.guide.impl.domain.repository.article.ArticleRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.article.Tag
import se.cyvotro.guide.impl.domain.repository.article.toDomainModel
import se.cyvotro.guide.impl.domain.usecase.GetArticlesUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetCalendarEventV2UseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetCalendarEventsByNextLinkUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetCalendarEventsByNextLinkV2UseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetCalendarEventsUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetEnhetsInfoUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SearchArticleCalendarEventsUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SearchEventsByOrgIdUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SearchNearbyCalendarEventsV2UseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SearchTextCalendarEventsV2UseCaseImpl
import se.cyvotro.guide.server.RestReplacementServer
import se.cyvotro.guide.ui.model.EhQuery
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem
import se.cyvotro.guide.util.PrefUtils
import se.cyvotro.guide.workmanager.DatabaseSyncWorker

/** The app's REST clients, as RestModule builds them, against the replacement server on localhost. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteServicesTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    companion object {
        // Set in startServer before any test runs, and read by stopServer.
        private lateinit var server: RestReplacementServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = RestReplacementServer().start().pointAppHere()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.shutdown()
    }

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun unitLookupWithItsParentAndChildrenAndAnUnknownIdFails() = runBlocking {
        val getEnhetsInfo = GetEnhetsInfoUseCaseImpl(
            EnhetsInfoRemoteDataSource(RestModule.provideEnhetsInfoAPI(RestModule.provideOkHttpClient()))
        )
        val unit = (getEnhetsInfo(EhQuery.Builder().enhetsid("2011").build()) as Result.Success).data
        assertEquals("Sundsvalls församling", unit.getNamn())
        assertEquals("FOR", unit.getEnhetsTyp())
        assertEquals("060-18 50 10", unit.getTelNummer())

        // The parent query is built from the unit's own type, joint-parish code and stift.
        val parent = getEnhetsInfo(EhQuery.getEhQueryBuilderForParentOf(unit.getEnhetsTyp(), unit.getSamfallighetskod(), unit.getStift()).build())
        assertEquals("Sundsvalls pastorat", (parent as Result.Success).data.getNamn())
        val children = getEnhetsInfo(EhQuery.getEhQueryBuilderForChildrenOf("SAM", "2010", unit.getStift()).build())
        // Asking for the children of joint parish 2010 returns units 2011 and 2012.
        assertEquals(listOf("2011", "2012"), (children as Result.Success).data.getEnhetsIds())

        val unknown = getEnhetsInfo(EhQuery.Builder().enhetsid("9999").build())
        // An unknown id gives an Error whose exception text carries the server's 404.
        assertTrue((unknown as Result.Error).exception.toString().contains("code:404"))
    }

    @Test
    fun articlesNearAPositionByRankingWithTheirEventQueries() = runBlocking {
        val getArticles = GetArticlesUseCaseImpl(
            ArticleRemoteDataSource(RestModule.provideArticleAPI(RestModule.provideOkHttpClient()))
        )
        val sundsvall = UserLocation(62.39, 17.30)
        // Articles near the point come back in ranking order: 10001, 10004, 10005.
        val articles = (getArticles(sundsvall) as Result.Success).data
        assertEquals(listOf(10001L, 10004L, 10005L), articles.map { it.id })
        val music = articles[0]
        assertEquals("https://www.cyvotro.se/artiklar/musik-i-sundsvalls-kyrkor/", music.url)
        assertEquals("7a1e0001-0000-4000-8000-000000000001", music.placeInfo!!.placeIds[0])
        // Event parameters are strings, so the radius is compared as "50000".
        assertEquals("50000", music.eventParams["radius"])
        // The backslash keeps Kotlin from reading $filter as a template.
        assertTrue(music.eventParams["\$filter"]!!.contains("SubjectAreas/any(group: group/Id eq 501)"))
        // The second article has no event parameters.
        assertTrue(articles[1].eventParams.isEmpty())
    }

    @Test
    fun anArticleWithTagsOrCategoriesKeepsDeletedAndOtherEventsOut() {
        // Built directly, with no server; one tag list holds 501 and the other holds 603.
        val article = Article(1, null, null, null, null, false, null, false, null, null,
            listOf(Tag(501, "Musik", "")), listOf(Tag(603, "Gemenskap", "")), null, null, null)
        val filter = article.toDomainModel(UserLocation(62.39, 17.30)).eventParams["\$filter"]!!
        // The filter begins with the not-deleted and SpridningsTyp 6 condition, then ORs the
        // subject-area and common-subject-area matches; the message argument prints the whole
        // filter if the check fails.
        assertTrue(filter, filter.startsWith("(Deleted eq false and SpridningsTyp/Id eq 6 and " +
            "((SubjectAreas/any(group: group/Id eq 501)) or (CommonSubjectAreas/any(group: group/Id eq 603)))) and "))
    }

    @Test
    fun syncFromTheBundledTimestampStoresThePlacesChangedSinceAndTheNewTimestamp() {
        // A copy of its own, so the sync's writes stay out of the other tests' databases.
        val db = Room.databaseBuilder(context, PlaceDatabase::class.java, "sync.db")
            .createFromAsset("databases/realv37.db").build()
        val places = PlaceRemoteDataSource(RestModule.providePlaceAPI(RestModule.provideOkHttpClient()))
        val executor = Executors.newSingleThreadExecutor()
        // WorkerParameters built by hand, with one single-thread executor serving as both the
        // background and the task executor. The progress and foreground updaters return new
        // SettableFutures.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }
        )
        // Read before the sync so the assertion below can show the worker stored a new timestamp.
        val before = PrefUtils.getLastDatabaseSyncTimestamp(context)
        try {
            // doWork is called directly, not through WorkManager, and it runs on the IO dispatcher
            // because it writes to Room.
            val result = io { DatabaseSyncWorker(context, params, db, places, CommonModule.provideMoshi()).doWork() }
            assertEquals(ListenableWorker.Result.success(), result)
            val cathedral = io { db.placeDao().getPlace("7a1e0001-0000-4000-8000-000000000006") }
            assertEquals("Vit domkyrka i stadens centrum, nyrenoverad 2025.", cathedral.entity.shortDescription)
            // The chapel was deleted since, so the sync removes it.
            val stored = io { db.placeDao().getAll() }.map { it.entity.id }
            // One of the 15 bundled places is gone after the sync.
            assertEquals(14, stored.size)
            assertFalse("7a1e0001-0000-4000-8000-00000000000f" in stored)
            assertNotEquals(before, PrefUtils.getLastDatabaseSyncTimestamp(context))
        } finally {
            // Runs even after a failed assertion, so the database and the executor thread are
            // released.
            db.close()
            executor.shutdown()
        }

        // Pages go by offset: from the first of the year 1970 all 15 places, one left after 14.
        val page = (places.getPlace(14, "19700101") as Result.Success).data
        // totalHits still counts every match, while results holds only the rows after the offset.
        assertEquals(15, page.totalHits)
        assertEquals(listOf("7a1e0001-0000-4000-8000-00000000000f"), page.results.map { it.id })
    }

    private val calendar by lazy { CalendarRemoteDataSource(RestModule.provideCalendarAPI(RestModule.provideOkHttpClient())) }
    private val calendarV2 by lazy { CalendarRemoteDataSourceV2(RestModule.provideCalendarAPIv2(RestModule.provideOkHttpClient())) }
    /**
     * Formats 0xb to 0xe as two hex digits, giving the suffixes 0b, 0c, 0d and 0e.
     */
    private val stockholmStiftPlaces = (0xb..0xe).map { "7a1e0001-0000-4000-8000-0000000000%02x".format(it) }

    @Test
    fun articleEventsNearbyPageByNextLinkAndLoadAgainByIds() = runBlocking {
        val articles = ArticleRemoteDataSource(RestModule.provideArticleAPI(RestModule.provideOkHttpClient()))
        // Picks the article whose event parameters are checked in the article test above.
        val music = (GetArticlesUseCaseImpl(articles)(UserLocation(62.39, 17.30)) as Result.Success).data.first { it.id == 10001L }
        val first = (SearchArticleCalendarEventsUseCaseImpl(calendar)(music.eventParams) as Result.Success).data
        // The first page holds 50 events, and the second page shares no id with it.
        assertEquals(50, first.events.size)
        assertEquals(setOf("Lunchmusik med orgel", "Högmässa i domkyrkan"), first.events.map { it.title }.toSet())
        val second = (GetCalendarEventsByNextLinkUseCaseImpl(calendar)(first.nextLink!!) as Result.Success).data
        assertTrue(second.events.isNotEmpty())
        assertTrue(second.events.none { event -> first.events.any { it.id == event.id } })

        val ids = listOf(first.events[3].id, first.events[0].id)
        // Events are asked for in the order fourth, then first, and come back in the opposite
        // order; the assertion fixes that order.
        assertEquals(ids.reversed(), (GetCalendarEventsUseCaseImpl(calendar)(ids) as Result.Success).data.map { it.id })
    }

    @Test
    fun aStiftsWeekComesFromItsParishesOnlyAndAnUnknownOrganisationFails() = runBlocking {
        val byOrganisation = SearchEventsByOrgIdUseCaseImpl(calendar)
        // DateRange(today) covers today to today plus six.
        val week = DateRange(LocalDate.now())
        val events = (byOrganisation("1300", week) as Result.Success).data.events
        assertTrue(events.isNotEmpty())
        // Every event has a place, and all of them are among the four places 0b to 0e.
        assertTrue(events.all { it.place!!.id in stockholmStiftPlaces })
        // Only events spread to the public (SpridningsTyp 6) and not deleted are asked for.
        assertTrue(events.none { it.title == "Personalmöte" || it.title.startsWith("Inställd") })
        // An unknown organisation id gives an Error, not an empty list.
        assertTrue(byOrganisation("9999", week) is Result.Error)
    }

    @Test
    fun textSearchPagesByNextLinkAndOneEventLoadsByIdOrFails() = runBlocking {
        val first = (SearchTextCalendarEventsV2UseCaseImpl(calendarV2)("Orgel") as Result.Success).data
        // Version 2 text search also pages at 50, and nextLink leads to a disjoint second page.
        assertEquals(50, first.events.size)
        val second = (GetCalendarEventsByNextLinkV2UseCaseImpl(calendarV2)(first.nextLink!!) as Result.Success).data
        assertTrue(second.events.isNotEmpty())
        assertTrue(second.events.none { event -> first.events.any { it.id == event.id } })

        val getEvent = GetCalendarEventV2UseCaseImpl(calendarV2)
        // Loads the first event whose title starts with Orgelkonsert again, this time by its id.
        val concert = (getEvent(first.events.first { it.title.startsWith("Orgelkonsert") }.id) as Result.Success).data
        assertEquals("Storkyrkan", concert.place!!.name)
        assertTrue(concert.isOnline && concert.isOffline)
        assertEquals("https://www.cyvotro.se/live/storkyrkan", concert.onlineLink!!.url)
        assertEquals(listOf("Maria Nord"), concert.performers.map { it.name })
        // An id the server does not know gives an Error.
        assertTrue(getEvent("finns-inte-20250101") is Result.Error)
    }

    @Test
    fun nearbyWeekFollowsContinuationsOverThePlacesInRange() {
        val db = Room.databaseBuilder(context, PlaceDatabase::class.java, "nearby.db")
            .createFromAsset("databases/realv37.db").build()
        try {
            // Between Uppsala and Stockholm: both cities' places lie within 50 km.
            val result = io {
                // io runs off the main thread for Room, and runBlocking is nested inside it
                // because io takes a plain block while the use case suspends.
                runBlocking {
                    SearchNearbyCalendarEventsV2UseCaseImpl(db, calendarV2)(
                        UserLocation(59.62, 17.85), CalendarFilterItem.EventType.ALL, 50_000f, DateRange(LocalDate.now()), emptyList()
                    )
                }
            }
            val events = (result as Result.Success).data.events
            // More than one page of 50: the continuation was posted and its page appended.
            assertTrue(events.size > 50)
            // Events on the appended page do not repeat ids from the first page.
            assertEquals(events.size, events.map { it.id }.toSet().size)
            // Gustav Adolfs kyrka, place 01 in the bundled data, lies outside the radius, so none
            // of its events appear.
            assertTrue(events.all { it.place!!.name != "Gustav Adolfs kyrka" })
        } finally {
            db.close()
        }
    }
}
