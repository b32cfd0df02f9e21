package se.cyvotro.guide.ui.model

/**
 * An organisational unit (enhet) as it is bookmarked: its id, type and name.
 */
data class Eh(val id: String, val type: String, val name: String)
