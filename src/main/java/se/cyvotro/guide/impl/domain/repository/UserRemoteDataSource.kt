/*
 * Reads and writes a signed-in user's data in Firebase Auth and Firestore, keeping all of it under
 * the path users/{uid}/data. getUserAsync reads that collection once, and register watches it with
 * a snapshot listener. Both sort each document by its "type" field into profile fields and five
 * bookmark lists, then build a User that is either returned or posted to the user LiveData. Writes
 * and sign-in calls go to imported top-level request functions, each run on Dispatchers.IO. The
 * one shared listener registration must be set up by register after sign-in and is removed by
 * signOut.
 */
package se.cyvotro.guide.impl.domain.repository

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.toObject
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import se.cyvotro.guide.R
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.UserNotExistError
import se.cyvotro.guide.domain.UserNotSignedInError
import se.cyvotro.guide.domain.model.Bookmark.EhBookmark
import se.cyvotro.guide.domain.model.Bookmark.EventBookmark
import se.cyvotro.guide.domain.model.Bookmark.PlaceBookmark
import se.cyvotro.guide.domain.model.Bookmarks
import se.cyvotro.guide.domain.model.CalendarEvent
import se.cyvotro.guide.domain.model.User
import se.cyvotro.guide.ui.model.Eh
import se.cyvotro.guide.util.LogUtils
import javax.inject.Inject
import se.cyvotro.guide.impl.domain.repository.addEh as addEhBlock
import se.cyvotro.guide.impl.domain.repository.addEvent as addEventBlock
import se.cyvotro.guide.impl.domain.repository.addPlace as addPlaceBlock
import se.cyvotro.guide.impl.domain.repository.addUserProfileRequest as addUserProfileBlock
import se.cyvotro.guide.impl.domain.repository.createUserWithEmailAndPasswordRequest as createUserWithEmailAndPasswordBlock
import se.cyvotro.guide.impl.domain.repository.migrateEventRequest as migrateEventBlock
import se.cyvotro.guide.impl.domain.repository.migrateUserProfileRequest as migrateUserProfileBlock
import se.cyvotro.guide.impl.domain.repository.removeEhBookmarkRequest as removeEhBookmarkBlock
import se.cyvotro.guide.impl.domain.repository.removeEventBookmark as removeEventBookmarkBlock
import se.cyvotro.guide.impl.domain.repository.removePlaceBookmark as removePlaceBookmarkBlock
import se.cyvotro.guide.impl.domain.repository.sendPasswordResetEmail as sendPasswordResetEmailBlock
import se.cyvotro.guide.impl.domain.repository.signInWithEmailPassword as signInWithEmailPasswordBlock
import se.cyvotro.guide.impl.domain.repository.signInWithGoogle as signInWithGoogleBlock
import se.cyvotro.guide.impl.domain.repository.updateUserProfile as updateUserProfileBlock

/**
 * The context is used only to build the Google sign-in client and to read its web client id string
 * during signOut.
 */
class UserRemoteDataSource @Inject constructor(
    @ApplicationContext private val context: Context
) : UserDataSource {
    /**
     * Holds this instance's single live Firestore listener. It is null before register runs, after
     * signOut, or when register could not build the collection reference.
     */
    private var listenerRegistration: ListenerRegistration? = null
    @SuppressLint("NullSafeMutableLiveData")
    private val _remoteUser: MutableLiveData<User> = MutableLiveData<User>()

    /**
     * Hands out the backing MutableLiveData itself, so anything observing it sees every value that
     * register posts.
     */
    override val user: MutableLiveData<User>
        get() = _remoteUser

    /**
     * Copies a local user into Firestore in this order: profile, then favourite, visited and
     * wished places, then events, then the remaining bookmarks. Each write's Result is ignored, so
     * a write that returns Result.Error neither stops the later writes nor changes the final
     * Success. Only a thrown exception ends the copy early.
     */
    suspend fun migrate(localUser: User?): Result<Unit> {
        if (localUser == null) return Result.Success(Unit)
        migrateUserProfile(localUser)
        for (placeBookmark in localUser.bookmarks.places)
            // Each place keeps its original createdDate instead of the null default, and its
            // TYPE_* constant picks which list it lands in remotely.
            addPlace(placeBookmark.placeId, TYPE_FAVORITES, placeBookmark.createdDate)
        for (placeBookmark in localUser.bookmarks.visits)
            addPlace(placeBookmark.placeId, TYPE_VISITS, placeBookmark.createdDate)
        for (placeBookmark in localUser.bookmarks.wishes)
            addPlace(placeBookmark.placeId, TYPE_WISHES, placeBookmark.createdDate)
        for (eventBookmark in localUser.bookmarks.events)
            // Events go through migrateEvent because it takes the EventBookmark directly, whereas
            // addEvent needs a CalendarEvent.
            migrateEvent(eventBookmark)
        for (ehBookmark in localUser.bookmarks.ehs)
            // addEh takes an Eh rather than a bookmark, so one is rebuilt from the bookmark's
            // three stored fields, and the stored createdDate is passed through.
            addEh(Eh(ehBookmark.ehId, ehBookmark.ehType, ehBookmark.name), ehBookmark.createdDate)
        return Result.Success(Unit)
    }

    /**
     * The block receives this data source and takes name last, after email and password, which
     * differs from this method's parameter order.
     */
    suspend fun createUserWithEmailAndPassword(name: String, email: String, password: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            createUserWithEmailAndPasswordBlock(this@UserRemoteDataSource, email, password, name)
        }
    }

    suspend fun sendPasswordResetEmail(email: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            sendPasswordResetEmailBlock(email)
        }
    }

    suspend fun signInWithEmailPassword(email: String, password: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            signInWithEmailPasswordBlock(email, password)
        }
    }

    suspend fun signInWithGoogle(idToken: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            signInWithGoogleBlock(idToken)
        }
    }

    suspend fun signOut() {
        // The signed-out user's listener stops; the repository falls back to the local user.
        listenerRegistration?.remove()
        listenerRegistration = null
        // The options carry the web client id from resources and request the email, and they are
        // used only to get a client to sign out.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // await throws if the Google sign-out task fails, and then Firebase sign-out on the next
        // line never runs.
        GoogleSignIn.getClient(context, gso).signOut().await()
        Firebase.auth.signOut()
    }

    /**
     * One-shot read of the user. Any Firestore or parsing failure is logged and returns null, but
     * a missing signed-in user throws IllegalArgumentException from requireNotNull before any try
     * block is reached.
     */
    override suspend fun getUserAsync(): User? {
        val currentUser = Firebase.auth.currentUser
        val firestore = Firebase.firestore
        requireNotNull(currentUser)
        val colRef = try {
            firestore.collection(USERS).document(currentUser.uid).collection(DATA)
        } catch (e: Throwable) {
            LogUtils.log("UserRemoteDataSource $e")
            return null
        }
        val snapshot = try {
            // await suspends until the query finishes and throws if it fails, which is caught here
            // and returns null.
            colRef.get().await()
        } catch (e: Throwable) {
            LogUtils.log("UserRemoteDataSource $e")
            return null
        }
        snapshot?.let { data ->
            try {
                val id = currentUser.uid
                var name: String? = null
                var avatarId = 0
                var audioGuideCount: Int? = null
                val activatedBadges = mutableListOf<UserActivatedBadge>()
                val placeBookmarks = mutableListOf<PlaceBookmark>()
                val placeBookmarksVisits = mutableListOf<PlaceBookmark>()
                val placeBookmarksWishes = mutableListOf<PlaceBookmark>()
                val eventBookmarks = mutableListOf<EventBookmark>()
                val ehBookmarks = mutableListOf<EhBookmark>()

                // A document without a "type" field maps to "missing", which matches no constant,
                // so it is skipped like any unknown type. Place lists build up across documents of
                // the same type. With two profile documents, the last one wins for name, avatarId
                // and audioGuideCount, but the badges of both are added together.
                for (doc in data.documents) {
                    when (doc.get("type") ?: "missing") {
                        TYPE_FAVORITES -> {
                            val place = doc.toObject<UserPlaces>()
                            // Every bookmark made from one document carries that document's path,
                            // not a path of its own.
                            placeBookmarks.addAll(mapToListOfPlaceBookmarks(doc.reference.path, place))
                        }
                        TYPE_VISITS -> {
                            val place = doc.toObject<UserPlaces>()
                            placeBookmarksVisits.addAll(mapToListOfPlaceBookmarks(doc.reference.path, place))
                        }
                        TYPE_WISHES -> {
                            val place = doc.toObject<UserPlaces>()
                            placeBookmarksWishes.addAll(mapToListOfPlaceBookmarks(doc.reference.path, place))
                        }
                        TYPE_EVENT -> {
                            val event = doc.toObject<UserEvent>()
                            event?.let { eventBookmarks.add(EventBookmark(doc.reference.path, it.createdDate, it.eventId, it.endDate)) }
                        }
                        TYPE_EH -> {
                            val eh = doc.toObject<UserEh>()
                            eh?.let { ehBookmarks.add(EhBookmark(doc.reference.path, it.createdDate, it.id, it.name, it.unitType)) }
                        }
                        TYPE_PROFILE -> {
                            val profile = doc.toObject<UserProfile>()
                            profile?.let {
                                name = it.name
                                // A profile with no avatarId stored gives 0, the same value used
                                // when no profile document exists.
                                avatarId = it.avatarId ?: 0
                                audioGuideCount = it.audioGuideCount
                                activatedBadges.addAll(it.activatedBadges.map { badge ->
                                    UserActivatedBadge(badge.badgeId, badge.createdDate) })
                            }
                        }
                    }
                }
                // Bookmarks receives favourites, visits, wishes, events, then the remaining list,
                // in that order.
                val bookmarks = Bookmarks(placeBookmarks, placeBookmarksVisits, placeBookmarksWishes, eventBookmarks, ehBookmarks)
                return User(id, name, avatarId, audioGuideCount, bookmarks, activatedBadges)
            } catch (e: Throwable) {
                LogUtils.log("UserRemoteDataSource $e")
                return null
            }
        }
        LogUtils.log("UserRemoteDataSource snapshot == null")
        return null
    }

    /**
     * Parses documents exactly as getUserAsync does, but keeps doing so after every change and
     * posts the result instead of returning it. Call it only while signed in.
     */
    fun register() {
        val currentUser = Firebase.auth.currentUser
        val firestore = Firebase.firestore
        // Throws before the old listener is touched, so a failed call leaves any earlier
        // registration in place.
        requireNotNull(currentUser)
        val colRef = try {
            firestore.collection(USERS).document(currentUser.uid).collection(DATA)
        } catch (e: Throwable) {
            LogUtils.log("UserRemoteDataSource $e")
            null
        }

        // Removing the earlier listener first keeps two listeners from posting for different
        // users, for example after signing in again.
        listenerRegistration?.remove()
        // The listener's error argument is ignored. When Firestore reports an error it passes a
        // null snapshot, which only logs "snapshot == null".
        listenerRegistration = colRef?.addSnapshotListener { snapshot, _ ->
            snapshot?.let { data ->
                try {
                    val id = currentUser.uid
                    var name: String? = null
                    var avatarId = 0
                    var audioGuideCount: Int? = null
                    val activatedBadges = mutableListOf<UserActivatedBadge>()
                    val placeBookmarks = mutableListOf<PlaceBookmark>()
                    val placeBookmarksVisits = mutableListOf<PlaceBookmark>()
                    val placeBookmarksWishes = mutableListOf<PlaceBookmark>()
                    val eventBookmarks = mutableListOf<EventBookmark>()
                    val ehBookmarks = mutableListOf<EhBookmark>()
                    for (doc in data.documents) {
                        when (doc.get("type") ?: "missing") {
                            TYPE_FAVORITES -> {
                                val place = doc.toObject<UserPlaces>()
                                placeBookmarks.addAll(mapToListOfPlaceBookmarks(doc.reference.path, place))
                            }
                            TYPE_VISITS -> {
                                val place = doc.toObject<UserPlaces>()
                                placeBookmarksVisits.addAll(mapToListOfPlaceBookmarks(doc.reference.path, place))
                            }
                            TYPE_WISHES -> {
                                val place = doc.toObject<UserPlaces>()
                                placeBookmarksWishes.addAll(mapToListOfPlaceBookmarks(doc.reference.path, place))
                            }
                            TYPE_EVENT -> {
                                val event = doc.toObject<UserEvent>()
                                event?.let { eventBookmarks.add(EventBookmark(doc.reference.path, it.createdDate, it.eventId, it.endDate)) }
                            }
                            TYPE_EH -> {
                                val eh = doc.toObject<UserEh>()
                                eh?.let {
                                    ehBookmarks.add(EhBookmark(doc.reference.path, it.createdDate, it.id, it.name, it.unitType))
                                }
                            }
                            TYPE_PROFILE -> {
                                val profile = doc.toObject<UserProfile>()
                                profile?.let {
                                    name = it.name
                                    avatarId = it.avatarId ?: 0
                                    audioGuideCount = it.audioGuideCount
                                    activatedBadges.addAll(it.activatedBadges.map { badge -> UserActivatedBadge(badge.badgeId, badge.createdDate) })
                                }
                            }
                        }
                    }
                    val bookmarks = Bookmarks(placeBookmarks, placeBookmarksVisits, placeBookmarksWishes, eventBookmarks, ehBookmarks)
                    // postValue works from the listener's thread. If several snapshots arrive
                    // before the main thread runs, observers see only the latest one.
                    _remoteUser.postValue(User(id, name, avatarId, audioGuideCount, bookmarks, activatedBadges))
                } catch (e: Exception) {
                    // After a parse failure nothing is posted, so observers keep the previous
                    // User.
                    LogUtils.log("UserRemoteDataSource $e")
                }
            } ?: LogUtils.log("UserRemoteDataSource snapshot == null")
        }
    }

    internal suspend fun addUserProfile(userProfile: UserProfile): Result<Unit> {
        return withContext(Dispatchers.IO) {
            addUserProfileBlock(userProfile)
        }
    }

    /**
     * Writes nothing when the profile already exists. Any error result from the check, including
     * not being signed in, leads to an addUserProfile attempt.
     */
    internal suspend fun addUserProfileIfNeeded(name: String): Result<Unit> {
        val exists = userProfileExists()
        if (exists is Result.Success)
            return exists
        // The new profile starts with the given name, two zero values and TYPE_PROFILE as its
        // type.
        val userProfile = UserProfile(name, 0, 0, TYPE_PROFILE)
        return addUserProfile(userProfile)
    }

    /**
     * Looks up the document whose id is TYPE_PROFILE, while the read paths find the profile by its
     * "type" field instead. A failed get is not caught here and reaches the caller.
     */
    private suspend fun userProfileExists(): Result<Unit> {
        val currentUser = Firebase.auth.currentUser ?: return Result.Error(UserNotSignedInError())
        val docRef = Firebase.firestore.collection(USERS).document(currentUser.uid).collection(DATA).document(TYPE_PROFILE)
        val snapshot = docRef.get().await()
        if (snapshot.exists())
            return Result.Success(Unit)
        return Result.Error(UserNotExistError())
    }

    suspend fun updateUserProfile(profile: User): Result<Unit> {
        return withContext(Dispatchers.IO) {
            updateUserProfileBlock(profile)
        }
    }

    private suspend fun migrateUserProfile(profile: User): Result<Unit> {
        return withContext(Dispatchers.IO) {
            migrateUserProfileBlock(profile)
        }
    }

    /**
     * The block takes type before placeId, the reverse of this method's parameters.
     */
    suspend fun addPlace(placeId: String, type: String, createdDate: Long? = null): Result<Unit> {
        return withContext(Dispatchers.IO) {
            addPlaceBlock(type, placeId, createdDate)
        }
    }

    suspend fun removePlaceBookmark(bookmark: PlaceBookmark): Result<Unit> {
        return withContext(Dispatchers.IO) {
            removePlaceBookmarkBlock(bookmark)
        }
    }

    suspend fun addEvent(event: CalendarEvent): Result<Unit> {
        return withContext(Dispatchers.IO) {
            addEventBlock(event)
        }
    }

    suspend fun migrateEvent(event: EventBookmark): Result<Unit> {
        return withContext(Dispatchers.IO) {
            migrateEventBlock(event)
        }
    }

    suspend fun addEh(eh: Eh, createdDate: Long? = null): Result<Unit> {
        return withContext(Dispatchers.IO) {
            addEhBlock(eh, createdDate)
        }
    }

    suspend fun removeEventBookmark(bookmark: EventBookmark): Result<Unit> {
        return withContext(Dispatchers.IO) {
            removeEventBookmarkBlock(bookmark)
        }
    }

    suspend fun removeEhBookmark(bookmark: EhBookmark): Result<Unit> {
        return withContext(Dispatchers.IO) {
            removeEhBookmarkBlock(bookmark)
        }
    }

    /**
     * Callers always get Success, and Firestore is never contacted.
     */
    suspend fun removePassedBookmarkEvents(): Result<Unit> {
        // Do nothing.
        return Result.Success(Unit)
    }

    /**
     * A document that could not be converted gives no bookmarks. Otherwise each item becomes one
     * bookmark, so three items in one document give three bookmarks that share that document's
     * path and differ in placeId and createdDate.
     */
    private fun mapToListOfPlaceBookmarks(path: String, place: UserPlaces?): List<PlaceBookmark> {
        if (place == null) return emptyList()
        val items = place.items
        return items.map { PlaceBookmark(path, it.createdDate, it.placeId) }
    }

    /**
     * The TYPE_* values are compared with each document's "type" field, and TYPE_PROFILE is also
     * the profile document's id. Changing any of them breaks the reading of data already stored
     * under the old value.
     */
    companion object {
        const val USERS = "users"
        const val DATA = "data"
        const val TYPE_PROFILE = "profile"
        const val TYPE_FAVORITES = "place"
        const val TYPE_WISHES = "wantsToVisitPlace"
        const val TYPE_VISITS = "hasVisitedPlace"
        const val TYPE_EVENT = "event"
        const val TYPE_EH = "unit"
        const val ITEM_COUNT_MAX_SIZE = 10
    }

}
