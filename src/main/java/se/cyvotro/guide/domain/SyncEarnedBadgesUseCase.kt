/*
 * Declares a suspending, argument-free sync of earned badges that returns Result<Unit>.
 */
package se.cyvotro.guide.domain

abstract class SyncEarnedBadgesUseCase {
    abstract suspend operator fun invoke(): Result<Unit>
}
