/*
 * Auth failure that carries a raw error code and a message. Its getters map three known codes to
 * Swedish display text and pass any other code through.
 */
package se.cyvotro.guide.domain

/**
 * The message property overrides Throwable's, so message returns the given text rather than the
 * "FirebaseAuthError" passed to Exception.
 */
data class FirebaseAuthError(
    val errorCode: String,
    override val message: String
) : Exception("FirebaseAuthError") {

    /**
     * For example, "ERROR_WRONG_PASSWORD" becomes "Fel lösenord", while an unmapped code is
     * returned unchanged.
     */
    val displayErrorCode: String
        get() = when (errorCode) {
            "ERROR_EMAIL_ALREADY_IN_USE" -> "E-post redan använd"
            "ERROR_WRONG_PASSWORD" -> "Fel lösenord"
            "ERROR_USER_NOT_FOUND" -> "Användaren hittades inte"
            else -> errorCode
        }

    /**
     * Falls back to message for any code except the three mapped ones.
     */
    val displayErrorMessage: String
        get() = when (errorCode) {
            "ERROR_EMAIL_ALREADY_IN_USE" -> "E -postadressen används redan av ett annat konto."
            "ERROR_WRONG_PASSWORD" -> "Lösenordet är ogiltigt."
            "ERROR_USER_NOT_FOUND" -> "Det finns ingen användare som motsvarar denna identifierare."
            else -> message
        }
}
