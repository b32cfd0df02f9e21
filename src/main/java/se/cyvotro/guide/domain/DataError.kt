/*
 * Exception whose message is reason, which defaults to "DataError". As a data class, its equality
 * compares reason only.
 */
package se.cyvotro.guide.domain

data class DataError(
    val reason: String = "DataError"
) : Exception(reason)
