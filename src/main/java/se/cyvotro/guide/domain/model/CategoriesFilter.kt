/*
 * A Filter whose icon id and type default to empty strings.
 */
package se.cyvotro.guide.domain.model

class CategoriesFilter(id: String, label: String, iconId: String = "", type: String = "") : Filter(id, label, iconId, type)
