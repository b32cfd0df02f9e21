/*
 * Grants badges whose conditions the signed-in user now meets, then saves the profile once if
 * anything changed. invoke loads the user and reads the badge config. It evaluates each badge's
 * predicate and appends a UserActivatedBadge, stamped with the current epoch second, for each
 * newly met badge. A predicate is chosen by joining its action and type into a key. Category and
 * place-type counts come from looking up each visited place id in the local place database.
 */
package se.cyvotro.guide.impl.domain.usecase

import java.time.Instant

import javax.inject.Inject

import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.domain.GetBadgeConfigUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.domain.SyncEarnedBadgesUseCase
import se.cyvotro.guide.domain.UserRepository
import se.cyvotro.guide.domain.model.Badge
import se.cyvotro.guide.domain.model.User
import se.cyvotro.guide.impl.domain.repository.UserActivatedBadge
import se.cyvotro.guide.ui.model.PredicateResult

class SyncEarnedBadgesUseCaseImpl @Inject constructor(
    private val db: PlaceDatabase,
    private val getBadgeConfig: GetBadgeConfigUseCase,
    private val userRepository: UserRepository,
) : SyncEarnedBadgesUseCase() {

    override suspend operator fun invoke(): Result<Unit> {
        // With no user there is nothing to sync, and the result is the same Success as a completed
        // sync.
        val user = userRepository.getUserAsync() ?: return Result.Success(Unit)

        // Stop the sync immediately if the user is local
        if (user.isLocal)
            return Result.Success(Unit)

        // Get the badge config
        val badgeConfig = getBadgeConfig()
        var userModified = false

        // Iterate over the config and check if any badges have been earned
        badgeConfig.badges.forEach { badge ->
            val predicateResult = evaluatePredicate(user, badge.predicate)

            // A badge is added only if it is eligible and its id is not already in user.badges.
            // Rerunning the sync therefore never duplicates a badge or resets its createdDate. A
            // config that lists the same badge id twice also adds it once, because the first add
            // makes none false. Badges already held stay even if their predicate no longer holds.
            if (predicateResult.eligible && user.badges.none { it.badgeId == badge.id }) {
                user.badges.add(
                    UserActivatedBadge(
                        badgeId = badge.id,
                        createdDate = Instant.now().epochSecond
                    )
                )
                // The flag defers the profile write until after the loop, so it happens once, and
                // only when at least one badge was added.
                userModified = true
            }
        }

        // If the user profile has been modified, update the user profile
        if (userModified) userRepository.updateUserProfile(user)

        return Result.Success(Unit)
    }

    /**
     * The key joins action and type with an underscore. For example, action "visits" with type
     * "categories" gives "visits_categories". Any other pair falls to else and yields not eligible
     * with count 0. Eligibility is count >= predicate.count, so a predicate whose count is 0 is
     * met at once by any matched key.
     */
    private fun evaluatePredicate(user: User, predicate: Badge.Predicate): PredicateResult =
        when ("${predicate.action}_${predicate.type}") {
            "visits_audioGuides" -> {
                // A null audioGuideCount counts as 0. With predicate.count 3, for example, the
                // user is not eligible and the reported count is 0.
                val audioGuideCount = user.audioGuideCount ?: 0
                PredicateResult(audioGuideCount >= predicate.count, audioGuideCount)
            }
            "visits_categories" -> {
                val categoryCount = countCategories(
                    placeIds = user.bookmarks.visitsPlaceIds,
                    categoryId = predicate.id
                )
                PredicateResult(categoryCount >= predicate.count, categoryCount)
            }
            "visits_placeTypes" -> {
                val placeTypeCount = countPlaceTypes(
                    placeIds = user.bookmarks.visitsPlaceIds,
                    filterId = predicate.id
                )
                PredicateResult(placeTypeCount >= predicate.count, placeTypeCount)
            }
            else -> PredicateResult(false, 0)
        }

    /**
     * Does one database lookup per place id and skips ids with no list place. An unknown filterId
     * matches nothing, so the count is 0. An id that appears twice in placeIds is counted twice.
     */
    private fun countPlaceTypes(placeIds: List<String>, filterId: String): Int {
        var count = 0
        for (id in placeIds) {
            val place = db.placeDao().getListPlace(id) ?: continue
            val matches = when (filterId) {
                "churchAndChapel" -> place.properties.isChurchAndChapel
                "mainPollingStation" -> place.properties.isMainPollingStation
                "pollingStation" -> place.properties.isPollingStation
                "parishHome" -> place.properties.isParishHome
                "cemetery" -> place.properties.isCemetery
                "external" -> place.properties.isExternal
                "secretariat" -> place.properties.isSecretariat
                else -> false
            }
            if (matches) count++
        }

        return count
    }

    /**
     * The category id is wrapped in commas before the contains check, so only a whole entry
     * matches. For example, ",3,12," contains ",12," but ",112," does not. A missing place or null
     * categories counts as no match.
     */
    private fun countCategories(placeIds: List<String>, categoryId: String): Int =
        placeIds.count { placeId ->
            db.placeDao().getPlace(placeId)?.entity?.categories?.contains(",${categoryId},") ==
                true
        }
}
