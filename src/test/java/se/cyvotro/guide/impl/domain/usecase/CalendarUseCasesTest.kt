/*
 * Exercises the calendar search use cases end to end over HTTP. Each test queues canned JSON or a
 * 500 on a local MockWebServer, calls a use case built on the real REST module, then checks the
 * mapped domain events and the recorded request. The server answers in the order responses were
 * queued, so each answer() or fail() call lines up with one request. A queued 500 is how each test
 * reaches a use case's error branch. The nearby searches also read place ids from a bundled place
 * database.
 */
package se.cyvotro.guide.impl.domain.usecase

import android.app.Application
import androidx.room.Room
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.di.RestModule
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter
import se.cyvotro.guide.domain.model.DateRange
import se.cyvotro.guide.domain.model.DateTimeRange
import se.cyvotro.guide.domain.model.Filter
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.domain.model.imageResource
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2
import se.cyvotro.guide.ui.recyclerview.item.CalendarFilterItem.EventType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarUseCasesTest {
    /**
     * Started when the instance is built, so its URL is known before the init block below copies
     * it into the system properties.
     */
    private val server = MockWebServer().apply { start() }
    private val client = RestModule.provideOkHttpClient()

    init {
        // Both base URLs point at the mock server, so the APIs created inside each test send their
        // requests there; stop() clears them again after each test.
        System.setProperty("guide.api.url", server.url("/").toString())
        System.setProperty("guide.apim.url", server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty("guide.api.url")
        System.clearProperty("guide.apim.url")
        server.shutdown()
    }

    private fun answer(json: String) = server.enqueue(MockResponse().setBody(json))
    /**
     * A 500 with no body; queued after a success, it makes the next call of the same use case
     * return Result.Error.
     */
    private fun fail() = server.enqueue(MockResponse().setResponseCode(500))
    /**
     * Built on first use inside a test, by which time init has already set the URLs.
     */
    private val v2 by lazy { CalendarRemoteDataSourceV2(RestModule.provideCalendarAPIv2(client)) }

    @Test
    fun v1TextSearchReadsTheODataEventsOrFails() = runBlocking {
        val useCase = SearchTextCalendarEventsUseCaseImpl(CalendarRemoteDataSource(RestModule.provideCalendarAPI(client)))
        answer("""{"@odata.nextLink":"https://api.guide.example/next","value":[{"Id":"e1","Title":"Högmässa",
            "StartTime":"2025-06-15T11:00:00+02:00","StopTime":"2025-06-15T12:00:00+02:00","AllDayEvent":false,
            "Place":{"Id":"7a1e0001-0000-4000-8000-000000000007","Name":"Uppsala domkyrka"},"IsDigital":true,
            "CalendarSubGroups":[{"Id":101,"Name":"Gudstjänst"}],"ContactName":"Expeditionen"}]}""")
        // The cast throws if the use case returned an error, so the test fails right here.
        val result = (useCase("mässa") as Result.Success).data
        val event = result.events.single()
        assertEquals(listOf("e1", "Högmässa", "7a1e0001-0000-4000-8000-000000000007", "Expeditionen"),
            listOf(event.id, event.title, event.place?.id, event.contactName))
        assertEquals(listOf(101), event.calendarSubGroups)
        assertTrue(event.isOnline)
        // The OData next link is passed through unchanged for paging.
        assertEquals("https://api.guide.example/next", result.nextLink)
        // The v1 search goes to the v4 search endpoint with its parameters in the query string.
        assertTrue(server.takeRequest().path!!.startsWith("/calendarsearch/v4/Search?"))
        fail()
        assertTrue(useCase("mässa") is Result.Error)
    }

    @Test
    fun v2PlaceSearchSendsTheFiltersAndMapsTheEventsOrFails() = runBlocking {
        val useCase = SearchPlaceCalendarEventsV2UseCaseImpl(v2)
        answer("""{"result":[{"id":"v1","title":"Samtalsgrupp","start":"2025-06-10T18:00:00+02:00","end":"2025-06-10T19:30:00+02:00",
            "attendanceMode":{"online":{}},"place":{"id":"7a1e0001-0000-4000-8000-000000000007","name":"Uppsala domkyrka"},
            "eventType":{"studieOchSamtal":{},"skapandeOchKreativitet":{}},
            "contact":{"name":"Anna","email":"anna@example.se","consentGiven":false},
            "performers":[{"name":"Karin","title":"Präst","consentGiven":true},{"name":"Nils","consentGiven":false}],
            "links":[{"title":"Delta","url":"https://meet.example/x","tags":["online-join"]},{"title":"Mer","url":"https://www.cyvotro.se/"}],
            "startLocalTime":{"offset":"+02:00","date":"2025-06-10","time":"18:00"},
            "endLocalTime":{"offset":"+02:00","date":"2025-06-10","time":"19:30"}}]}""")
        // getFilter's result is nullable; the !! fails the test at once if either lookup gives
        // null.
        val filters = listOf(CalendarSubGroupFilter.getFilter("108")!!, CalendarSubGroupFilter.getFilter("109")!!)
        val result = useCase(listOf("7a1e0001-0000-4000-8000-000000000007"), EventType.DIGITAL_ONLY, DateRange(LocalDate.now()), filters)
        val event = (result as Result.Success).data.events.single()
        // The groups sent as "is" come back as the event's subgroup codes, each with its own icon.
        assertEquals(filters.map { it.id.toInt() }, event.calendarSubGroups)
        assertEquals(listOf(R.drawable.ic_event_108, R.drawable.ic_event_109), filters.map { (it as Filter).imageResource })
        assertTrue(event.isOnline)
        assertFalse(event.isOffline)
        // The contact has consentGiven false, so its name comes back as an empty string.
        assertEquals("", event.contactName)
        // Nils, whose consentGiven is false, is left out, while Karin, who gave consent, stays.
        assertEquals(listOf("Karin"), event.performers.map { it.name })
        // The link tagged online-join becomes onlineLink and is not repeated in linksToShow.
        assertEquals("https://meet.example/x", event.onlineLink?.url)
        assertEquals(listOf("Mer"), event.linksToShow.map { it.title })
        // Local times come from startLocalTime: the start is its date and time joined, the event
        // time is the time alone.
        assertEquals("2025-06-10T18:00" to "18:00", event.localStartTime to event.localEventTime)
        val request = server.takeRequest()
        val url = request.requestUrl!!
        assertEquals("/calendar/v1/event/search/", url.encodedPath)
        // The two filters go out comma-joined in the is parameter in the order given, and
        // DIGITAL_ONLY becomes attendanceMode=online.
        assertEquals("studieOchSamtal,skapandeOchKreativitet", url.queryParameter("is"))
        assertEquals("online", url.queryParameter("attendanceMode"))
        assertEquals("7a1e0001-0000-4000-8000-000000000007", url.queryParameter("place_id"))
        // The v2 request carries the subscription key header.
        assertEquals("YOUR_SUBSCRIPTION_KEY", request.getHeader("Ocp-Apim-Subscription-Key"))
        fail()
        // A 500 comes back as Result.Error even with ALL and no filters.
        assertTrue(useCase(listOf("x"), EventType.ALL, DateRange(LocalDate.now()), emptyList()) is Result.Error)
    }

    @Test
    fun v2EventIdSearchListsTheBookmarkedEventsInStartOrder() = runBlocking {
        // Each id gets its own response. The use case orders the merged events by start, so 11
        // June comes before 15 June even though sunday was asked for first.
        answer("""{"result":{"id":"sunday","start":"2025-06-15T11:00:00+02:00"}}""")
        answer("""{"result":{"id":"wednesday","start":"2025-06-11T12:00:00+02:00"}}""")
        val result = SearchEventIdCalendarEventsV2UseCaseImpl(v2)(listOf("sunday", "wednesday"), EventType.ALL, DateRange(LocalDate.now()), emptyList())
        assertEquals(listOf("wednesday", "sunday"), (result as Result.Success).data.events.map { it.id })
    }

    @Test
    fun v2NearbySearchesFollowTheirPagesForThePlacesInRangeOrFail() {
        val context: Application = RuntimeEnvironment.getApplication()
        // Built from the bundled place database asset, so the nearby search finds real place ids
        // around the given point.
        val db = Room.databaseBuilder(context, PlaceDatabase::class.java, "nearby.db").createFromAsset("databases/realv37.db").build()
        try {
            // The first page carries a continuation token; the second has none, which ends the
            // paging.
            answer("""{"continuation":"c1","result":[{"id":"a"}]}""")
            answer("""{"result":[{"id":"b"}]}""")
            // Run on the IO dispatcher so the Room lookup of nearby places happens off the test's
            // main thread.
            val result = runBlocking(Dispatchers.IO) {
                // 1000f is the search radius; the point lies at the domkyrka, whose id must be
                // among the place ids sent.
                SearchNearbyCalendarEventsV2UseCaseImpl(db, v2)(UserLocation(59.8581, 17.6339), EventType.ALL, 1000f, DateRange(LocalDate.now()), emptyList())
            }
            assertEquals(listOf("a", "b"), (result as Result.Success).data.events.map { it.id })
            val first = server.takeRequest().requestUrl!!
            assertTrue(first.queryParameter("place_id")!!.contains("7a1e0001-0000-4000-8000-000000000007"))
            val second = server.takeRequest()
            assertEquals("POST", second.method)
            val form = second.body.readUtf8()
            // The follow-up page is a POST form carrying the token from the first page and a page
            // size of 50.
            assertTrue(form, form.contains("continuation=c1") && form.contains("limit=50"))

            // The discover feed's nearby search fails as a whole when a later page fails.
            answer("""{"next":"calendar/v1/event/search/?page=2","result":[{"id":"a"}]}""")
            // The page the first answer pointed to through next gets a 500.
            fail()
            val range = DateTimeRange(LocalDateTime.now(), LocalDateTime.now().plusDays(7))
            val failed = runBlocking(Dispatchers.IO) {
                // This variant takes a date-time range instead of a date range, and it follows
                // next links.
                SearchNearbyCalendarEvents2V2UseCaseImpl(db, v2)(UserLocation(59.8581, 17.6339), EventType.ALL, 1000f, range, emptyList())
            }
            assertTrue(failed is Result.Error)
        } finally {
            // Closed in finally so a failed assertion does not leave the database open.
            db.close()
        }
    }
}
