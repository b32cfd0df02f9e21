/*
 * Reads the filter, discover and badge settings through ConfigRepositoryImpl. Remote Config holds
 * only defaults here, and the place database is a Room copy of the bundled asset. The lazy
 * remoteConfig starts FirebaseApp, then loads the shipped XML defaults and waits for them through
 * defaults. Two tests swap in their own defaults and load the shipped XML again in finally,
 * whether or not their assertions pass. The repository checks filters against that database to
 * drop filters that match no place.
 */
package se.cyvotro.guide.impl.domain.repository

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.cyvotro.guide.R
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.domain.model.CalendarSubGroupFilter

/** The Remote Config values as the app reads them: its shipped defaults, over the bundled places. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigRepositoryImplTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val db by lazy {
        Room.databaseBuilder(context, PlaceDatabase::class.java, "config.db").createFromAsset("databases/realv37.db").build()
    }
    /**
     * FirebaseApp must be initialised before FirebaseRemoteConfig.getInstance can return the
     * default instance.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseApp.initializeApp(context)
        FirebaseRemoteConfig.getInstance().also { defaults { it.setDefaultsAsync(R.xml.remote_config_defaults) } }
    }

    // The defaults are stored on a background thread; their task completes on the main looper.
    private fun defaults(set: () -> Task<Void>) {
        // Polls until the task completes: the sleep gives the background thread time to store the
        // values, and idling the main looper runs the completion posted there.
        val task = set()
        while (!task.isComplete) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Unlike the io helpers in the other tests, this one takes a suspend block, because the
     * repository's getters are called as suspend functions.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @After
    fun close() = db.close()

    @Test
    fun shippedDefaultsGiveFiltersDiscoveryAndBadges() {
        val repository = ConfigRepositoryImpl(db, remoteConfig)
        val groups = io { repository.getFilterConfig() }
        assertEquals(listOf("Typ av plats", "Kategorier", "Service och tillgänglighet"), groups.map { it.title })
        // The shipped groups hold 5, 5 and 10 filters, in the same order as the titles.
        assertEquals(listOf(5, 5, 10), groups.map { it.filters.size })

        val discover = io { repository.getDiscoverViewConfig() }
        assertEquals(listOf(CalendarSubGroupFilter.Id101, CalendarSubGroupFilter.Id105), discover.featureCalendarEventParams!!.groups)
        // The first value of each range pair; the second is a date range, checked below.
        assertEquals(listOf(10000, 50000), discover.featureCalendarEventParams!!.ranges.map { it.first })
        val range = discover.featureCalendarEventParams!!.ranges[0].second
        // This range ends seven days after it starts, while DateRangeTest finds that
        // DateRange(start) gives a six-day span.
        assertEquals(range.startDate.plusDays(7), range.stopDate)
        // Each discover entry pairs a heading with a filter, and the filter is compared by its
        // label.
        assertEquals(listOf("Medeltida kyrkor" to "Medeltida kyrka", "Kyrkor med orgel" to "Orgel", "Kyrkor och kapell" to "Kyrkor och kapell"),
            discover.featurePlacesParams!!.map { it.first to it.second.label })

        val badges = io { repository.getBadgeConfig() }
        // The levels are reached at 1, 5 and 10.
        assertEquals(listOf(1, 5, 10), badges.levels.map { it.count })
        val medieval = badges.badges.first()
        assertEquals("Medeltidsvandrare", medieval.label)
        // The %remaining% placeholder comes back unreplaced from the config.
        assertEquals("Besök %remaining% medeltida kyrkor till.", medieval.description)
        assertEquals("https://www.media-host.example/marken/medeltid-aktiv.png", medieval.eligibleImageUrl)
        // Action and type are joined with an underscore so that one assertion checks both.
        assertEquals("visits_categories", "${medieval.predicate.action}_${medieval.predicate.type}")
    }

    @Test
    fun filtersThatAreOffUnknownOrMatchNoPlaceAreDropped() {
        // Of the seven filters in Kvar, five drop out: one switched off, one with no type, one of
        // an unknown type, one of a type with no column (isRuin, as FiltersTest shows), and one
        // whose tag matches no place. Tom's only category matches no place either, so the whole
        // group goes.
        val filters = """[{"name":"Kvar","filters":[
            {"id":"cemetery","name":"Kyrkogårdar","type":"placeTypes","enabled":true},
            {"id":"parishHome","name":"Av","type":"placeTypes","enabled":false},
            {"id":"hasWifi","name":"Utan typ","enabled":true},
            {"id":"x","name":"Okänd typ","type":"colours","enabled":true},
            {"id":"isRuin","name":"Ingen kolumn","type":"placeTypes","enabled":true},
            {"id":"22222222-bbbb-4000-8000-000000000001","name":"Orgel","type":"tags","enabled":true}]},
            {"name":"Tom","filters":[{"id":"33333333-0000-4000-8000-000000000000","name":"Ingen plats","type":"categories","enabled":true}]}]"""
        // These defaults hold only filterConfig, in place of the shipped XML.
        defaults { remoteConfig.setDefaultsAsync(mapOf<String, Any>("filterConfig" to filters)) }
        try {
            // A new repository reads the replaced defaults.
            val groups = io { ConfigRepositoryImpl(db, remoteConfig).getFilterConfig() }
            assertEquals(listOf("Kvar"), groups.map { it.title })
            assertEquals(listOf("cemetery", "22222222-bbbb-4000-8000-000000000001"), groups[0].filters.map { it.id })
        } finally {
            // Loads the shipped XML defaults again even after a failed assertion.
            defaults { remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults) }
        }
    }

    @Test
    fun anEmptyBadgeConfigGivesNoLevelsOrBadges() {
        // The value before any fetch, with no shipped default
        defaults { remoteConfig.setDefaultsAsync(mapOf<String, Any>("badgesConfig_v3" to "")) }
        try {
            val badges = io { ConfigRepositoryImpl(db, remoteConfig).getBadgeConfig() }
            // Summing the two sizes checks that both the levels and the badges are empty in one
            // assertion.
            assertEquals(0, badges.levels.size + badges.badges.size)
        } finally {
            defaults { remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults) }
        }
    }
}
