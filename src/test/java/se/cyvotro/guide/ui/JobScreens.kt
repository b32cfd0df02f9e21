package se.cyvotro.guide.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Lays a screen out on a tall phone and returns its visible texts (job tests' reading of a screen). */
fun Activity.shownTexts(height: Int = 20000): List<String> {
    val root = window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, height)
    return texts(root)
}

private fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}
