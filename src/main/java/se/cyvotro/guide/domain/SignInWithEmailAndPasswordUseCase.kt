/*
 * Declares a suspending email-and-password sign-in whose outcome is reported as Result<Unit>.
 */
package se.cyvotro.guide.domain

abstract class SignInWithEmailAndPasswordUseCase {
    abstract suspend operator fun invoke(email: String, password: String): Result<Unit>
}
