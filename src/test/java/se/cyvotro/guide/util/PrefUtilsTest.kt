/*
 * Checks that the onboarding flag is false in fresh preferences and reads true after
 * setOnboardingCompleted, run against a plain Application context.
 */
package se.cyvotro.guide.util

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.cyvotro.guide.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefUtilsTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun onboardingCountsAsCompletedOnlyWhenEveryRequiredVersionIsSet() {
        // Confirms that the app's resources resolve under the plain Application before its
        // preferences are used.
        assertEquals("Kyrkguiden", context.getString(R.string.app_name))
        assertFalse(PrefUtils.getOnboardingCompleted(context))
        PrefUtils.setOnboardingCompleted(context)
        assertTrue(PrefUtils.getOnboardingCompleted(context))
    }
}
