/*
 * Exception with a fixed message and no fields; not a data class, so instances compare by
 * identity.
 */
package se.cyvotro.guide.domain

class FirebaseError : Exception("FirebaseError")
