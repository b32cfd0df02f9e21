/*
 * Lets the user enter an email address and asks the view model to send a password reset email to
 * it. The input is checked on the device against Android's email pattern before the view model is
 * called. Results come back through the view model's dialog LiveData, which onCreate observes and
 * shows as an alert. Editing the field or changing its focus clears the validation error. A
 * separate link opens the privacy URL through a web intent.
 */
package se.cyvotro.guide.ui.account

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.cyvotro.guide.R
import se.cyvotro.guide.databinding.ActivitySendPasswordResetEmailBinding
import se.cyvotro.guide.ui.showAlertDialog
import se.cyvotro.guide.ui.underline
import se.cyvotro.guide.util.IntentUtils

@AndroidEntryPoint
class SendPasswordResetEmailActivity : Hilt_SendPasswordResetEmailActivity() {

    private lateinit var binding: ActivitySendPasswordResetEmailBinding
    private val sendPasswordResetEmailViewModel by viewModels<SendPasswordResetEmailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendPasswordResetEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The observer is tied to this activity's lifecycle, so a value posted while the activity
        // is stopped is delivered once it becomes active again.
        setupDialog()

        binding.mainToolbar.leftButton.setOnClickListener { finish() }
        binding.emailTextInputLayout.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any text change removes the error set by validateInputsAndContinue, so the
                // message stays only until the user starts correcting the address.
                clearErrors()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Both gaining and losing focus clear the error, since the listener ignores its arguments.
        binding.emailTextInputLayout.editText?.setOnFocusChangeListener { _, _ ->
            clearErrors()
        }

        binding.sendEmailButton.setOnClickListener {
            validateInputsAndContinue()
        }

        binding.termsTextView.underline()
        binding.termsTextView.setOnClickListener {
            val intent = IntentUtils.createWebIntent(this, getString(R.string.privacy_url))
            // If no app can handle the web intent, the exception is swallowed and the tap does
            // nothing.
            try {
                startActivity(intent)
            } catch (_: ActivityNotFoundException) {
            }
        }
    }

    private fun setupDialog() {
        sendPasswordResetEmailViewModel.dialog.observe(this) {
            it.getContentIfNotHandled()?.let { pair ->
                showAlertDialog(pair.first, pair.second)
            }
        }
    }

    private fun validateInputsAndContinue() {
        val email = binding.emailTextInputLayout.editText?.text.toString()
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email)
                .matches()) {
            binding.emailTextInputLayout.error = "Ogiltig e-postadress"
            return
        }
        // Only an address that passed the checks reaches the view model, and its outcome arrives
        // later through the dialog observer in setupDialog.
        sendPasswordResetEmailViewModel.sendEmail(email)
    }

    private fun clearErrors() {
        binding.emailTextInputLayout.error = null
    }
}
