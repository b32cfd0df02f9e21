/*
 * Copies the favorites that FavoriteLoader keeps into bookmarks for the local user, running once
 * and guarded by a PrefUtils flag. It first makes sure a local user exists. Place ids are
 * bookmarked as they are. Event and Eh ids are first looked up through getCalendarEvent and
 * getEnhetsInfo, and are bookmarked only when that lookup succeeds. The flag is written only after
 * all three loops finish.
 */
package se.cyvotro.guide.impl.domain.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import se.cyvotro.guide.domain.GetCalendarEventUseCase
import se.cyvotro.guide.domain.GetEnhetsInfoUseCase
import se.cyvotro.guide.domain.MigrateToV3UserUseCase
import se.cyvotro.guide.domain.Result
import se.cyvotro.guide.impl.domain.repository.UserLocalDataSource
import se.cyvotro.guide.ui.model.Eh
import se.cyvotro.guide.ui.model.EhQuery
import se.cyvotro.guide.util.FavoriteLoader
import se.cyvotro.guide.util.PrefUtils

internal class MigrateToV3UserUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userLocalDataSource: UserLocalDataSource,
    private val getCalendarEvent: GetCalendarEventUseCase,
    private val getEnhetsInfo: GetEnhetsInfoUseCase,
) : MigrateToV3UserUseCase() {
    override suspend fun invoke(): Result<Unit> {
        if (PrefUtils.getV3UserMigrationDone(context)) return Result.Success(Unit) // Only do this once

        // Create a local user if not already present
        userLocalDataSource.getLocalUserCreateIfNeeded()

        // Add bookmarked PlaceBookmark
        for (placeId in FavoriteLoader.getPlaceIds(context)) {
            userLocalDataSource.bookmarkPlaceAsFavorite(placeId)
        }

        // Add bookmarked EventBookmark
        for (eventId in FavoriteLoader.getEventsIds(context)) {
            val result = getCalendarEvent(eventId)
            // An event whose lookup gives Loading or Error is skipped, and it is never retried
            // because the flag is still set at the end.
            if(result !is Result.Success) continue
            userLocalDataSource.bookmarkEvent(result.data)
        }

        // Add bookmarked EhBookmark
        for (enhetId in FavoriteLoader.getEnhetIds(context)) {
            // The query carries only the enhetsid, and the stored Eh is rebuilt from the id, type
            // and name that come back.
            when (val result = getEnhetsInfo(EhQuery.Builder().enhetsid(enhetId).build())) {
                is Result.Success -> {
                    userLocalDataSource.bookmarkEh(
                        Eh(result.data.getEnhetsId(), result.data.getEnhetsTyp(), result.data.getNamn()),
                    )
                }
                else -> {}
            }
        }

        // This line is reached only if no call above throws, so an exception leaves the flag unset
        // and the whole migration runs again next time.
        PrefUtils.setV3UserMigrationDone(context)

        return Result.Success(Unit)
    }
}
