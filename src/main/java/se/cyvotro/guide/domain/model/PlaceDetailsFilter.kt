/*
 * Filter whose SQL condition tests a detail column for 1.
 */
package se.cyvotro.guide.domain.model

class PlaceDetailsFilter(id: String, label: String = "", iconId: String = "", type: String = "") :
  Filter(id, label, iconId, type)
