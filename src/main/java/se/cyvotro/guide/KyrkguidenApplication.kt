package se.cyvotro.guide

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@HiltAndroidApp
class KyrkguidenApplication : Hilt_KyrkguidenApplication(), Configuration.Provider {
    @Inject lateinit var workerFactory: HiltWorkerFactory
    override fun onCreate() {
        super.onCreate()
        // Set remote config defaults, activate the last fetched values and start a new fetch on app start.
        Firebase.remoteConfig.apply {
            setDefaultsAsync(R.xml.remote_config_defaults)
            // Values fetched below only take effect on a later activate() call, which here is the
            // next app start.
            activate()
            fetch()
        }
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
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
