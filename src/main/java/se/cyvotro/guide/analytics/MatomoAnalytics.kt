/*
 * Sends screen views and events to a Matomo server through one tracker, which is built when the
 * class is constructed from the application context.
 */
package se.cyvotro.guide.analytics

import android.content.Context
import javax.inject.Inject
import org.matomo.sdk.Matomo
import org.matomo.sdk.Tracker
import org.matomo.sdk.TrackerBuilder
import org.matomo.sdk.extra.TrackHelper

class MatomoAnalytics @Inject constructor(applicationContext: Context) : AppAnalytics {
    /**
     * Built once for each instance and reused by every track call, so each injected instance holds
     * its own tracker.
     */
    private val tracker: Tracker = TrackerBuilder.createDefault(
        "https://matomo.analytics.example/matomo.php",
        39
    ).build(Matomo.getInstance(applicationContext))

    override fun trackScreenView(name: String) {
        TrackHelper.track().screen(name).with(tracker)
    }

    override fun trackEvent(category: String, action: String) {
        TrackHelper.track().event(category, action).with(tracker)
    }
}
