/*
 * An Exception data class carrying reason as its message; with no argument, the message is the
 * class name.
 */
package se.cyvotro.guide.domain

data class UserNotSignedInError(val reason: String = "UserNotSignedInError") : Exception(reason)
