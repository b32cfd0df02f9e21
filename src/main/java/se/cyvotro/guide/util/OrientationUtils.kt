package se.cyvotro.guide.util

import android.content.Context

/**
 * Configuration.ORIENTATION_PORTRAIT or Configuration.ORIENTATION_LANDSCAPE.
 */
fun getScreenOrientation(context: Context): Int = context.resources.configuration.orientation
