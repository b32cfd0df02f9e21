/*
 * Every field defaults to an empty string or zero, so the class can be built with no arguments.
 */
package se.cyvotro.guide.impl.domain.repository

data class UserEh(
        val id: String = "",
        val createdDate: Long = 0L,
        val name: String = "",
        val unitType: String = "",
        val type: String = ""
)
