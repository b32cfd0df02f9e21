/*
 * Abstracts analytics so callers can report screen views and category/action events.
 */
package se.cyvotro.guide.analytics

interface AppAnalytics {
    fun trackScreenView(name: String)
    fun trackEvent(category: String, action: String)
}
