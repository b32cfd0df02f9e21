/*
 * Immutable value pairing a count with a title and description.
 */
package se.cyvotro.guide.domain.model

data class Level(val count: Int, val title: String, val description: String)
