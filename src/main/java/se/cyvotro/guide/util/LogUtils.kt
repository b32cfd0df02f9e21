package se.cyvotro.guide.util

/**
 * Callers can keep their log calls, which all do nothing.
 */
object LogUtils {

    // Logging is disabled; messages are discarded.
    fun log(message: String) {
    }

}
