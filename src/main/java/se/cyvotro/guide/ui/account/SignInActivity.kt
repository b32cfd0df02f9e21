/*
 * Shows the sign-in screen and hands its work to SignInViewModel. Email and password are checked
 * locally before they are passed on. The Google chooser's ID token is passed to the same view
 * model. The view model answers only through two LiveData streams observed in onCreate: a title
 * and message pair shown as an alert, and a finish signal that closes the task's activities. The
 * Google client is a lateinit set at the end of onCreate, so signInWithGoogle must not run before
 * onCreate completes.
 */
package se.cyvotro.guide.ui.account

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import dagger.hilt.android.AndroidEntryPoint
import se.cyvotro.guide.R
import se.cyvotro.guide.databinding.ActivitySignInBinding
import se.cyvotro.guide.ui.showAlertDialog
import se.cyvotro.guide.ui.underline
import se.cyvotro.guide.util.IntentUtils

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {

    companion object {
        /**
         * Request code that onActivityResult matches to tell the Google chooser's result apart
         * from any other result.
         */
        private const val RC_SIGN_IN = 3895

        fun makeIntent(context: Context) =
            Intent(context, SignInActivity::class.java).apply {
                // NEW_TASK lets the intent start from a non-activity context, and MULTIPLE_TASK
                // allows a fresh task even when one already exists.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            }
    }

    private val signInViewModel: SignInViewModel by viewModels()
    private lateinit var binding: ActivitySignInBinding
    private lateinit var googleSignInClient: GoogleSignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupDialog()
        setupFinish()

        binding.mainToolbar.leftButton.setOnClickListener {
            finish()
        }

        // The listener ignores the focus direction, so gaining or leaving either field wipes the
        // errors on both fields.
        binding.emailTextInputLayout.editText?.setOnFocusChangeListener { _, _ ->
            clearErrors()
        }

        binding.passwordTextInputLayout.editText?.setOnFocusChangeListener { _, _ ->
            clearErrors()
        }

        binding.signInButton.setOnClickListener {
            validateInputsAndContinue()
        }

        binding.continueWithGoogleButton.setOnClickListener {
            signInWithGoogle()
        }

        underline(binding.forgotPasswordTextView)
        binding.forgotPasswordTextView.setOnClickListener {
            val intent = Intent(this, SendPasswordResetEmailActivity::class.java)
            startActivity(intent)
        }

        binding.continueWithoutAccountButton.setOnClickListener {
            // finishAffinity closes this activity together with the activities below it in the
            // task that share its affinity, not just this screen.
            finishAffinity()
        }

        underline(binding.termsTextView)
        binding.termsTextView.setOnClickListener {
            IntentUtils.createWebIntent(this, getString(R.string.privacy_url)).let { intent ->
                try {
                    startActivity(intent)
                } catch (ignored: ActivityNotFoundException) { }
            }
        }

        // requestIdToken with the web client id is what makes the returned account carry the ID
        // token that onActivityResult reads.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, options)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful
                val account = task.getResult(ApiException::class.java)!!
                // The token is the only value handed to the view model from the Google flow.
                val idToken = account.idToken!!
                signInViewModel.continueWithGoogle(idToken)
            } catch (e: ApiException) {
                // Google Sign In failed
                Toast.makeText(this, R.string.sign_in_failed, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun setupDialog() {
        // Observing with this activity as owner ties delivery to its lifecycle; the pair is
        // unpacked as title first, then message.
        signInViewModel.dialog.observe(this) { event ->
            event.contentIfNotHandled?.let { (title, message) ->
                this.showAlertDialog(title, message)
            }
        }
    }

    private fun setupFinish() {
        signInViewModel.finish.observe(this) { event ->
            event.contentIfNotHandled?.let {
                // A successful sign-in ends here, closing this screen along with the activities
                // beneath it.
                finishAffinity()
            }
        }
    }

    private fun validateInputsAndContinue() {
        val email = binding.emailTextInputLayout.editText?.text.toString()
        // Example: an empty field fails isEmpty and plain text with no @ sign fails the pattern;
        // both set the field error and yield false.
        val emailIsValid = if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailTextInputLayout.error = "Ogiltig e-postadress"
            false
        } else {
            true
        }

        val password = binding.passwordTextInputLayout.editText?.text.toString()
        // Only blank input is rejected: whitespace-only text fails, while any other non-empty text
        // passes with no length rule.
        val passwordIsValid = if (password.isBlank()) {
            binding.passwordTextInputLayout.error = "Lösenord får ej vara blankt"
            false
        } else {
            true
        }

        // Both checks run first so both fields can show errors at once; the view model is called
        // only when both pass.
        if (emailIsValid && passwordIsValid) {
            signInViewModel.signInUserWithEmailAndPassword(email, password)
        }
    }

    private fun clearErrors() {
        binding.emailTextInputLayout.error = null
        binding.passwordTextInputLayout.error = null
    }

    private fun signInWithGoogle() {
        val signInIntent: Intent = googleSignInClient.signInIntent
        // The chooser's outcome comes back in onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }
}
