/*
 * Exception whose message is reason, which defaults to "UserSignInError"; equality compares reason
 * only.
 */
package se.cyvotro.guide.domain

data class FirebaseUserSignInError(
    val reason: String = "UserSignInError"
) : Exception(reason)
