/*
 * Runs account creation off the main thread and reports the outcome to the screen through
 * Event-wrapped LiveData. createAccount calls the use case, then posts a finish event on success
 * or a dialog event carrying a pair of strings on error, and the activity observes both. A
 * FirebaseAuthError supplies its own display code and message, while any other exception is shown
 * with the generic error message from resources.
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
import se.cyvotro.guide.domain.CreateUserWithEmailAndPasswordUseCase
import se.cyvotro.guide.domain.FirebaseAuthError
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.ui.Event

@HiltViewModel
class CreateAccountViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val createUserWithEmailAndPassword: CreateUserWithEmailAndPasswordUseCase
) : ViewModel() {

    val toast = MutableLiveData<Event<String>>()
    val dialog = MutableLiveData<Event<Pair<String, String>>>()
    val finish = MutableLiveData<Event<Unit>>()

    fun createAccount(name: String, email: String, password: String) {
        // The coroutine runs on an IO thread, so results are sent with postValue, because setValue
        // may only be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result= createUserWithEmailAndPassword(name, email, password)) {
                is Result.Success -> { finish.postValue(Event(Unit)) }
                is Result.Error -> {
                    when(result.exception) {
                        is FirebaseAuthError -> {
                            dialog.postValue(Event(
                                Pair(
                                    result.exception.displayErrorCode,
                                    result.exception.displayErrorMessage
                                )
                            ))
                        }
                        else -> {
                            dialog.postValue(Event(
                                Pair("", context.getString(R.string.generic_error_message))
                            ))
                        }
                    }
                }
                // A Loading result posts nothing, so the screen receives no event for it.
                Result.Loading -> { }
            }
        }
    }
}
