/*
 * Declares a suspending update of the user profile from a whole User, returning Result.
 */
package se.cyvotro.guide.domain

import se.cyvotro.guide.domain.model.User

abstract class UpdateUserProfileUseCase {
    abstract suspend operator fun invoke(profile: User): Result<Unit>
}
