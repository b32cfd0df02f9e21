package se.cyvotro.guide

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import androidx.work.WorkManager
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.cyvotro.guide.server.RestReplacementServer
import se.cyvotro.guide.ui.account.CreateAccountActivity
import se.cyvotro.guide.workmanager.DatabaseSyncWorker

/**
 * The start that README's start command and the job tests share: the REST replacement server on
 * this machine with the app's API setting pointing at it (set before the application is created,
 * so the start-up place sync uses it too), location permission, a position in Sundsvall, and the
 * start-up sync waited for. Everything else is the app's own.
 */
@RunWith(RobolectricTestRunner::class)
abstract class StartedApp {
    companion object {
        const val LATITUDE = 62.3908
        const val LONGITUDE = 17.3069
        private var server: RestReplacementServer? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            if (server == null) server = RestReplacementServer().start().pointAppHere()
        }
    }

    protected val app: KyrkguidenApplication
        get() = RuntimeEnvironment.getApplication() as KyrkguidenApplication

    @Before
    fun startDevice() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        moveTo(LATITUDE, LONGITUDE)
        awaitPlaceSync()
    }

    /** Waits (at most 30 s) for the place sync that the app enqueues at its start. */
    protected fun awaitPlaceSync() {
        val workManager = WorkManager.getInstance(app)
        val deadline = System.currentTimeMillis() + 30_000
        while (workManager.getWorkInfosForUniqueWork(DatabaseSyncWorker::class.java.name).get(10, TimeUnit.SECONDS)
                .any { !it.state.isFinished }) {
            check(System.currentTimeMillis() < deadline) { "the place sync did not finish" }
            idle(1)
        }
        idle()
    }

    protected fun moveTo(latitude: Double, longitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
    }

    /**
     * Lets the main looper's clock run on by 50 ms a round, with real time for background work
     * (REST calls, Room) to post back.
     */
    protected fun idle(rounds: Int = 10) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    protected fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** Creates an account and signs it in through the app's own screen. */
    protected fun signedIn() {
        val create = launch(CreateAccountActivity::class.java)
        fun type(layout: Int, text: String) = create.findViewById<TextInputLayout>(layout).editText!!.setText(text)
        type(R.id.nameTextInputLayout, "Anna")
        type(R.id.emailTextInputLayout, "k4-${System.nanoTime()}@example.se")
        type(R.id.passwordTextInputLayout, "hemligt1")
        type(R.id.repeatPasswordTextInputLayout, "hemligt1")
        create.findViewById<View>(R.id.createAccountButton).performClick()
        idle(20)
        check(Firebase.auth.currentUser != null) { "the account was not created" }
    }

    /** The next activity the app started, or null. */
    protected fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
}
