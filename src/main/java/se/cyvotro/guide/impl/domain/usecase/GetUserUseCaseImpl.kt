/*
 * Returns the repository's user LiveData recast to a non-null User element type; generic casts are
 * not checked at runtime, so no value is converted or filtered here.
 */
package se.cyvotro.guide.impl.domain.usecase

import androidx.lifecycle.LiveData

import javax.inject.Inject

import se.cyvotro.guide.domain.GetUserUseCase
import se.cyvotro.guide.domain.UserRepository
import se.cyvotro.guide.domain.model.User

internal class GetUserUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository
) : GetUserUseCase() {

    @Suppress("UNCHECKED_CAST") // both sources post non-null users only
    override operator fun invoke(): LiveData<User> {
        return userRepository.getUser() as LiveData<User>
    }

}
