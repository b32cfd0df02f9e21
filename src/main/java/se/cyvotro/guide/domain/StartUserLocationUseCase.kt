/*
 * Declares a suspending location start, called through run rather than operator invoke.
 */
package se.cyvotro.guide.domain

abstract class StartUserLocationUseCase {
    abstract suspend fun run(): Result<Unit>
}
