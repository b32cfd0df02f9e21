/*
 * Forwards id and three optional strings, each defaulting to empty, to Filter.
 */
package se.cyvotro.guide.domain.model

class TagsFilter(id: String, label: String = "", iconId: String = "", type: String = "") :
  Filter(id, label, iconId, type)
