/*
 * An Exception data class whose reason becomes its message, which defaults to the class name.
 */
package se.cyvotro.guide.domain

data class UserNotExistError(val reason: String = "UserNotExistError") : Exception(reason)
