package se.cyvotro.guide

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import se.cyvotro.guide.workmanager.DatabaseSyncWorker

@HiltAndroidApp
class KyrkguidenApplication : Hilt_KyrkguidenApplication(), Configuration.Provider {
    @Inject lateinit var workerFactory: HiltWorkerFactory
    override fun onCreate() {
        super.onCreate()
        // On a device FirebaseInitProvider has done this already, and the existing app is returned.
        FirebaseApp.initializeApp(this)
        // Set remote config defaults, activate the last fetched values and start a new fetch on app start.
        Firebase.remoteConfig.apply {
            setDefaultsAsync(R.xml.remote_config_defaults)
            // Values fetched below only take effect on a later activate() call, which here is the
            // next app start.
            activate()
            fetch()
        }
        // Brings the bundled place database up to date from PlaceAPI, from the last sync time on.
        WorkManager.getInstance(this).enqueueUniqueWork(DatabaseSyncWorker::class.java.name,
            ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(DatabaseSyncWorker::class.java))
    }

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings; work launched
     * here runs on the main thread.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * WorkManager builds workers through the Hilt factory, so they can receive injected
     * dependencies.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
