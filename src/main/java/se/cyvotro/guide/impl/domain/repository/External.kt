/*
 * Declares an empty class with no properties, marked for a Moshi JSON adapter.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class External
