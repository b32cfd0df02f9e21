/*
 * Non-suspending contract returning LiveData<User>, which callers observe instead of awaiting.
 */
package se.cyvotro.guide.domain

import androidx.lifecycle.LiveData

import se.cyvotro.guide.domain.model.User

abstract class GetUserUseCase {
    abstract operator fun invoke(): LiveData<User>
}
