/*
 * Hands the email and password to the user repository's sign-in and returns that Result as is.
 * Nothing is validated or changed here, so empty values reach the repository.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SignInWithEmailAndPasswordUseCase
import se.cyvotro.guide.domain.UserRepository

class SignInWithEmailPasswordUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository
) : SignInWithEmailAndPasswordUseCase() {
    override suspend fun invoke(email: String, password: String): Result<Unit> =
        userRepository.signInWithEmailPassword(email, password)
}
