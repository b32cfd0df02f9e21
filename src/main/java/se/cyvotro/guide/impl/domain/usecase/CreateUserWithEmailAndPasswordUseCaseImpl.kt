/*
 * Creates a user account from a name, email and password by passing all three straight to
 * UserRepository in that order; no checks are made here and its Result is returned unchanged.
 */
package se.cyvotro.guide.impl.domain.usecase

import javax.inject.Inject

import se.cyvotro.guide.domain.CreateUserWithEmailAndPasswordUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserRepository

internal class CreateUserWithEmailAndPasswordUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
) : CreateUserWithEmailAndPasswordUseCase() {

    override suspend fun invoke(
        name: String, email: String, password: String,
    ): Result<Unit> {
        return userRepository.createUserWithEmailAndPassword(name, email, password)
    }
}
