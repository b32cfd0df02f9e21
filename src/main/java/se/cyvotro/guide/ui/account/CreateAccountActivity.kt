/*
 * Collects a name, e-mail and password for a new account, checks them on screen and passes valid
 * input to CreateAccountViewModel. onCreate registers the two ViewModel observers, then the focus
 * and click listeners. The create button runs validateInputsAndContinue, which marks every failing
 * field at once and calls createAccount only when all checks pass. The result comes back later as
 * a dialog event on failure or a finish event on success, and success closes every activity in the
 * task.
 */
package se.cyvotro.guide.ui.account

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.cyvotro.guide.R
import se.cyvotro.guide.databinding.ActivityCreateAccountBinding
import se.cyvotro.guide.ui.showAlertDialog
import se.cyvotro.guide.ui.underline
import se.cyvotro.guide.util.IntentUtils

@AndroidEntryPoint
class CreateAccountActivity : Hilt_CreateAccountActivity() {

    private lateinit var binding: ActivityCreateAccountBinding
    private val createAccountViewModel: CreateAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupDialog()
        setupFinish()

        // Top toolbar
        binding.mainToolbar.leftButton.setOnClickListener { finish() }

        // Clear error messages when focus changes
        binding.nameTextInputLayout.editText?.setOnFocusChangeListener { _, _ ->
            clearErrors()
        }
        // Gaining or losing focus both fire this listener, and each field clears the errors of all
        // four fields, not just its own.
        binding.emailTextInputLayout.editText?.setOnFocusChangeListener { _, _ ->
            clearErrors()
        }
        binding.passwordTextInputLayout.editText?.setOnFocusChangeListener { _, _ ->
            clearErrors()
        }
        binding.repeatPasswordTextInputLayout
            .editText?.setOnFocusChangeListener { _, _ ->
            clearErrors()
        }

        binding.createAccountButton.setOnClickListener { validateInputsAndContinue() }

        binding.continueWithoutAccountTextView.underline()
        binding.continueWithoutAccountTextView.setOnClickListener {
            // Finish all activities inside this task
            finishAffinity()
        }

        binding.termsTextView.underline()
        binding.termsTextView.setOnClickListener {
            val intent = IntentUtils.createWebIntent(this, getString(R.string.privacy_url))
            // Catching ActivityNotFoundException keeps the screen running when no installed app
            // can handle the web intent.
            try { startActivity(intent) } catch (_: ActivityNotFoundException) { }
        }

    }

    private fun setupDialog() {
        createAccountViewModel.dialog.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                showAlertDialog(it.first, it.second)
            }
        }
    }

    private fun setupFinish() {
        createAccountViewModel.finish.observe(this) { event ->
            if (event.getContentIfNotHandled() != null) {
                finishAffinity()
            }
        }
    }

    private fun validateInputsAndContinue() {

        // Name and e-mail are trimmed before they are checked and sent, but the password is used
        // as typed.
        val name = binding.nameTextInputLayout.editText?.text.toString().trim()
        // Each check sets its field's error and clears this flag instead of returning early, so
        // one tap shows every failing field.
        var validationPass = true
        if (name.isBlank()) {
            binding.nameTextInputLayout.error = "Namn får ej vara blankt"
            validationPass = false
        }

        val email = binding.emailTextInputLayout.editText?.text.toString().trim()
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailTextInputLayout.error = "Ogiltig e-postadress"
            validationPass = false
        }

        val password = binding.passwordTextInputLayout.editText?.text.toString()
        if (password.isBlank()) {
            binding.passwordTextInputLayout.error = "Lösenord får ej vara blankt"
            validationPass = false
        } else if (password.length < 6) {
            binding.passwordTextInputLayout.error = "Lösenord måste innehålla minst 6 tecken"
            validationPass = false
        }

        val repeatPassword = binding.repeatPasswordTextInputLayout.editText?.text.toString()
        // A mismatch leaves validationPass unchanged, but the else-if still blocks creation, so
        // createAccount runs only when the repeat matches and every earlier check passed.
        if (repeatPassword != password) {
            binding.repeatPasswordTextInputLayout.error = "Lösenord matchar ej"
        } else if (validationPass) {
            createAccountViewModel.createAccount(name, email, password)
        }
    }

    private fun clearErrors() {
        binding.nameTextInputLayout.error = null
        binding.emailTextInputLayout.error = null
        binding.passwordTextInputLayout.error = null
        binding.repeatPasswordTextInputLayout.error = null
    }

}
