// Stand-in for Firebase Authentication (com.google.firebase.auth), a sign-in service that can't be
// had here. Plain stand-in, written from the app's callers: accounts are held in memory while the
// app runs, passwords are checked, failures carry the error codes the app maps
// (domain/FirebaseAuthError.kt). Nothing leaves the machine and no e-mail is sent. Tasks are the
// served com.google.android.gms.tasks ones, completed before they are returned.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.UUID

class FirebaseAuth private constructor() {

    private class Account(val user: FirebaseUser, val password: String?)

    /** Keyed by e-mail address, or by "google:" and the id token for Google credentials. */
    private val accounts = HashMap<String, Account>()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** Creates the account and signs it in; an address that already has an account is refused. */
    @Synchronized
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (accounts.containsKey(email)) {
            return failure(ERROR_EMAIL_ALREADY_IN_USE, "The e-mail address already has an account.")
        }
        val account = Account(FirebaseUser(newUid(), email, null), password)
        accounts[email] = account
        return signIn(account)
    }

    @Synchronized
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = accounts[email]
            ?: return failure(ERROR_USER_NOT_FOUND, "No account has this e-mail address.")
        if (account.password != password) {
            return failure(ERROR_WRONG_PASSWORD, "The password is wrong.")
        }
        return signIn(account)
    }

    /** Succeeds for a known address (nothing is sent); an unknown one fails. */
    @Synchronized
    fun sendPasswordResetEmail(email: String): Task<Void> {
        if (!accounts.containsKey(email)) {
            return failure(ERROR_USER_NOT_FOUND, "No account has this e-mail address.")
        }
        return Tasks.forResult(null)
    }

    /**
     * A Google credential signs in the account of its id token, created on first use (with no
     * e-mail or name, as no Google service is asked about it).
     */
    @Synchronized
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val idToken = credential.idToken
            ?: return failure(ERROR_INVALID_CREDENTIAL, "The credential has no id token.")
        val key = "${credential.provider}:$idToken"
        val account = accounts.getOrPut(key) { Account(FirebaseUser(newUid(), null, null), null) }
        return signIn(account)
    }

    fun signOut() {
        currentUser = null
    }

    private fun signIn(account: Account): Task<AuthResult> {
        currentUser = account.user
        val result = object : AuthResult {
            override val user: FirebaseUser? = account.user
        }
        return Tasks.forResult(result)
    }

    private fun <T> failure(code: String, message: String): Task<T> =
        Tasks.forException(FirebaseAuthException(code, message))

    private fun newUid() = UUID.randomUUID().toString().replace("-", "").take(28)

    companion object {
        private const val ERROR_EMAIL_ALREADY_IN_USE = "ERROR_EMAIL_ALREADY_IN_USE"
        private const val ERROR_WRONG_PASSWORD = "ERROR_WRONG_PASSWORD"
        private const val ERROR_USER_NOT_FOUND = "ERROR_USER_NOT_FOUND"
        private const val ERROR_INVALID_CREDENTIAL = "ERROR_INVALID_CREDENTIAL"

        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(
    val uid: String,
    val email: String?,
    val displayName: String?
)

interface AuthResult {
    val user: FirebaseUser?
}

open class AuthCredential internal constructor(
    internal val provider: String,
    internal val idToken: String?
)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential("google", idToken)
}

class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)
