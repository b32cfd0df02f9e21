/*
 * Wires the app's domain use-case interfaces to their concrete implementations for Dagger/Hilt
 * injection. Each @Provides function takes the repositories, data sources, database or other use
 * cases it needs as parameters. Dagger resolves those from the component graph before calling the
 * function, so the only control flow here is construction. Several providers depend on use cases
 * produced by this same module, and Dagger orders their creation by dependency rather than by the
 * order written. No provider carries a scope annotation, so each injection site gets a newly built
 * instance, while the injected repositories and data sources keep whatever lifetime their own
 * bindings give them.
 */
package se.cyvotro.guide.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import se.cyvotro.guide.analytics.AppAnalytics
import se.cyvotro.guide.data.db.PlaceDatabase
import se.cyvotro.guide.domain.BookmarkEhUseCase
import se.cyvotro.guide.domain.BookmarkEventUseCase
import se.cyvotro.guide.domain.BookmarkPlaceAsFavoriteUseCase
import se.cyvotro.guide.domain.BookmarkPlaceAsVisitedUseCase
import se.cyvotro.guide.domain.BookmarkPlaceAsWishedUseCase
import se.cyvotro.guide.domain.ConfigRepository
import se.cyvotro.guide.domain.CreateUserWithEmailAndPasswordUseCase
import se.cyvotro.guide.domain.GetArticlesUseCase
import se.cyvotro.guide.domain.GetBadgeConfigUseCase
import se.cyvotro.guide.domain.GetCalendarEventUseCase
import se.cyvotro.guide.domain.GetCalendarEventsByNextLinkUseCase
import se.cyvotro.guide.domain.GetCalendarEventsUseCase
import se.cyvotro.guide.domain.GetDiscoverViewConfigUseCase
import se.cyvotro.guide.domain.GetEnhetsInfoUseCase
import se.cyvotro.guide.domain.GetFilterConfigUseCase
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEvents2UseCase
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEvents3UseCase
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEventsUseCase
import se.cyvotro.guide.domain.GetStoriesUseCase
import se.cyvotro.guide.domain.GetStoryUseCase
import se.cyvotro.guide.domain.GetUserLocationUseCase
import se.cyvotro.guide.domain.GetUserUseCase
import se.cyvotro.guide.domain.MigrateToV3UserUseCase
import se.cyvotro.guide.domain.RemoveEhBookmarkUseCase
import se.cyvotro.guide.domain.RemoveEventBookmarkUseCase
import se.cyvotro.guide.domain.RemovePlaceBookmarkUseCase
import se.cyvotro.guide.domain.SearchArticleCalendarEventsUseCase
import se.cyvotro.guide.domain.SearchEventIdCalendarEventsUseCase
import se.cyvotro.guide.domain.SearchEventsByEhIdsUseCase
import se.cyvotro.guide.domain.SearchEventsByOrgIdUseCase
import se.cyvotro.guide.domain.SearchNearbyCalendarEvents2UseCase
import se.cyvotro.guide.domain.SearchNearbyCalendarEventsUseCase
import se.cyvotro.guide.domain.SearchPlaceCalendarEventsUseCase
import se.cyvotro.guide.domain.SearchTextCalendarEventsUseCase
import se.cyvotro.guide.domain.SendPasswordResetEmailUseCase
import se.cyvotro.guide.domain.SignInWithEmailAndPasswordUseCase
import se.cyvotro.guide.domain.SignInWithGoogleUseCase
import se.cyvotro.guide.domain.SignOutUseCase
import se.cyvotro.guide.domain.StartUserLocationUseCase
import se.cyvotro.guide.domain.SyncEarnedBadgesUseCase
import se.cyvotro.guide.domain.UpdatePlaceDatabaseUseCase
import se.cyvotro.guide.domain.UpdateUserProfileUseCase
import se.cyvotro.guide.domain.UserRepository
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2
import se.cyvotro.guide.impl.domain.repository.EnhetsInfoRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.LocationRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.PlaceRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.UserLocalDataSource
import se.cyvotro.guide.impl.domain.repository.article.ArticleRemoteDataSource
import se.cyvotro.guide.impl.domain.repository.story.StoryRemoteDataSource
import se.cyvotro.guide.impl.domain.usecase.BookmarkEhUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.BookmarkEventUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.BookmarkPlaceAsFavoriteUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.BookmarkPlaceAsVisitedUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.BookmarkPlaceAsWishedUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.CreateUserWithEmailAndPasswordUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetArticlesUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetBadgeConfigUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetCalendarEventV2UseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetCalendarEventsByNextLinkV2UseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetCalendarEventsUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetDiscoverViewConfigUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetEnhetsInfoUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetFilterConfigUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetPlaceUpcomingCalendarEvents2V2UseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetPlaceUpcomingCalendarEvents3V2UseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetPlaceUpcomingCalendarEventsV2UseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetStoriesUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetStoryUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetUserLocationUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.GetUserUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.MigrateToV3UserUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.RemoveEhBookmarkUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.RemoveEventBookmarkUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.RemovePlaceBookmarkUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SearchArticleCalendarEventsUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SearchEventIdCalendarEventsV2UseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SearchEventsByEhIdsV2UseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SearchEventsByOrgIdUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SearchNearbyCalendarEvents2V2UseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SearchNearbyCalendarEventsV2UseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SearchPlaceCalendarEventsV2UseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SearchTextCalendarEventsV2UseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SendPasswordResetEmailUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SignInWithEmailPasswordUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SignInWithGoogleUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SignOutUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.StartUserLocationUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.SyncEarnedBadgesUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.UpdatePlaceDatabaseUseCaseImpl
import se.cyvotro.guide.impl.domain.usecase.UpdateUserProfileUseCaseImpl

/**
 * Declared as an object so Dagger can call the provider functions without creating a module
 * instance. Keep it stateless, because any field here would be shared by every provider.
 */
@Module
object UseCaseModule {

    /**
     * Dagger picks a provider by its return type, not by its function name. A second function
     * returning GetUserUseCase in the same component would be a duplicate-binding error at compile
     * time.
     */
    @Provides
    fun provideGetUserUseCase(
        userRepository: UserRepository
    ): GetUserUseCase {
        // Returns the implementation typed as the domain interface, so callers never see
        // GetUserUseCaseImpl; swapping the implementation only touches this line.
        return GetUserUseCaseImpl(
            userRepository
        )
    }

    /**
     * Consumes two use cases that this module also provides, from provideGetCalendarEventUseCase
     * and provideGetEnhetsInfoUseCase. Dagger builds those first. If either of them came to depend
     * on MigrateToV3UserUseCase, the graph would form a cycle, which Dagger rejects at compile
     * time.
     */
    @Provides
    fun provideMigrateToV3UserUseCase(
        @ApplicationContext context: Context,
        userLocalDataSource: UserLocalDataSource,
        getCalendarEventUseCase: GetCalendarEventUseCase,
        getEnhetsInfoUseCase: GetEnhetsInfoUseCase
    ): MigrateToV3UserUseCase {
        // The argument order must match the constructor of MigrateToV3UserUseCaseImpl. The
        // @ApplicationContext qualifier supplies the application context, so the context is not
        // tied to an activity's lifetime.
        return MigrateToV3UserUseCaseImpl(
            context,
            userLocalDataSource,
            getCalendarEventUseCase,
            getEnhetsInfoUseCase
        )
    }
    /**
     * Shares the UserRepository type with the auth and bookmark providers. Because nothing here is
     * scoped, whether they share repository state depends only on how UserRepository itself is
     * bound.
     */
    @Provides
    fun provideUpdateUserProfileUseCase(
        userRepository: UserRepository
    ): UpdateUserProfileUseCase {
        return UpdateUserProfileUseCaseImpl(userRepository)
    }

    /**
     * One of three bookmark providers that also receive AppAnalytics, alongside the event and Eh
     * bookmark providers. The visited, wished and all removal providers get only the repository.
     */
    @Provides
    fun provideBookmarkPlaceAsFavoriteUseCase(
        userRepository: UserRepository,
        analytics: AppAnalytics,
    ): BookmarkPlaceAsFavoriteUseCase {
        return BookmarkPlaceAsFavoriteUseCaseImpl(userRepository, analytics)
    }

    /**
     * Built from the repository alone, with no analytics dependency, unlike the favorite variant
     * above.
     */
    @Provides
    fun provideBookmarkPlaceAsVisitedUseCase(
        userRepository: UserRepository
    ): BookmarkPlaceAsVisitedUseCase {
        return BookmarkPlaceAsVisitedUseCaseImpl(userRepository)
    }

    /**
     * Same shape as the visited provider; the two differ only in which implementation class is
     * constructed.
     */
    @Provides
    fun provideBookmarkPlaceAsWishedUseCase(
        userRepository: UserRepository
    ): BookmarkPlaceAsWishedUseCase {
        return BookmarkPlaceAsWishedUseCaseImpl(userRepository)
    }

    /**
     * The single removal use case for place bookmarks, built from the same repository type as the
     * three place bookmark providers.
     */
    @Provides
    fun provideRemovePlaceBookmarkUseCase(
        userRepository: UserRepository
    ): RemovePlaceBookmarkUseCase {
        return RemovePlaceBookmarkUseCaseImpl(userRepository)
    }

    /**
     * Takes AppAnalytics in addition to the repository, as the favorite-place provider does.
     */
    @Provides
    fun provideBookmarkEventUseCase(
        userRepository: UserRepository,
        analytics: AppAnalytics,
    ): BookmarkEventUseCase {
        return BookmarkEventUseCaseImpl(userRepository, analytics)
    }

    /**
     * Removal counterpart to the event bookmark provider, built without analytics.
     */
    @Provides
    fun provideRemoveEventBookmarkUseCase(
        userRepository: UserRepository
    ): RemoveEventBookmarkUseCase {
        return RemoveEventBookmarkUseCaseImpl(userRepository)
    }

    /**
     * Eh bookmarks follow the event pattern: the add provider receives AppAnalytics and the remove
     * provider does not.
     */
    @Provides
    fun provideBookmarkEhUseCase(
        userRepository: UserRepository,
        analytics: AppAnalytics,
    ): BookmarkEhUseCase {
        return BookmarkEhUseCaseImpl(userRepository, analytics)
    }

    /**
     * Counterpart to BookmarkEhUseCase, constructed from the repository only.
     */
    @Provides
    fun provideRemoveEhBookmarkUseCase(
        userRepository: UserRepository,
    ): RemoveEhBookmarkUseCase {
        return RemoveEhBookmarkUseCaseImpl(userRepository)
    }

    /**
     * Gets only PlaceRemoteDataSource. In this module, PlaceDatabase is injected directly only
     * into the two nearby-search providers and the badge-sync provider.
     */
    @Provides
    fun provideUpdatePlaceDatabaseUseCase(
        placeRemoteDataSource: PlaceRemoteDataSource
    ): UpdatePlaceDatabaseUseCase {
        return UpdatePlaceDatabaseUseCaseImpl(placeRemoteDataSource)
    }

    /**
     * Reading location and starting location are two use cases over one LocationRemoteDataSource
     * type. Whether they share one instance depends on that type's binding scope.
     */
    @Provides
    fun provideGetUserLocationUseCase(
        locationRemoteDataSource: LocationRemoteDataSource
    ): GetUserLocationUseCase {
        return GetUserLocationUseCaseImpl(locationRemoteDataSource)
    }

    /**
     * Pairs with provideGetUserLocationUseCase above. Keep both constructors on the same data
     * source type so that starting and reading location resolve through one binding.
     */
    @Provides
    fun provideStartUserLocationUseCase(
        locationRemoteDataSource: LocationRemoteDataSource
    ): StartUserLocationUseCase {
        return StartUserLocationUseCaseImpl(locationRemoteDataSource)
    }

    /**
     * The filter, discover-view and badge config use cases all wrap ConfigRepository, each as a
     * separate unscoped instance.
     */
    @Provides
    fun provideGetFilterConfigUseCase(
        configRepository: ConfigRepository
    ): GetFilterConfigUseCase {
        return GetFilterConfigUseCaseImpl(configRepository)
    }

    /**
     * Same pattern as the filter config provider, with its own implementation class.
     */
    @Provides
    fun provideGetDiscoverViewConfigUseCase(
        configRepository: ConfigRepository
    ): GetDiscoverViewConfigUseCase {
        return GetDiscoverViewConfigUseCaseImpl(configRepository)
    }

    /**
     * Also consumed inside this module by provideSyncEarnedBadgesUseCase. Changing this function's
     * return type or removing it breaks that provider at compile time.
     */
    @Provides
    fun provideGetBadgeConfigUseCase(
        configRepository: ConfigRepository
    ): GetBadgeConfigUseCase {
        return GetBadgeConfigUseCaseImpl(configRepository)
    }

    /**
     * Binds an interface with no version suffix to a V2 implementation over
     * CalendarRemoteDataSourceV2.
     */
    @Provides
    fun provideGetPlaceUpcomingCalendarEventsUseCase(
        calendarRemoteDataSource: CalendarRemoteDataSourceV2
    ): GetPlaceUpcomingCalendarEventsUseCase {
        return GetPlaceUpcomingCalendarEventsV2UseCaseImpl(calendarRemoteDataSource)
    }

    /**
     * The numbered variants 2 and 3 follow the same pattern; each is bound to its own V2
     * implementation over the same data source type.
     */
    @Provides
    fun provideGetPlaceUpcomingCalendarEvents2UseCase(
        calendarRemoteDataSource: CalendarRemoteDataSourceV2
    ): GetPlaceUpcomingCalendarEvents2UseCase {
        return GetPlaceUpcomingCalendarEvents2V2UseCaseImpl(calendarRemoteDataSource)
    }

    /**
     * Third numbered variant, also built over CalendarRemoteDataSourceV2.
     */
    @Provides
    fun provideGetPlaceUpcomingCalendarEvents3UseCase(
        calendarRemoteDataSource: CalendarRemoteDataSourceV2
    ): GetPlaceUpcomingCalendarEvents3UseCase {
        return GetPlaceUpcomingCalendarEvents3V2UseCaseImpl(calendarRemoteDataSource)
    }

    /**
     * Also injected into provideMigrateToV3UserUseCase, so the migration use case receives this V2
     * implementation.
     */
    @Provides
    fun provideGetCalendarEventUseCase(
        calendarRemoteDataSource: CalendarRemoteDataSourceV2
    ): GetCalendarEventUseCase {
        return GetCalendarEventV2UseCaseImpl(calendarRemoteDataSource)
    }

    /**
     * Takes CalendarRemoteDataSource rather than CalendarRemoteDataSourceV2, as do the org-id and
     * article search providers. Both data source types must therefore be bound in the component.
     */
    @Provides
    fun provideGetCalendarEventsUseCase(
        calendarRemoteDataSource: CalendarRemoteDataSource
    ): GetCalendarEventsUseCase {
        return GetCalendarEventsUseCaseImpl(calendarRemoteDataSource)
    }

    /**
     * The function name ends in Case rather than UseCase, but Dagger ignores provider names, so
     * this has no effect on injection. This provider needs both PlaceDatabase and the V2 calendar
     * data source.
     */
    @Provides
    fun provideSearchNearbyCalendarEventsCase(
        placeDatabase: PlaceDatabase,
        calendarRemoteDataSource: CalendarRemoteDataSourceV2
    ): SearchNearbyCalendarEventsUseCase {
        return SearchNearbyCalendarEventsV2UseCaseImpl(placeDatabase, calendarRemoteDataSource)
    }

    /**
     * Second nearby-search variant, with the same two dependencies as the first.
     */
    @Provides
    fun provideSearchNearbyCalendarEvents2Case(
        placeDatabase: PlaceDatabase,
        calendarRemoteDataSource: CalendarRemoteDataSourceV2
    ): SearchNearbyCalendarEvents2UseCase {
        return SearchNearbyCalendarEvents2V2UseCaseImpl(placeDatabase, calendarRemoteDataSource)
    }

    /**
     * The place, event-id and text searches each take only the V2 calendar data source.
     */
    @Provides
    fun provideSearchPlaceCalendarEventsCase(
        calendarRemoteDataSource: CalendarRemoteDataSourceV2
    ): SearchPlaceCalendarEventsUseCase {
        return SearchPlaceCalendarEventsV2UseCaseImpl(calendarRemoteDataSource)
    }

    /**
     * Event-id search, bound to its V2 implementation.
     */
    @Provides
    fun provideSearchEventIdCalendarEventsCase(
        calendarRemoteDataSource: CalendarRemoteDataSourceV2
    ): SearchEventIdCalendarEventsUseCase {
        return SearchEventIdCalendarEventsV2UseCaseImpl(calendarRemoteDataSource)
    }

    /**
     * Text search, with the same single V2 dependency.
     */
    @Provides
    fun provideSearchTextCalendarEventsCase(
        calendarRemoteDataSource: CalendarRemoteDataSourceV2
    ): SearchTextCalendarEventsUseCase {
        return SearchTextCalendarEventsV2UseCaseImpl(calendarRemoteDataSource)
    }

    /**
     * Bound to a V2 implementation over CalendarRemoteDataSourceV2.
     */
    @Provides
    fun provideSearchEventsByEhIdsUseCase(
        calendarRemoteDataSource: CalendarRemoteDataSourceV2
    ): SearchEventsByEhIdsUseCase {
        return SearchEventsByEhIdsV2UseCaseImpl(calendarRemoteDataSource)
    }

    /**
     * Uses CalendarRemoteDataSource with a non-V2 implementation, as do the article search and
     * event list providers.
     */
    @Provides
    fun provideSearchEventsByOrgIdUseCase(
        calendarRemoteDataSource: CalendarRemoteDataSource
    ): SearchEventsByOrgIdUseCase {
        return SearchEventsByOrgIdUseCaseImpl(calendarRemoteDataSource)
    }

    /**
     * Another provider built on the first calendar data source type, with a non-V2 implementation.
     */
    @Provides
    fun provideSearchArticleCalendarEventsUseCase(
        calendarRemoteDataSource: CalendarRemoteDataSource
    ): SearchArticleCalendarEventsUseCase {
        return SearchArticleCalendarEventsUseCaseImpl(calendarRemoteDataSource)
    }

    /**
     * Bound to the V2 implementation over CalendarRemoteDataSourceV2.
     */
    @Provides
    fun provideGetCalendarEventsByNextLinkUseCase(
        calendarRemoteDataSource: CalendarRemoteDataSourceV2
    ): GetCalendarEventsByNextLinkUseCase {
        return GetCalendarEventsByNextLinkV2UseCaseImpl(calendarRemoteDataSource)
    }

    /**
     * Account creation, sign-in, sign-out and password reset all wrap UserRepository, the same
     * type the bookmark use cases use.
     */
    @Provides
    fun provideCreateUserWithEmailAndPasswordUseCase(
        userRepository: UserRepository
    ): CreateUserWithEmailAndPasswordUseCase {
        return CreateUserWithEmailAndPasswordUseCaseImpl(userRepository)
    }

    /**
     * Written on one line, but it has the same shape as the other repository-only providers.
     */
    @Provides
    fun provideSignOutUseCase(userRepository: UserRepository): SignOutUseCase {
        return SignOutUseCaseImpl(userRepository)
    }

    /**
     * The interface is named with EmailAndPassword while the implementation class is
     * SignInWithEmailPasswordUseCaseImpl. Binding is by type, so the names need not match.
     */
    @Provides
    fun provideSignInWithEmailAndPasswordUseCase(
        userRepository: UserRepository
    ): SignInWithEmailAndPasswordUseCase {
        return SignInWithEmailPasswordUseCaseImpl(userRepository)
    }

    /**
     * Google sign-in, built from the same UserRepository type.
     */
    @Provides
    fun provideSignInWithGoogleUseCase(
        userRepository: UserRepository
    ): SignInWithGoogleUseCase {
        return SignInWithGoogleUseCaseImpl(userRepository)
    }

    /**
     * Password reset, also a repository-only provider.
     */
    @Provides
    fun provideSendPasswordResetEmailUseCase(
        userRepository: UserRepository
    ): SendPasswordResetEmailUseCase {
        return SendPasswordResetEmailUseCaseImpl(userRepository)
    }

    /**
     * Also consumed by provideMigrateToV3UserUseCase, so its return type is part of that
     * provider's contract.
     */
    @Provides
    fun provideGetEnhetsInfoUseCase(
        enhetsInfoRemoteDataSource: EnhetsInfoRemoteDataSource
    ): GetEnhetsInfoUseCase {
        return GetEnhetsInfoUseCaseImpl(enhetsInfoRemoteDataSource)
    }

    /**
     * Articles come from ArticleRemoteDataSource in the article subpackage.
     */
    @Provides
    fun provideGetArticlesUseCase(
        articleRemoteDataSource: ArticleRemoteDataSource
    ): GetArticlesUseCase {
        return GetArticlesUseCaseImpl(articleRemoteDataSource)
    }

    /**
     * The story list and the single-story use case are built over the same StoryRemoteDataSource
     * type.
     */
    @Provides
    fun provideGetStoriesUseCase(
        storyRemoteDataSource: StoryRemoteDataSource
    ): GetStoriesUseCase {
        return GetStoriesUseCaseImpl(storyRemoteDataSource)
    }

    /**
     * Single-story lookup, constructed like provideGetStoriesUseCase with a different
     * implementation.
     */
    @Provides
    fun provideGetStoryUseCase(
        storyRemoteDataSource: StoryRemoteDataSource
    ): GetStoryUseCase {
        return GetStoryUseCaseImpl(storyRemoteDataSource)
    }

    /**
     * Depends on PlaceDatabase, on GetBadgeConfigUseCase from this module, and on UserRepository.
     * The parameter is named db, but it resolves to the same PlaceDatabase binding the nearby
     * searches receive.
     */
    @Provides
    fun provideSyncEarnedBadgesUseCase(
        db: PlaceDatabase,
        getBadgeConfig: GetBadgeConfigUseCase,
        userRepository: UserRepository
    ): SyncEarnedBadgesUseCase {
        // The argument order must match the SyncEarnedBadgesUseCaseImpl constructor: database,
        // then badge config, then repository.
        return SyncEarnedBadgesUseCaseImpl(
            db,
            getBadgeConfig,
            userRepository
        )
    }

}
