/*
 * Groups one county's municipalities as a collapsible list section.
 */
package se.cyvotro.guide.ui.placesearch

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class County(title: String, items: List<Municipal>) : ExpandableGroup<Municipal>(title, items) {
}
