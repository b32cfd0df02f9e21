/*
 * Suspending, invokable contract taking name, email and password strings and yielding
 * Result<Unit>.
 */
package se.cyvotro.guide.domain

abstract class CreateUserWithEmailAndPasswordUseCase {
    abstract suspend operator fun invoke(
        name: String,
        email: String,
        password: String
    ): Result<Unit>
}
