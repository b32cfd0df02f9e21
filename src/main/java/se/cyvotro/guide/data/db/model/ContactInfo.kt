/*
 * Groups postal, visiting, phone, email and web contact details, all nullable.
 */
package se.cyvotro.guide.data.db.model

data class ContactInfo(
    val address: String?,
    val postalCode: String?,
    val city: String?,
    val visitingAddress: String?,
    val phone: Phone?,
    val email: String?,
    val url: String?
)
