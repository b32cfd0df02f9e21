/*
 * Builds SplashViewModel instances from four providers: a Context and the
 * StartUserLocationUseCase, MigrateToV3UserUseCase and SyncEarnedBadgesUseCase use cases. The
 * constructor and create just keep the providers; none of them is consulted until get. get queries
 * each provider once, in constructor-argument order, and passes the four results to newInstance.
 * Code that already has the dependencies can call newInstance directly.
 */
package se.cyvotro.guide.ui.splash;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.domain.MigrateToV3UserUseCase;
import se.cyvotro.guide.domain.StartUserLocationUseCase;
import se.cyvotro.guide.domain.SyncEarnedBadgesUseCase;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<StartUserLocationUseCase> startUserLocationProvider;

  private final Provider<MigrateToV3UserUseCase> migrateToV3UserProvider;

  private final Provider<SyncEarnedBadgesUseCase> syncEarnedBadgesProvider;

  public SplashViewModel_Factory(Provider<Context> contextProvider,
      Provider<StartUserLocationUseCase> startUserLocationProvider,
      Provider<MigrateToV3UserUseCase> migrateToV3UserProvider,
      Provider<SyncEarnedBadgesUseCase> syncEarnedBadgesProvider) {
    this.contextProvider = contextProvider;
    this.startUserLocationProvider = startUserLocationProvider;
    this.migrateToV3UserProvider = migrateToV3UserProvider;
    this.syncEarnedBadgesProvider = syncEarnedBadgesProvider;
  }

  @Override
  public SplashViewModel get() {
    // A new SplashViewModel results from every call, while the use cases and context may be shared
    // or fresh depending on how each provider is scoped.
    return newInstance(contextProvider.get(), startUserLocationProvider.get(), migrateToV3UserProvider.get(), syncEarnedBadgesProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Context> contextProvider,
      Provider<StartUserLocationUseCase> startUserLocationProvider,
      Provider<MigrateToV3UserUseCase> migrateToV3UserProvider,
      Provider<SyncEarnedBadgesUseCase> syncEarnedBadgesProvider) {
    return new SplashViewModel_Factory(contextProvider, startUserLocationProvider, migrateToV3UserProvider, syncEarnedBadgesProvider);
  }

  public static SplashViewModel newInstance(Context context,
      StartUserLocationUseCase startUserLocation, MigrateToV3UserUseCase migrateToV3User,
      SyncEarnedBadgesUseCase syncEarnedBadges) {
    return new SplashViewModel(context, startUserLocation, migrateToV3User, syncEarnedBadges);
  }
}
