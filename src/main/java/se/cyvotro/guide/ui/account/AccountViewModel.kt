/*
 * Runs Google sign-in with an ID token on the IO dispatcher and reports the outcome as one-shot
 * events. Result.Success posts finish, and any other outcome posts a toast with the sign-in
 * failure text. Each Event is consumed once by the activity through contentIfNotHandled.
 */
package se.cyvotro.guide.ui.account

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.cyvotro.guide.R
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SignInWithGoogleUseCase
import se.cyvotro.guide.ui.Event

@HiltViewModel
class AccountViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val signInWithGoogle: SignInWithGoogleUseCase,
) : ViewModel() {

    /**
     * Values are set with postValue because the coroutine runs off the main thread.
     */
    val toast = MutableLiveData<Event<String>>()
    val finish = MutableLiveData<Event<Unit>>()

    fun continueWithGoogle(idToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Every result that is not Result.Success, whatever its kind, leads to the same
            // failure message.
            when (signInWithGoogle(idToken)) {
                is Result.Success -> finish.postValue(Event(Unit))
                else -> toast.postValue(Event(context.getString(R.string.sign_in_failed)))
            }
        }
    }
}
