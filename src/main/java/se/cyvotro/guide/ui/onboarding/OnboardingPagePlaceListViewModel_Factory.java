/*
 * Builds OnboardingPagePlaceListViewModel instances from five providers: Context, PlaceDatabase,
 * StartUserLocationUseCase, GetUserLocationUseCase and BookmarkPlaceAsFavoriteUseCase. create and
 * the constructor only store the providers, and nothing is fetched until get runs. Each get call
 * pulls one value from every provider and forwards the values to newInstance. newInstance calls
 * the view model constructor with the same five arguments in the same order.
 */
package se.cyvotro.guide.ui.onboarding;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.domain.BookmarkPlaceAsFavoriteUseCase;
import se.cyvotro.guide.domain.GetUserLocationUseCase;
import se.cyvotro.guide.domain.StartUserLocationUseCase;

public final class OnboardingPagePlaceListViewModel_Factory implements Factory<OnboardingPagePlaceListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaceDatabase> dbProvider;

  private final Provider<StartUserLocationUseCase> startUserLocationProvider;

  private final Provider<GetUserLocationUseCase> getUserLocationProvider;

  private final Provider<BookmarkPlaceAsFavoriteUseCase> bookmarkPlaceAsFavoriteProvider;

  /**
   * Arguments arrive in the same order as in create and newInstance. Each provider has a distinct
   * type, so a swapped pair fails to compile.
   */
  public OnboardingPagePlaceListViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaceDatabase> dbProvider,
      Provider<StartUserLocationUseCase> startUserLocationProvider,
      Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<BookmarkPlaceAsFavoriteUseCase> bookmarkPlaceAsFavoriteProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.startUserLocationProvider = startUserLocationProvider;
    this.getUserLocationProvider = getUserLocationProvider;
    this.bookmarkPlaceAsFavoriteProvider = bookmarkPlaceAsFavoriteProvider;
  }

  @Override
  public OnboardingPagePlaceListViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, Context
    // first. Every call returns a new view model.
    return newInstance(contextProvider.get(), dbProvider.get(), startUserLocationProvider.get(), getUserLocationProvider.get(), bookmarkPlaceAsFavoriteProvider.get());
  }

  public static OnboardingPagePlaceListViewModel_Factory create(
      Provider<Context> contextProvider, Provider<PlaceDatabase> dbProvider,
      Provider<StartUserLocationUseCase> startUserLocationProvider,
      Provider<GetUserLocationUseCase> getUserLocationProvider,
      Provider<BookmarkPlaceAsFavoriteUseCase> bookmarkPlaceAsFavoriteProvider) {
    return new OnboardingPagePlaceListViewModel_Factory(contextProvider, dbProvider, startUserLocationProvider, getUserLocationProvider, bookmarkPlaceAsFavoriteProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the view model without providers.
   */
  public static OnboardingPagePlaceListViewModel newInstance(Context context, PlaceDatabase db,
      StartUserLocationUseCase startUserLocation, GetUserLocationUseCase getUserLocation,
      BookmarkPlaceAsFavoriteUseCase bookmarkPlaceAsFavorite) {
    return new OnboardingPagePlaceListViewModel(context, db, startUserLocation, getUserLocation, bookmarkPlaceAsFavorite);
  }
}
