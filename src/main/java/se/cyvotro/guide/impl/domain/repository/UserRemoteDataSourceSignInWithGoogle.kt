/*
 * Signs in to Firebase with a Google ID token, signing out any current user first, then passes the
 * user's display name to addUserProfileIfNeeded and returns its Result.
 */
package se.cyvotro.guide.impl.domain.repository

import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await
import se.cyvotro.guide.domain.FirebaseUserSignInError
import se.cyvotro.guide.domain.Result

suspend fun UserRemoteDataSource.signInWithGoogle(idToken: String): Result<Unit> {

    val auth = Firebase.auth
    if (auth.currentUser != null) {
        auth.signOut()
    }

    val credential = GoogleAuthProvider.getCredential(idToken, null)
    // A failed sign-in makes await throw, so it is not turned into an Error here.
    val result = auth
        .signInWithCredential(credential)
        .await()

    // No user in the result means no profile step runs.
    val user = result.user ?: return Result.Error(FirebaseUserSignInError())

    return addUserProfileIfNeeded(user.displayName ?: "")
}
