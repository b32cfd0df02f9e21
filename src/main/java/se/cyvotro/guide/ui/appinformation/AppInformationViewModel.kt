/*
 * Gives the information screen the user and sign-out use cases and runs sign-out on a background
 * dispatcher. The activity calls getUser directly and observes its result.
 */
package se.cyvotro.guide.ui.appinformation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.cyvotro.guide.domain.GetUserUseCase
import se.cyvotro.guide.domain.SignOutUseCase

@HiltViewModel
class AppInformationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val getUser: GetUserUseCase,
    val signOut: SignOutUseCase
) : ViewModel() {

    /**
     * Runs in viewModelScope on Dispatchers.IO, so it stays off the main thread and is cancelled
     * if this ViewModel is cleared.
     */
    fun signOutUser() {
        viewModelScope.launch(Dispatchers.IO) {
            signOut()
        }
    }
}
