/*
 * Immutable record of three strings; equality and hashing use all three.
 */
package se.cyvotro.guide.ui.model

data class Eh(val id: String, val type: String, val name: String)
