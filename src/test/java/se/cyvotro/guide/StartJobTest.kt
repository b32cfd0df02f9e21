package se.cyvotro.guide

import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.util.concurrent.Executors
import org.junit.Test
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.data.db.model.DatabaseConfig
import se.cyvotro.guide.data.db.model.Place
import se.cyvotro.guide.ui.discover.DiscoverFragment
import se.cyvotro.guide.ui.main.MainActivity
import se.cyvotro.guide.ui.onboarding.OnboardingActivity
import se.cyvotro.guide.ui.splash.SplashActivity
import se.cyvotro.guide.util.PrefUtils

/** J1 the start and its routing; J23 the place database sync that the start enqueues. */
class StartJobTest : StartedApp() {

    @Test
    fun firstStartOpensOnboardingAndAStartAfterItOpensTheDiscoverTab() {
        launch(SplashActivity::class.java)
        assertEquals(OnboardingActivity::class.java.name, nextStarted()?.component?.className)

        PrefUtils.setOnboardingCompleted(app)
        launch(SplashActivity::class.java)
        val main = launch(MainActivity::class.java, nextStarted()!!)
        val shown = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .flatMap { it.childFragmentManager.fragments }.filter { it.isVisible }
        assertTrue(shown.single() is DiscoverFragment)
    }

    @Test
    fun startUpSyncStoresThePlacesChangedSinceTheBundledSnapshot() {
        // StartedApp waited for the sync that KyrkguidenApplication enqueued.
        val dao = PlaceDatabase.getInstance(app, DatabaseConfig("realv37.db", true)).placeDao()
        // Room reads off the main thread, as the app does.
        val places = Executors.newSingleThreadExecutor().submit<Map<String, Place>> {
            dao.getAll().associateBy { it.entity.id }
        }.get()
        assertEquals("Vit domkyrka i stadens centrum, nyrenoverad 2025.",
            places.getValue("7a1e0001-0000-4000-8000-000000000006").entity.shortDescription)
        assertFalse(places.containsKey("7a1e0001-0000-4000-8000-00000000000f"))
        assertTrue(PrefUtils.getLastDatabaseSyncTimestamp(app) > "20250609T100435+0200")
    }
}
