/*
 * A titled, ordered list of filters shown together.
 */
package se.cyvotro.guide.domain.model

data class FilterGroup(val title: String, val filters: List<Filter>)
