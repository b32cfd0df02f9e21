// Stand-in for the Matomo analytics tracker (org.matomo.sdk), an analytics service that isn't
// served. Plain stand-in: sends nothing; each tracker records the screen views and events it is
// given, in order, and Matomo keeps the trackers it built, so that a test can read them.
package org.matomo.sdk

import android.content.Context
import java.util.Collections

class Matomo private constructor() {

    /** The trackers built with this instance, oldest first. */
    val trackers: MutableList<Tracker> = Collections.synchronizedList(ArrayList())

    companion object {
        private val instance = Matomo()

        @JvmStatic
        fun getInstance(context: Context): Matomo = instance
    }
}

class TrackerBuilder private constructor(val apiUrl: String, val siteId: Int) {

    fun build(matomo: Matomo): Tracker = Tracker(apiUrl, siteId).also { matomo.trackers.add(it) }

    companion object {
        @JvmStatic
        fun createDefault(apiUrl: String, siteId: Int): TrackerBuilder = TrackerBuilder(apiUrl, siteId)
    }
}

class Tracker internal constructor(val apiUrl: String, val siteId: Int) {

    /** Screen names, in the order they were tracked. */
    val screenViews: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** Category and action of each event, in the order they were tracked. */
    val events: MutableList<Pair<String, String>> = Collections.synchronizedList(ArrayList())
}
