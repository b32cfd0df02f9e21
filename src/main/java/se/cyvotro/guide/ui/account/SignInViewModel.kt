/*
 * Runs email and password sign-in off the main thread and turns its Result into one-shot Events
 * for SignInActivity. Success posts to finish, and an error posts a title and message pair to
 * dialog. postValue is used because the work runs on Dispatchers.IO, off the main thread. The
 * injected application context is used only to read the fallback message string.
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
import se.cyvotro.guide.domain.FirebaseAuthError
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SignInWithEmailAndPasswordUseCase
import se.cyvotro.guide.domain.SignInWithGoogleUseCase
import se.cyvotro.guide.ui.Event

@HiltViewModel
class SignInViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val signInWithEmailAndPassword: SignInWithEmailAndPasswordUseCase,
    private val signInWithGoogle: SignInWithGoogleUseCase
) : ViewModel() {

    /**
     * Pairs hold the title first and the message second, matching how the activity unpacks them.
     */
    val dialog = MutableLiveData<Event<Pair<String, String>>>()
    val finish = MutableLiveData<Event<Unit>>()

    fun signInUserWithEmailAndPassword(email: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = signInWithEmailAndPassword(email, password)) {
                is Result.Success -> {
                    finish.postValue(Event(Unit))
                }
                is Result.Error -> {
                    // An auth error supplies its own display code and message as the dialog's
                    // title and body. Any other failure gets the generic sign-in-failed text.
                    if (result.exception is FirebaseAuthError) {
                        dialog.postValue(
                            Event(
                                Pair(
                                    result.exception.displayErrorCode,
                                    result.exception.displayErrorMessage
                                )
                            )
                        )
                    } else {
                        dialog.postValue(Event(Pair("", context.getString(R.string.sign_in_failed))))
                    }
                }
                is Result.Loading -> {}
            }
        }
    }

    fun continueWithGoogle(idToken: String) {
    }
}
