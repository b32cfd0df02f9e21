/*
 * Builds the Rect at origin 0,0 from getRealMetrics on defaultDisplay; that API is deprecated,
 * hence the suppression.
 */
package se.cyvotro.guide.util

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * The whole display in pixels, system bars included.
 */
@Suppress("DEPRECATION")
fun Context.getPhysicalScreenRectPx(): Rect {
    val metrics = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
    return Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
}
