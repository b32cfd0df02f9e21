/*
 * Declares an empty Moshi-annotated class with no properties to read or write.
 */
package se.cyvotro.guide.impl.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

class MainPollingStation {
}
