// Stand-in for the Matomo tracker's fluent helper (org.matomo.sdk.extra.TrackHelper): hands each
// screen view and event to the recording stand-in of org.matomo.sdk.Tracker; sends nothing.
package org.matomo.sdk.extra

import org.matomo.sdk.Tracker

class TrackHelper private constructor() {

    fun screen(path: String): Screen = Screen(path)

    fun event(category: String, action: String): Event = Event(category, action)

    class Screen internal constructor(private val path: String) {
        fun with(tracker: Tracker) {
            tracker.screenViews.add(path)
        }
    }

    class Event internal constructor(private val category: String, private val action: String) {
        fun with(tracker: Tracker) {
            tracker.events.add(category to action)
        }
    }

    companion object {
        @JvmStatic
        fun track(): TrackHelper = TrackHelper()
    }
}
