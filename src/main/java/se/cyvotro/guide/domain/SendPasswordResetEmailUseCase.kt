/*
 * Declares a suspending request to send a password reset email, returning Result<Unit>.
 */
package se.cyvotro.guide.domain

abstract class SendPasswordResetEmailUseCase {
    abstract suspend operator fun invoke(email: String): Result<Unit>
}
