/*
 * Declares a type with no properties, marked for a Moshi adapter, so it carries no data of its
 * own.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Cemetery
