/*
 * Three-state outcome: Success with data, Error with an exception, or the Loading singleton.
 * Declarations in the same package take precedence over kotlin.Result, so Result here means this
 * class.
 */
package se.cyvotro.guide.domain

sealed class Result<out T> {
    /**
     * The T : Any bound keeps data non-null.
     */
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()

    /**
     * This when covers all three sealed subclasses, so it needs no else branch.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Loading -> "Loading"
            is Error -> "Error[exception=$exception]"
        }
    }
}
