/*
 * Runs the account screens the way a user would, inside the started app. The tests type into the
 * text input layouts and click buttons. They follow each started activity by launching it with its
 * intent. They then check dialogs, toasts, field errors and the Firebase sign-in state. Each run
 * uses fresh addresses, and every test signs out afterwards. One test first seeds the local user
 * database to check that local favourites move into the new account.
 */
package se.cyvotro.guide.ui.account

import android.app.Activity
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import se.cyvotro.guide.R
import se.cyvotro.guide.StartedApp
import se.cyvotro.guide.data.db.LocalUserDatabase
import se.cyvotro.guide.data.db.model.BookmarkPlaceEntity
import se.cyvotro.guide.data.db.model.DatabaseConfig
import se.cyvotro.guide.impl.domain.repository.UserLocalDataSource
import se.cyvotro.guide.impl.domain.repository.UserRemoteDataSource
import se.cyvotro.guide.ui.shownTexts

/** Create an account, sign in (a wrong password first), reset a password, continue without or with Google; and each form's checks. */
class AccountJobTest : StartedApp() {
    /**
     * Eight characters, above the six-character minimum the create form enforces.
     */
    private val password = "hemligt1"

    @After
    fun signOut() = Firebase.auth.signOut()

    /**
     * A distinct address on each call, taken from the current nanoTime.
     */
    private fun fresh() = "k4-${System.nanoTime()}@example.se"

    private fun Activity.type(layout: Int, text: String) {
        // Sets the text of the layout's edit text directly; no key events are sent.
        findViewById<TextInputLayout>(layout).editText!!.setText(text)
    }

    private fun Activity.click(id: Int) {
        findViewById<android.view.View>(id).performClick()
        // Waits with idle before returning, so the effects of the click are in place when the
        // caller checks.
        idle(20)
    }

    /**
     * Null when the layout shows no error.
     */
    private fun Activity.error(layout: Int) = findViewById<TextInputLayout>(layout).error?.toString()

    /** Title and message of the latest dialog (the app's AlertDialog is appcompat's). */
    private fun dialogText(): Pair<String, String> {
        val dialog = ShadowDialog.getLatestDialog()!!
        // A dialog that was shown and then dismissed fails here.
        assertTrue(dialog.isShowing)
        // A missing view reads as an empty string instead of failing.
        fun text(id: Int) = dialog.findViewById<TextView>(id)?.text?.toString() ?: ""
        // The title uses appcompat's alertTitle id, the message the framework's message id.
        return text(androidx.appcompat.R.id.alertTitle) to text(android.R.id.message)
    }

    private fun createAccount(email: String) {
        val account = launch(AccountActivity::class.java)
        account.click(R.id.createAccountButton)
        // The activity the button started is launched with the intent taken from nextStarted.
        val create = launch(CreateAccountActivity::class.java, nextStarted()!!)
        create.type(R.id.nameTextInputLayout, "Anna")
        create.type(R.id.emailTextInputLayout, email)
        create.type(R.id.passwordTextInputLayout, password)
        create.type(R.id.repeatPasswordTextInputLayout, password)
        create.click(R.id.createAccountButton)
        // A successful creation finishes the create screen.
        assertTrue(create.isFinishing)
    }

    @Test
    fun createSignInWithAWrongPasswordFirstAndResetThePassword() {
        // Favourites saved before the account is made move into it with their dates.
        val saved = mapOf("7a1e0001-0000-4000-8000-000000000001" to 1_600_000_000L, "7a1e0001-0000-4000-8000-000000000003" to 1_600_000_100L)
        // Opens userv1.db; the inserts run on a separate thread, and get() blocks until both rows
        // are written, before the account is made.
        val localUsers = LocalUserDatabase.getInstance(app, DatabaseConfig("userv1.db", false)).localUserDao()
        Executors.newSingleThreadExecutor().submit {
            saved.forEach { (placeId, date) -> localUsers.insertPlaceBookmark(BookmarkPlaceEntity(UserLocalDataSource.LOCAL_USER_ID, date, placeId)) }
        }.get()
        val email = fresh()
        createAccount(email)
        assertEquals(email, Firebase.auth.currentUser!!.email)
        // Read from the remote user after creation; the created dates must match the saved ones
        // exactly.
        val favourites = runBlocking { UserRemoteDataSource(app).getUserAsync()!! }.bookmarks.places
        assertEquals(saved, favourites.associate { it.placeId to it.createdDate })
        Firebase.auth.signOut()

        val account = launch(AccountActivity::class.java)
        account.click(R.id.signInButton)
        val signIn = launch(SignInActivity::class.java, nextStarted()!!)
        signIn.type(R.id.emailTextInputLayout, email)
        signIn.type(R.id.passwordTextInputLayout, "fel-lösen")
        signIn.click(R.id.signInButton)
        // A wrong password shows a dialog with the error title and message, and nobody is signed
        // in.
        assertEquals("Fel lösenord" to "Lösenordet är ogiltigt.", dialogText())
        assertNull(Firebase.auth.currentUser)

        signIn.type(R.id.passwordTextInputLayout, password)
        signIn.click(R.id.signInButton)
        assertEquals(email, Firebase.auth.currentUser!!.email)
        assertTrue(signIn.isFinishing)

        // The finishing sign-in screen is still used here to reach the reset screen.
        signIn.click(R.id.forgotPasswordTextView)
        val reset = launch(SendPasswordResetEmailActivity::class.java, nextStarted()!!)
        reset.type(R.id.emailTextInputLayout, email)
        reset.click(R.id.sendEmailButton)
        // Only the message is checked, against the app's string resource.
        assertEquals(app.getString(R.string.sent_reset_password_email), dialogText().second)
    }

    @Test
    fun continueWithoutAnAccount() {
        val account = launch(AccountActivity::class.java)
        account.click(R.id.continueWithoutAccountTextView)
        assertTrue(account.isFinishing)
        assertNull(Firebase.auth.currentUser)
    }

    @Test
    fun continueWithGoogleStartsGoogleSignInOnBothScreens() {
        // The Google stand-in answers every sign-in with a failure, which each screen reports.
        for (screen in listOf(AccountActivity::class.java, SignInActivity::class.java)) {
            val activity = launch(screen)
            activity.click(R.id.continueWithGoogleButton)
            // The Google button starts an activity for a result; sending RESULT_CANCELED back
            // plays out a failed sign-in.
            val request = shadowOf(activity).nextStartedActivityForResult!!
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
            idle()
            val failed = app.getString(R.string.sign_in_failed)
            // The sign-in screen reports the failure as a toast, the account screen as text in its
            // own layout.
            if (screen == SignInActivity::class.java) assertEquals(failed, ShadowToast.getTextOfLatestToast())
            else assertTrue(activity.shownTexts().contains(failed))
        }
        assertNull(Firebase.auth.currentUser)
    }

    @Test
    fun eachFormShowsItsFieldError() {
        val signIn = launch(SignInActivity::class.java)
        // An address with nothing after the at sign is rejected before any sign-in.
        signIn.type(R.id.emailTextInputLayout, "anna@")
        signIn.type(R.id.passwordTextInputLayout, password)
        signIn.click(R.id.signInButton)
        assertEquals("Ogiltig e-postadress", signIn.error(R.id.emailTextInputLayout))

        val create = launch(CreateAccountActivity::class.java)
        create.type(R.id.nameTextInputLayout, "Anna")
        create.type(R.id.emailTextInputLayout, fresh())
        // Four characters, under the six required.
        create.type(R.id.passwordTextInputLayout, "kort")
        create.type(R.id.repeatPasswordTextInputLayout, "kort")
        create.click(R.id.createAccountButton)
        assertEquals("Lösenord måste innehålla minst 6 tecken", create.error(R.id.passwordTextInputLayout))

        val reset = launch(SendPasswordResetEmailActivity::class.java)
        // An empty email field gives the same invalid-address error.
        reset.click(R.id.sendEmailButton)
        assertEquals("Ogiltig e-postadress", reset.error(R.id.emailTextInputLayout))
        assertNull(Firebase.auth.currentUser)
    }
}
