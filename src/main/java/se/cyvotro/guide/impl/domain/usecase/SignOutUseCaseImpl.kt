/*
 * Signs the current user out through the user repository and returns its Result without any
 * change.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SignOutUseCase
import se.cyvotro.guide.domain.UserRepository

class SignOutUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository
) : SignOutUseCase() {
    override suspend fun invoke(): Result<Unit> =
        userRepository.signOut()
}
