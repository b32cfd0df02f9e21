package se.cyvotro.guide.impl.domain.usecase

import android.app.Application
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.cyvotro.guide.di.RestModule
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.model.UserLocation
import se.cyvotro.guide.impl.domain.repository.PlaceRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.article.ArticleRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.toDomainModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestDataSourcesTest {
    private val server = MockWebServer().apply { start() }
    private val client = RestModule.provideOkHttpClient()

    init {
        // Only the guide API URL is needed here; the APIs built inside each test then send their
        // requests to the mock server.
        System.setProperty("guide.api.url", server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty("guide.api.url")
        server.shutdown()
    }

    private fun answer(json: String) = server.enqueue(MockResponse().setBody(json))
    private fun fail() = server.enqueue(MockResponse().setResponseCode(500))

    @Test
    fun articlesFromAFailingServiceComeBackAsAnError() = runBlocking {
        // Queued before the use case is built; its one request gets this 500.
        fail()
        val useCase = GetArticlesUseCaseImpl(ArticleRemoteDataSource(RestModule.provideArticleAPI(client)))
        assertTrue(useCase(UserLocation(59.8581, 17.6339)) is Result.Error)
    }

    @Test
    fun placesBecomeDatabaseRowsByTheMappingRulesOrFail() {
        val dataSource = PlaceRemoteDataSource(RestModule.providePlaceAPI(client))
        answer("""{"totalHits":1,"results":[{"id":"7a1e0001-0000-4000-8000-000000000007","name":"Uppsala domkyrka",
            "published":"2020-01-01T00:00:00+01:00","owner":{"id":"3011","name":"Uppsala domkyrkoförsamling","type":"Församling"},
            "geolocation":{"geometry":{"type":"Point","coordinates":[17.6339,59.8581]}},
            "geolocationInfo":{"county":"Uppsala län","municipality":"Uppsala","country":"SE"},
            "placeTypes":{"churchAndChapel":{}},"placeDetails":{"hasToilet":true,"accessibility":{"hasRamp":true}},
            "categories":[{"id":"11111111-aaaa-4000-8000-000000000001","name":"Medeltida kyrka"}],
            "tags":[{"id":"22222222-bbbb-4000-8000-000000000001","name":"Orgel"}],
            "media":{"images":[{"tags":["360"],"url":"https://www.media-host.example/360.jpg"},{"url":"https://www.media-host.example/huvud.jpg"}]}}]}""")
        // Offset 0 with an update timestamp asks for the first page of places changed since then.
        val response = (dataSource.getPlace(0, "20250609T100435+0200") as Result.Success).data
        // The timestamp becomes an open-ended updated range with a trailing dash and its plus sign
        // percent-encoded. Deleted and unpublished places are included, with a page size of 500.
        assertEquals("/platser/v4/place?include=deleted,non-published&is=churchAndChapel,parishHome,secretariat,cemetery,external,partial&showSystemMetadata=true&limit=500&offset=0&updated=20250609T100435%2B0200-",
            server.takeRequest().path)
        // The mapping uses the Moshi instance the caller passes in, here a plain one.
        val place = response.results.single().toDomainModel(Moshi.Builder().build())
        with(place.entity) {
            // 2020-01-01T00:00:00+01:00 is 2019-12-31T23:00Z, which is 1577833200 epoch seconds.
            assertEquals(1577833200L, published)
            // With no depublish date in the JSON, the row holds Int.MAX_VALUE.
            assertEquals(2147483647L, depublished)
            // The image tagged 360 is passed over for the main image; it sets has360 instead.
            assertEquals("https://www.media-host.example/huvud.jpg", mainImageUrl)
            // Category and tag ids are stored comma-separated with a leading and trailing comma,
            // here around a single id.
            assertEquals(",11111111-aaaa-4000-8000-000000000001,", categories)
            assertEquals(",22222222-bbbb-4000-8000-000000000001,", tags)
            // GeoJSON coordinates are longitude then latitude, so latitude comes from the second
            // value.
            assertEquals(59.8581, geo!!.lat, 0.0)
            assertEquals("SE", geoInfo!!.countryCode)
            assertTrue(properties.isChurchAndChapel && properties.hasToilet && properties.hasRamp && properties.has360)
            // The place has no cemetery type, a Swedish country code and no audio, so these flags
            // stay false.
            assertTrue(!properties.isCemetery && !properties.isNonDomestic && !properties.hasAudio)
        }
        assertEquals(listOf("3011"), listOf(place.entity.owner!!.id))
        // Both images are kept on the place, the 360 one included.
        assertEquals(2, place.images.size)
        fail()
        // The queued 500 gives Result.Error whatever updated value is passed.
        assertTrue(dataSource.getPlace(0, "x") is Result.Error)
    }
}
