// Stand-in for Google Sign-In's client (com.google.android.gms.auth.api.signin.GoogleSignIn and
// GoogleSignInClient), a sign-in service that can't be had here. Plain stand-in that signs nobody
// in: the sign-in intent opens nothing that answers, and every result read from an intent is a
// failed task with the served ApiException. GoogleSignInOptions and GoogleSignInAccount are the
// served play-services-base classes.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignInClient(context.packageName)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED, "Google sign-in is not available")))
}

class GoogleSignInClient internal constructor(private val packageName: String) {

    /** An intent for this app's package that no activity handles. */
    val signInIntent: Intent
        get() = Intent(ACTION_SIGN_IN).setPackage(packageName)

    /** Nobody is signed in, so there is nothing to clear. */
    fun signOut(): Task<Void> = Tasks.forResult(null)

    private companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.STAND_IN_SIGN_IN"
    }
}
