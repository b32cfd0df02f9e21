package se.cyvotro.guide

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import se.cyvotro.guide.ui.visibleTexts
import se.cyvotro.guide.ui.onboarding.OnboardingActivity

/**
 * The app's start, as README's start command runs it: the host's part only. On the start of
 * [StartedApp], it launches the app from the launcher twice (first run, then a later start),
 * follows each screen the app opens, saves a PNG of it under target/screens and prints its
 * visible text.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : StartedApp() {
    private val out = File("target/screens").apply { mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        start("first start")
        start("next start")
    }

    private fun start(label: String) {
        println("== $label")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var steps = 0
        while (intent != null && steps++ < 4) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = launch(type, intent)
            idle(60) // lets the screen's content load (REST replacement, Room, Remote Config)
            show(activity)
            if (activity is OnboardingActivity) walkThrough(activity)
            intent = nextStarted()
        }
    }

    /** As a user does: shows the functions, pages on to the last page and skips choosing a church. */
    private fun walkThrough(onboarding: OnboardingActivity) {
        onboarding.findViewById<View>(R.id.showFunctionsButton).performClick()
        idle()
        val next = onboarding.findViewById<View>(R.id.nextButton)
        while (next.visibility == View.VISIBLE) {
            next.performClick()
            idle()
            show(onboarding)
        }
        onboarding.findViewById<View>(R.id.skipButton).performClick()
        idle()
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2220, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2220)
        val bitmap = Bitmap.createBitmap(1080, 2220, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(++shots, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("-- ${activity.javaClass.simpleName} (${file.path})")
        root.visibleTexts().forEach { println("   ${it.replace('\n', ' ')}") }
    }
}
