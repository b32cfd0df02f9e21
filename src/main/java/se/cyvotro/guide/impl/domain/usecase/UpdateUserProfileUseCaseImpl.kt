/*
 * Saves the given user profile through the user repository and returns its Result unchanged. The
 * badge sync use case writes newly earned badges through this same repository method.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UpdateUserProfileUseCase
import se.cyvotro.guide.domain.UserRepository
import se.cyvotro.guide.domain.model.User

class UpdateUserProfileUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository
) : UpdateUserProfileUseCase() {
    override suspend operator fun invoke(profile: User): Result<Unit> =
        userRepository.updateUserProfile(profile)
}
