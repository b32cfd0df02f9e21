/*
 * Builds HomeViewModel instances from nine providers: a Context, a PlaceDatabase and seven use
 * cases covering the user, location, place and Eh bookmarks, calendar events, badge configuration
 * and profile updates. create stores the providers without resolving them. get resolves each one
 * in field order and hands the results to newInstance, which calls the HomeViewModel constructor.
 * Nothing is cached, so every get call yields a new view model built from fresh provider results.
 */
package se.cyvotro.guide.ui.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.GetBadgeConfigUseCase;
import se.cyvotro.guide.domain.GetCalendarEventsUseCase;
import se.cyvotro.guide.domain.GetUserLocationUseCase;
import se.cyvotro.guide.domain.GetUserUseCase;
import se.cyvotro.guide.domain.RemoveEhBookmarkUseCase;
import se.cyvotro.guide.domain.RemovePlaceBookmarkUseCase;
import se.cyvotro.guide.domain.UpdateUserProfileUseCase;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each provider field is final, set once in the constructor, and read only in get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<GetUserUseCase> getUserProvider;

  private final Provider<GetUserLocationUseCase> getUserLocationProvider;

  private final Provider<RemovePlaceBookmarkUseCase> removePlaceBookmarkProvider;

  private final Provider<RemoveEhBookmarkUseCase> removeEhBookmarkUseCaseProvider;

  private final Provider<GetCalendarEventsUseCase> getCalendarEventsProvider;

  private final Provider<GetBadgeConfigUseCase> getBadgeConfigProvider;

  private final Provider<UpdateUserProfileUseCase> updateUserProfileProvider;

  /**
   * Parameter order here must stay aligned with create and get, since both pass values by
   * position.
   */
  public HomeViewModel_Factory(Provider<Context> contextProvider, Provider<PlaceDatabase> dbProvider,
      Provider<GetUserUseCase> getUserProvider,
      Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<RemovePlaceBookmarkUseCase> removePlaceBookmarkProvider,
      Provider<RemoveEhBookmarkUseCase> removeEhBookmarkUseCaseProvider,
      Provider<GetCalendarEventsUseCase> getCalendarEventsProvider,
      Provider<GetBadgeConfigUseCase> getBadgeConfigProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.getUserProvider = getUserProvider;
    this.getUserLocationProvider = getUserLocationProvider;
    this.removePlaceBookmarkProvider = removePlaceBookmarkProvider;
    this.removeEhBookmarkUseCaseProvider = removeEhBookmarkUseCaseProvider;
    this.getCalendarEventsProvider = getCalendarEventsProvider;
    this.getBadgeConfigProvider = getBadgeConfigProvider;
    this.updateUserProfileProvider = updateUserProfileProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are queried left to right in constructor order. If one throws, construction stops
    // and later providers are never called. Every call to get queries all nine again.
    return newInstance(contextProvider.get(), dbProvider.get(), getUserProvider.get(), getUserLocationProvider.get(), removePlaceBookmarkProvider.get(), removeEhBookmarkUseCaseProvider.get(), getCalendarEventsProvider.get(), getBadgeConfigProvider.get(), updateUserProfileProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider, Provider<GetUserUseCase> getUserProvider,
      Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<RemovePlaceBookmarkUseCase> removePlaceBookmarkProvider,
      Provider<RemoveEhBookmarkUseCase> removeEhBookmarkUseCaseProvider,
      Provider<GetCalendarEventsUseCase> getCalendarEventsProvider,
      Provider<GetBadgeConfigUseCase> getBadgeConfigProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileProvider) {
    // Arguments are forwarded by position. All nine Provider types differ, so a swapped argument
    // fails to compile instead of silently miswiring.
    return new HomeViewModel_Factory(contextProvider, dbProvider, getUserProvider, getUserLocationProvider, removePlaceBookmarkProvider, removeEhBookmarkUseCaseProvider, getCalendarEventsProvider, getBadgeConfigProvider, updateUserProfileProvider);
  }

  /**
   * Takes already-built dependencies directly, bypassing the providers, and passes them to the
   * HomeViewModel constructor in the same order.
   */
  public static HomeViewModel newInstance(Context context, PlaceDatabase db, GetUserUseCase getUser,
      GetUserLocationUseCase getUserLocation, RemovePlaceBookmarkUseCase removePlaceBookmark,
      RemoveEhBookmarkUseCase removeEhBookmarkUseCase,
      GetCalendarEventsUseCase getCalendarEvents, GetBadgeConfigUseCase getBadgeConfig,
      UpdateUserProfileUseCase updateUserProfile) {
    return new HomeViewModel(context, db, getUser, getUserLocation, removePlaceBookmark, removeEhBookmarkUseCase, getCalendarEvents, getBadgeConfig, updateUserProfile);
  }
}
