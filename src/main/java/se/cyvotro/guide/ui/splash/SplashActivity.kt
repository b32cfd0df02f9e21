/*
 * Leaves the first-screen decision to SplashViewModel and sets no content view. It acts only when
 * getContentIfNotHandled yields a value, so a value the event has already handed out starts no
 * second screen.
 */
package se.cyvotro.guide.ui.splash

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.ui.main.MainActivity
import se.cyvotro.guide.ui.onboarding.OnboardingActivity

/**
 * The launcher: waits while SplashViewModel prepares the app, then opens onboarding on the first
 * run or the main screen, and finishes.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Field-injected by Hilt and read in onCreate, so it must be set by then.
     */
    @Inject
    lateinit var analytics: AppAnalytics

    private val splashViewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analytics.trackScreenView("SplashView")

        // Bound to the activity's lifecycle, so navigation happens only while the activity is
        // started.
        splashViewModel.showOnboarding.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showOnboarding ->
                startActivity(
                    if (showOnboarding) OnboardingActivity.makeIntent(this)
                    else MainActivity.makeIntent(this)
                )
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish()
            }
        }
    }
}
