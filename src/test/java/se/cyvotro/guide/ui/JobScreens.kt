package se.cyvotro.guide.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.DayOfWeek
import java.time.LocalDate
import se.cyvotro.guide.R

/** Lays a screen out on a tall phone and returns its visible texts (job tests' reading of a screen). */
fun Activity.shownTexts(height: Int = 20000): List<String> {
    val root = window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, height)
    return root.visibleTexts()
}

/** The texts of the shown text views under this view, top to bottom. */
fun View.visibleTexts(): List<String> = when {
    !isShown -> emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).visibleTexts() }
    this is TextView && text.isNotBlank() -> listOf(text.toString())
    else -> emptyList()
}

/** The id of the calendar week row's cell for the coming [day] (the row starts today). */
fun weekCellOf(day: DayOfWeek): Int =
    listOf(R.id.dateCell0, R.id.dateCell1, R.id.dateCell2, R.id.dateCell3, R.id.dateCell4, R.id.dateCell5, R.id.dateCell6)[
        (day.value - LocalDate.now().dayOfWeek.value + 7) % 7]
