/*
 * Declares a suspending sign-in from a Google ID token, returning Result<Unit>.
 */
package se.cyvotro.guide.domain

abstract class SignInWithGoogleUseCase {
    abstract suspend operator fun invoke(idToken: String): Result<Unit>
}
