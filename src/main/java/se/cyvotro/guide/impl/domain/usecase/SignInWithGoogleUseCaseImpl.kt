/*
 * Signs in with a Google ID token by passing it to the user repository as a named argument and
 * returning the repository's Result unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SignInWithGoogleUseCase
import se.cyvotro.guide.domain.UserRepository

class SignInWithGoogleUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository
) : SignInWithGoogleUseCase() {
    override suspend fun invoke(idToken: String): Result<Unit> =
        userRepository.signInWithGoogle(idToken = idToken)
}
