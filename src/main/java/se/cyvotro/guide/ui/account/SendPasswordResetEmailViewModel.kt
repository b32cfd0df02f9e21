/*
 * Runs the password reset use case off the main thread and turns its result into a pair of
 * strings, which it posts on dialog for the activity to show. On success, and on errors that are
 * not FirebaseAuthError, the first string is empty and the second comes from a string resource. A
 * FirebaseAuthError supplies both strings itself.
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
import se.cyvotro.guide.domain.SendPasswordResetEmailUseCase
import se.cyvotro.guide.ui.Event

@HiltViewModel
class SendPasswordResetEmailViewModel @Inject constructor(
        @ApplicationContext private val context: Context,
        private val sendPasswordResetEmail: SendPasswordResetEmailUseCase,
) : ViewModel() {

    val dialog = MutableLiveData<Event<Pair<String, String>>>()

    fun sendEmail(email: String) {
        // Work runs on Dispatchers.IO, so results are published with postValue rather than
        // setValue, which must run on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = sendPasswordResetEmail.invoke(email)) {
                is Result.Success -> dialog.postValue(Event(Pair("",context.getString(R.string.sent_reset_password_email))))
                is Result.Error -> {
                    val exception = result.exception
                    // Only a FirebaseAuthError supplies its own code and message; any other
                    // exception falls back to the generic error string.
                    if (exception is FirebaseAuthError) {
                        dialog.postValue(Event(Pair(exception.displayErrorCode, exception.displayErrorMessage)))
                    } else {
                        dialog.postValue(Event(Pair("", context.getString(R.string.generic_error_message))))
                    }
                }
                is Result.Loading -> {}
            }
        }
    }
}
