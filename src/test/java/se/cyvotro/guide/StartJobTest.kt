/*
 * Covers two outcomes of starting the app. The first test checks the splash routing on a first
 * start and on a later start. The second checks what the place database holds after the start-up
 * sync. Both rely on StartedApp for app, launch and nextStarted.
 */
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

/** The start and its routing; the place database sync that the start enqueues. */
class StartJobTest : StartedApp() {

    @Test
    fun firstStartOpensOnboardingAndAStartAfterItOpensTheDiscoverTab() {
        // On a fresh start onboarding is not yet completed, so the splash has to start
        // OnboardingActivity; the test checks the started intent without launching it.
        launch(SplashActivity::class.java)
        assertEquals(OnboardingActivity::class.java.name, nextStarted()?.component?.className)

        // Marking onboarding as completed makes the second splash route to MainActivity instead.
        PrefUtils.setOnboardingCompleted(app)
        launch(SplashActivity::class.java)
        // The intent the splash started is launched by hand, because launching the splash only
        // records what it starts.
        val main = launch(MainActivity::class.java, nextStarted()!!)
        // Gathers the visible fragments inside each nav host; single() fails on zero or several,
        // so DiscoverFragment must be the only one shown.
        val shown = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .flatMap { it.childFragmentManager.fragments }.filter { it.isVisible }
        assertTrue(shown.single() is DiscoverFragment)
    }

    @Test
    fun startUpSyncStoresThePlacesChangedSinceTheBundledSnapshot() {
        // StartedApp waited for the sync that KyrkguidenApplication enqueued.
        val database = PlaceDatabase.getInstance(app, DatabaseConfig("realv37.db", true))
        // Room reads off the main thread, as the app does.
        val places = Executors.newSingleThreadExecutor().submit<Map<String, Place>> {
            // Keyed by place id so the checks below can look places up; getValue throws when an id
            // is missing, failing the test.
            database.placeDao().getAll().associateBy { it.entity.id }
        }.get()
        val harnosand = places.getValue("7a1e0001-0000-4000-8000-000000000006")
        assertEquals("Vit domkyrka i stadens centrum, nyrenoverad 2025.", harnosand.entity.shortDescription)
        // A place the sync removed must be gone from the DAO's result.
        assertFalse(places.containsKey("7a1e0001-0000-4000-8000-00000000000f"))
        // A changed place holds exactly the images, categories and tags the server sent.
        assertEquals(listOf(2, 1), listOf(harnosand.images.size, harnosand.categories.size))
        val katarina = places.getValue("7a1e0001-0000-4000-8000-00000000000c")
        assertEquals(listOf(2, 2), listOf(katarina.images.size, katarina.tags.size))
        // A removed place leaves no images behind.
        val leftImages = Executors.newSingleThreadExecutor().submit<Int> {
            // A raw count on the image table, since a removed place cannot be loaded through the
            // DAO to show any images left behind.
            database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM image WHERE placeEntityIdFk = ?",
                arrayOf("7a1e0001-0000-4000-8000-00000000000f")).use { it.moveToFirst(); it.getInt(0) }
        }.get()
        assertEquals(0, leftImages)
        // Compared as strings: the stored sync timestamp must sort after this one, which shows the
        // sync stored a new timestamp.
        assertTrue(PrefUtils.getLastDatabaseSyncTimestamp(app) > "20250609T100435+0200")
    }
}
