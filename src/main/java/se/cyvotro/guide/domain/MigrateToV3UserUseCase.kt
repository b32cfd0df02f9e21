/*
 * Suspending contract that takes no arguments and yields Result<Unit>.
 */
package se.cyvotro.guide.domain

abstract class MigrateToV3UserUseCase {
    abstract suspend operator fun invoke(): Result<Unit>
}
