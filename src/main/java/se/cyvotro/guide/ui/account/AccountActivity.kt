/*
 * Shows an account screen that offers creating an account, signing in by email, continuing with
 * Google, or leaving without an account. The Google path starts the sign-in client's intent for a
 * result. onActivityResult pulls the ID token from that result and passes it to AccountViewModel.
 * The view model answers with one-shot events: a finish event closes the task and a toast event
 * shows a snackbar. The sign-in client is built at the end of onCreate, so the Google button only
 * works after onCreate has run.
 */
package se.cyvotro.guide.ui.account

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import se.cyvotro.guide.R
import se.cyvotro.guide.databinding.ActivityAccountBinding
import se.cyvotro.guide.ui.underline
import se.cyvotro.guide.util.IntentUtils

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity() {

    /**
     * Receives the Google ID token and sends back the toast and finish events observed in
     * setupToasts and setupFinish.
     */
    private val accountViewModel: AccountViewModel by viewModels()
    private lateinit var binding: ActivityAccountBinding
    /**
     * Set at the end of onCreate and read by signInWithGoogle, which runs only from a click after
     * onCreate has returned.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The observers are registered before any button can trigger continueWithGoogle, so an
        // event posted later reaches this screen.
        setupToasts()
        setupFinish()
        binding.createAccountButton.setOnClickListener { startActivity(Intent(this, CreateAccountActivity::class.java)) }
        binding.signInButton.setOnClickListener { startActivity(Intent(this, SignInActivity::class.java)) }
        binding.continueWithGoogleButton.setOnClickListener { signInWithGoogle() }
        binding.continueWithoutAccountTextView.underline()
        // finishAffinity closes this activity and the ones below it in the same task, which is the
        // same effect as the view model's finish event.
        binding.continueWithoutAccountTextView.setOnClickListener { finishAffinity() }
        binding.termsTextView.underline()
        binding.termsTextView.setOnClickListener {
            val intent = IntentUtils.createWebIntent(this, getString(R.string.privacy_url))
            // If no installed app can handle the web intent, startActivity throws and the tap is
            // ignored.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app available to open the link
            }
        }
        // requestIdToken makes the returned account carry the ID token passed to the view model,
        // and requestEmail also asks for the user's email.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, options)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code go only to super.
        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful
                val account = task.getResult(ApiException::class.java)!!
                // Only the token is forwarded, and the view model's outcome decides whether the
                // screen finishes or shows the failure message.
                accountViewModel.continueWithGoogle(account.idToken!!)
            } catch (e: ApiException) {
                // Google Sign In failed
                Snackbar.make(binding.root, R.string.sign_in_failed, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupToasts() {
        accountViewModel.toast.observe(this) { event ->
            event.contentIfNotHandled?.let { Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show() }
        }
    }

    private fun setupFinish() {
        accountViewModel.finish.observe(this) { event ->
            event.contentIfNotHandled?.let { finishAffinity() }
        }
    }

    private fun signInWithGoogle() {
        // The outcome comes back through onActivityResult under RC_SIGN_IN.
        startActivityForResult(googleSignInClient.signInIntent, RC_SIGN_IN)
    }

    companion object {

        /**
         * Request code that onActivityResult matches to recognise the Google sign-in result.
         */
        private const val RC_SIGN_IN = 3894

        fun makeIntent(context: Context) = Intent(context, AccountActivity::class.java)
            .apply {
                // NEW_TASK lets this start from a non-activity context, and combined with
                // MULTIPLE_TASK it always opens a new task, even when one already exists.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            }
    }
}
