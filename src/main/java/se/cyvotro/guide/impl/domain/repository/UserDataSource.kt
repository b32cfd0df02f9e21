/*
 * Supplies the current User both as observable, writable LiveData and through a suspending call
 * that may return null.
 */
package se.cyvotro.guide.impl.domain.repository

import androidx.lifecycle.MutableLiveData
import se.cyvotro.guide.domain.model.User

interface UserDataSource {
    val user: MutableLiveData<User>
    suspend fun getUserAsync(): User?
}
