/*
 * Empty class marked as a Moshi JSON class, with no properties.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ParishHome {
}
