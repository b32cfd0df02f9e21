/*
 * Declares a suspending, argument-free update of the place database that returns Result<Unit>.
 */
package se.cyvotro.guide.domain

abstract class UpdatePlaceDatabaseUseCase {
    abstract suspend operator fun invoke(): Result<Unit>
}
