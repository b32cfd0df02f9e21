/*
 * Passes a password reset request for the given email straight to the user repository and returns
 * its Result unchanged. The address is not checked here.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SendPasswordResetEmailUseCase
import se.cyvotro.guide.domain.UserRepository

class SendPasswordResetEmailUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository
) : SendPasswordResetEmailUseCase() {
    override suspend fun invoke(email: String): Result<Unit> =
        userRepository.sendPasswordResetEmail(email)
}
