/*
 * Builds the app's dependency graph with Dagger and Hilt. A singleton component holds the
 * long-lived objects, and nested components for retained activity state, activities, fragments,
 * views, view models and services are created from it on demand. Control starts at builder(),
 * which yields a SingletonCImpl. From there retainedComponentBuilder() leads to
 * ActivityRetainedCImpl, whose activityComponentBuilder() leads to ActivityCImpl, which hands out
 * fragment, view and view-model builders. Every child component keeps references to its ancestors
 * and reaches shared objects through the singleton's cached providers. Use cases and view models
 * are assembled fresh on each request.
 */
package se.cyvotro.guide;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import se.cyvotro.guide.analytics.AppAnalytics;
import se.cyvotro.guide.data.db.LocalUserDatabase;
import se.cyvotro.guide.data.db.PlaceDatabase;
import se.cyvotro.guide.di.CommonModule_ProvideAnalyticsFactory;
import se.cyvotro.guide.di.CommonModule_ProvideMoshiFactory;
import se.cyvotro.guide.di.DataSourceModule_ProvideArticleRemoteDataSourceFactory;
import se.cyvotro.guide.di.DataSourceModule_ProvideCalendarRemoteDataSourceFactory;
import se.cyvotro.guide.di.DataSourceModule_ProvideCalendarRemoteDataSourceV2Factory;
import se.cyvotro.guide.di.DataSourceModule_ProvideLocationRemoteDataSourceFactory;
import se.cyvotro.guide.di.DataSourceModule_ProvideStoryRemoteDataSourceFactory;
import se.cyvotro.guide.di.DatabaseModule;
import se.cyvotro.guide.di.DatabaseModule_ProvideLocalUserDatabaseFactory;
import se.cyvotro.guide.di.DatabaseModule_ProvidePrepopulatedPlaceDatabaseFactory;
import se.cyvotro.guide.di.RepositoryModule_ProvideConfigRepositoryFactory;
import se.cyvotro.guide.di.RepositoryModule_ProvideUserRepositoryFactory;
import se.cyvotro.guide.di.RestModule_ProvideArticleAPIFactory;
import se.cyvotro.guide.di.RestModule_ProvideCalendarAPIFactory;
import se.cyvotro.guide.di.RestModule_ProvideCalendarAPIv2Factory;
import se.cyvotro.guide.di.RestModule_ProvideEnhetsInfoAPIFactory;
import se.cyvotro.guide.di.RestModule_ProvideOkHttpClientFactory;
import se.cyvotro.guide.di.RestModule_ProvidePlaceAPIFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideBookmarkEhUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideBookmarkEventUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideBookmarkPlaceAsFavoriteUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideBookmarkPlaceAsVisitedUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideBookmarkPlaceAsWishedUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideCreateUserWithEmailAndPasswordUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideGetArticlesUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideGetBadgeConfigUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideGetCalendarEventUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideGetCalendarEventsByNextLinkUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideGetCalendarEventsUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideGetDiscoverViewConfigUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideGetEnhetsInfoUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideGetFilterConfigUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideGetPlaceUpcomingCalendarEvents2UseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideGetPlaceUpcomingCalendarEvents3UseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideGetPlaceUpcomingCalendarEventsUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideGetStoriesUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideGetStoryUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideGetUserLocationUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideGetUserUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideMigrateToV3UserUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideRemoveEhBookmarkUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideRemoveEventBookmarkUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideRemovePlaceBookmarkUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideSearchArticleCalendarEventsUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideSearchEventIdCalendarEventsCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideSearchEventsByEhIdsUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideSearchEventsByOrgIdUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideSearchNearbyCalendarEvents2CaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideSearchNearbyCalendarEventsCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideSearchPlaceCalendarEventsCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideSearchTextCalendarEventsCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideSendPasswordResetEmailUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideSignInWithEmailAndPasswordUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideSignInWithGoogleUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideSignOutUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideStartUserLocationUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideSyncEarnedBadgesUseCaseFactory;
import se.cyvotro.guide.di.UseCaseModule_ProvideUpdateUserProfileUseCaseFactory;
import se.cyvotro.guide.domain.BookmarkEhUseCase;
import se.cyvotro.guide.domain.BookmarkEventUseCase;
import se.cyvotro.guide.domain.BookmarkPlaceAsFavoriteUseCase;
import se.cyvotro.guide.domain.BookmarkPlaceAsVisitedUseCase;
import se.cyvotro.guide.domain.BookmarkPlaceAsWishedUseCase;
import se.cyvotro.guide.domain.ConfigRepository;
import se.cyvotro.guide.domain.CreateUserWithEmailAndPasswordUseCase;
import se.cyvotro.guide.domain.GetArticlesUseCase;
import se.cyvotro.guide.domain.GetBadgeConfigUseCase;
import se.cyvotro.guide.domain.GetCalendarEventUseCase;
import se.cyvotro.guide.domain.GetCalendarEventsByNextLinkUseCase;
import se.cyvotro.guide.domain.GetCalendarEventsUseCase;
import se.cyvotro.guide.domain.GetDiscoverViewConfigUseCase;
import se.cyvotro.guide.domain.GetEnhetsInfoUseCase;
import se.cyvotro.guide.domain.GetFilterConfigUseCase;
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEvents2UseCase;
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEvents3UseCase;
import se.cyvotro.guide.domain.GetPlaceUpcomingCalendarEventsUseCase;
import se.cyvotro.guide.domain.GetStoriesUseCase;
import se.cyvotro.guide.domain.GetStoryUseCase;
import se.cyvotro.guide.domain.GetUserLocationUseCase;
import se.cyvotro.guide.domain.GetUserUseCase;
import se.cyvotro.guide.domain.MigrateToV3UserUseCase;
import se.cyvotro.guide.domain.RemoveEhBookmarkUseCase;
import se.cyvotro.guide.domain.RemoveEventBookmarkUseCase;
import se.cyvotro.guide.domain.RemovePlaceBookmarkUseCase;
import se.cyvotro.guide.domain.SearchArticleCalendarEventsUseCase;
import se.cyvotro.guide.domain.SearchEventIdCalendarEventsUseCase;
import se.cyvotro.guide.domain.SearchEventsByEhIdsUseCase;
import se.cyvotro.guide.domain.SearchEventsByOrgIdUseCase;
import se.cyvotro.guide.domain.SearchNearbyCalendarEvents2UseCase;
import se.cyvotro.guide.domain.SearchNearbyCalendarEventsUseCase;
import se.cyvotro.guide.domain.SearchPlaceCalendarEventsUseCase;
import se.cyvotro.guide.domain.SearchTextCalendarEventsUseCase;
import se.cyvotro.guide.domain.SendPasswordResetEmailUseCase;
import se.cyvotro.guide.domain.SignInWithEmailAndPasswordUseCase;
import se.cyvotro.guide.domain.SignInWithGoogleUseCase;
import se.cyvotro.guide.domain.SignOutUseCase;
import se.cyvotro.guide.domain.StartUserLocationUseCase;
import se.cyvotro.guide.domain.SyncEarnedBadgesUseCase;
import se.cyvotro.guide.domain.UpdateUserProfileUseCase;
import se.cyvotro.guide.domain.UserRepository;
import se.cyvotro.guide.impl.domain.repository.CalendarAPI;
import se.cyvotro.guide.impl.domain.repository.CalendarAPIV2;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource;
import se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2;
import se.cyvotro.guide.impl.domain.repository.EnhetsInfoAPI;
import se.cyvotro.guide.impl.domain.repository.EnhetsInfoRemoteDataSource;
import se.cyvotro.guide.impl.domain.repository.LocationRemoteDataSource;
import se.cyvotro.guide.impl.domain.repository.PlaceAPI;
import se.cyvotro.guide.impl.domain.repository.PlaceRemoteDataSource;
import se.cyvotro.guide.impl.domain.repository.UserLocalDataSource;
import se.cyvotro.guide.impl.domain.repository.UserRemoteDataSource;
import se.cyvotro.guide.impl.domain.repository.article.ArticleAPI;
import se.cyvotro.guide.impl.domain.repository.article.ArticleRemoteDataSource;
import se.cyvotro.guide.impl.domain.repository.story.StoryRemoteDataSource;
import se.cyvotro.guide.ui.account.AccountActivity;
import se.cyvotro.guide.ui.account.AccountViewModel;
import se.cyvotro.guide.ui.account.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.account.CreateAccountActivity;
import se.cyvotro.guide.ui.account.CreateAccountViewModel;
import se.cyvotro.guide.ui.account.CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.account.SendPasswordResetEmailActivity;
import se.cyvotro.guide.ui.account.SendPasswordResetEmailViewModel;
import se.cyvotro.guide.ui.account.SendPasswordResetEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.account.SignInActivity;
import se.cyvotro.guide.ui.account.SignInViewModel;
import se.cyvotro.guide.ui.account.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.appinformation.AppInformationActivity;
import se.cyvotro.guide.ui.appinformation.AppInformationActivity_MembersInjector;
import se.cyvotro.guide.ui.appinformation.AppInformationViewModel;
import se.cyvotro.guide.ui.appinformation.AppInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.article.ArticleActivity;
import se.cyvotro.guide.ui.article.ArticleViewModel;
import se.cyvotro.guide.ui.article.ArticleViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.calendar.CalendarFragment;
import se.cyvotro.guide.ui.calendar.CalendarFragment_MembersInjector;
import se.cyvotro.guide.ui.calendar.CalendarViewModel;
import se.cyvotro.guide.ui.calendar.CalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.calendardetail.CalendarDetailActivity;
import se.cyvotro.guide.ui.calendardetail.CalendarDetailActivity_MembersInjector;
import se.cyvotro.guide.ui.calendardetail.CalendarDetailViewModel;
import se.cyvotro.guide.ui.calendardetail.CalendarDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.calendarsearch.CalendarSearchActivity;
import se.cyvotro.guide.ui.calendarsearch.CalendarSearchActivity_MembersInjector;
import se.cyvotro.guide.ui.calendarsearch.CalendarSearchViewModel;
import se.cyvotro.guide.ui.calendarsearch.CalendarSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.churches.ChurchesFragment;
import se.cyvotro.guide.ui.churches.ChurchesFragment_MembersInjector;
import se.cyvotro.guide.ui.churches.ChurchesViewModel;
import se.cyvotro.guide.ui.churches.ChurchesViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.contactinformation.ContactInformationActivity;
import se.cyvotro.guide.ui.contactinformation.ContactInformationViewModel;
import se.cyvotro.guide.ui.contactinformation.ContactInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.database.DatabaseActivity;
import se.cyvotro.guide.ui.database.DatabaseViewModel;
import se.cyvotro.guide.ui.database.DatabaseViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.discover.DiscoverFragment;
import se.cyvotro.guide.ui.discover.DiscoverFragment_MembersInjector;
import se.cyvotro.guide.ui.discover.DiscoverViewModel;
import se.cyvotro.guide.ui.discover.DiscoverViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.fps.FpsActivity;
import se.cyvotro.guide.ui.fps.FpsActivity_MembersInjector;
import se.cyvotro.guide.ui.fps.FpsViewModel;
import se.cyvotro.guide.ui.fps.FpsViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.gallery.GalleryActivity;
import se.cyvotro.guide.ui.gallery.GalleryActivity_MembersInjector;
import se.cyvotro.guide.ui.gallery.GalleryViewModel;
import se.cyvotro.guide.ui.gallery.GalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.home.HomeFragment;
import se.cyvotro.guide.ui.home.HomeFragment_MembersInjector;
import se.cyvotro.guide.ui.home.HomeViewModel;
import se.cyvotro.guide.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.main.MainActivity;
import se.cyvotro.guide.ui.main.SharedMainViewModel;
import se.cyvotro.guide.ui.main.SharedMainViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.map.MapActivity;
import se.cyvotro.guide.ui.map.MapViewModel;
import se.cyvotro.guide.ui.map.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.onboarding.OnboardingActivity;
import se.cyvotro.guide.ui.onboarding.OnboardingActivity_MembersInjector;
import se.cyvotro.guide.ui.onboarding.OnboardingPagePlaceListFragment;
import se.cyvotro.guide.ui.onboarding.OnboardingPagePlaceListFragment_MembersInjector;
import se.cyvotro.guide.ui.onboarding.OnboardingPagePlaceListViewModel;
import se.cyvotro.guide.ui.onboarding.OnboardingPagePlaceListViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.onboarding.OnboardingViewModel;
import se.cyvotro.guide.ui.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.place.PlaceActivity;
import se.cyvotro.guide.ui.place.PlaceActivity_MembersInjector;
import se.cyvotro.guide.ui.place.PlaceViewModel;
import se.cyvotro.guide.ui.place.PlaceViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.placecalendar.PlaceCalendarActivity;
import se.cyvotro.guide.ui.placecalendar.PlaceCalendarActivity_MembersInjector;
import se.cyvotro.guide.ui.placecalendar.PlaceCalendarViewModel;
import se.cyvotro.guide.ui.placecalendar.PlaceCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.placelist.PlaceListActivity;
import se.cyvotro.guide.ui.placelist.PlaceListActivity_MembersInjector;
import se.cyvotro.guide.ui.placelist.PlaceListViewModel;
import se.cyvotro.guide.ui.placelist.PlaceListViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.placesearch.PlaceSearchActivity;
import se.cyvotro.guide.ui.placesearch.PlaceSearchActivity_MembersInjector;
import se.cyvotro.guide.ui.placesearch.PlaceSearchViewModel;
import se.cyvotro.guide.ui.placesearch.PlaceSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.splash.SplashActivity;
import se.cyvotro.guide.ui.splash.SplashActivity_MembersInjector;
import se.cyvotro.guide.ui.splash.SplashViewModel;
import se.cyvotro.guide.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.story.StoryActivity;
import se.cyvotro.guide.ui.story.StoryViewModel;
import se.cyvotro.guide.ui.story.StoryViewModel_HiltModules_KeyModule_ProvideFactory;
import se.cyvotro.guide.ui.streetview.StreetViewActivity;
import se.cyvotro.guide.workmanager.DatabaseSyncWorker;
import se.cyvotro.guide.workmanager.DatabaseSyncWorker_AssistedFactory;

/**
 * Top-level holder for the whole component tree. It cannot be instantiated; callers only use its
 * static builder() and the nested types it leads to.
 */
public final class DaggerKyrkguidenApplication_HiltComponents_SingletonC {
  /**
   * Private so that the only way in is builder(); the class carries no state of its own.
   */
  private DaggerKyrkguidenApplication_HiltComponents_SingletonC() {
  }

  /**
   * Entry point for creating the singleton component. Each call returns an independent Builder, so
   * separate builds never share modules or cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the singleton component needs before build(). The application context
   * module is mandatory, while the database module may be omitted and is then created with its
   * no-argument constructor.
   */
  public static final class Builder {
    /**
     * Required module; it is the only source of the application Context and Application used by
     * most providers below. build() refuses to proceed while this is still null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional module; it stays null unless databaseModule(...) is called, and build() then fills
     * it with a default instance.
     */
    private DatabaseModule databaseModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from checkNotNull rather than failing later
     * in build(). Calling it twice keeps only the last module. It returns the same builder so
     * calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same contract as the context setter: a null argument throws immediately, a repeated call
     * overwrites, and the builder itself is returned for chaining.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Validates the collected modules and creates a brand-new SingletonCImpl. Each call produces a
     * separate graph with its own databases, network APIs and caches, so the result is normally
     * kept by the caller and reused. A missing application context module makes
     * checkBuilderRequirement throw an IllegalStateException before anything is created.
     */
    public KyrkguidenApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Supplies the default database module so callers only need to pass one explicitly when they
      // want to replace it. The field is written back, so a second build() call reuses this same
      // default instance.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new SingletonCImpl(applicationContextModule, databaseModule);
    }
  }

  /**
   * Creates the retained-activity component, the level that sits between the singleton and
   * individual activities and that view models hang from. It carries the singleton reference given
   * by retainedComponentBuilder() and needs one SavedStateHandleHolder before build().
   */
  private static final class ActivityRetainedCBuilder implements KyrkguidenApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Holder supplied by the caller; it is only checked for presence and passed into the new
     * component's initialize step.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public KyrkguidenApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when savedStateHandleHolder(...) was never called, so a
      // retained component is never created without its holder.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Creates an activity component from a retained component. Both parents are fixed at
   * construction, and the Activity instance is the only value the caller must supply.
   */
  private static final class ActivityCBuilder implements KyrkguidenApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public KyrkguidenApplication_HiltComponents.ActivityC build() {
      // Fails with IllegalStateException if activity(...) was skipped. The activity itself is
      // handed to ActivityCImpl but not stored there, so activity-level bindings below never reach
      // it directly.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Creates a fragment component beneath an activity component. It carries all three ancestors so
   * the fragment level can reach singleton providers and build its own child views.
   */
  private static final class FragmentCBuilder implements KyrkguidenApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public KyrkguidenApplication_HiltComponents.FragmentC build() {
      // A fragment must have been set through fragment(...); otherwise an IllegalStateException is
      // thrown here rather than a half-built component being returned.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Creates a view component for a view that lives inside a fragment. It carries the full ancestor
   * chain including the fragment component, unlike ViewCBuilder, whose parent is the activity.
   */
  private static final class ViewWithFragmentCBuilder implements KyrkguidenApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public KyrkguidenApplication_HiltComponents.ViewWithFragmentC build() {
      // Requires view(...) to have been called; a missing view throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Creates a view component for a view attached directly to an activity, so its ancestry stops at
   * ActivityCImpl and has no fragment level.
   */
  private static final class ViewCBuilder implements KyrkguidenApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public KyrkguidenApplication_HiltComponents.ViewC build() {
      // Requires view(...) to have been called before building, or an IllegalStateException is
      // thrown.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Creates the component that constructs view models. Its parent is the retained component rather
   * than an activity, so use cases reach view models through ActivityRetainedCImpl. Both a
   * SavedStateHandle and a ViewModelLifecycle must be set before build().
   */
  private static final class ViewModelCBuilder implements KyrkguidenApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Parameter name differs from the field, but the value is stored as is after the null check;
      // a null handle throws NullPointerException here.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public KyrkguidenApplication_HiltComponents.ViewModelC build() {
      // Both requirements are checked in order, so when neither was set the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Creates a service component whose only parent is the singleton component, since services live
   * outside the activity chain.
   */
  private static final class ServiceCBuilder implements KyrkguidenApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public KyrkguidenApplication_HiltComponents.ServiceC build() {
      // A missing service makes build() throw IllegalStateException instead of returning a
      // component.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views inside fragments. It only keeps its ancestor references and declares no
   * bindings of its own, so anything injected at this level comes from the singleton through those
   * references.
   */
  private static final class ViewWithFragmentCImpl extends KyrkguidenApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. It injects the analytics object into the five fragments that declare
   * it and hands out builders for views inside the fragment. The fragment instance passed to the
   * constructor is not kept.
   */
  private static final class FragmentCImpl extends KyrkguidenApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the owning activity component, so fragments use the same view-model key set and
     * the same kind of ViewModelCBuilder, tied to the activity's retained component, as their
     * activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this component as the fragment parent, which is why the self-reference field exists.
     * Each call returns a new builder.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Public injection entry; it forwards to the private helper that does the work, which returns
     * the instance so it could be chained, though that result is dropped here.
     */
    @Override
    public void injectCalendarFragment(CalendarFragment calendarFragment) {
      injectCalendarFragment2(calendarFragment);
    }

    @Override
    public void injectChurchesFragment(ChurchesFragment churchesFragment) {
      injectChurchesFragment2(churchesFragment);
    }

    @Override
    public void injectDiscoverFragment(DiscoverFragment discoverFragment) {
      injectDiscoverFragment2(discoverFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectOnboardingPagePlaceListFragment(
        OnboardingPagePlaceListFragment onboardingPagePlaceListFragment) {
      injectOnboardingPagePlaceListFragment2(onboardingPagePlaceListFragment);
    }

    /**
     * Sets the fragment's analytics member through its members injector. The analytics provider is
     * cached in the singleton, so every fragment and activity injected here receives the same
     * AppAnalytics object.
     */
    @CanIgnoreReturnValue
    private CalendarFragment injectCalendarFragment2(CalendarFragment instance) {
      CalendarFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Same pattern as the calendar fragment: the only member set is analytics, taken from the
     * singleton's cached provider.
     */
    @CanIgnoreReturnValue
    private ChurchesFragment injectChurchesFragment2(ChurchesFragment instance) {
      ChurchesFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects only the shared analytics object; any other dependencies of this fragment come
     * through its view model instead.
     */
    @CanIgnoreReturnValue
    private DiscoverFragment injectDiscoverFragment2(DiscoverFragment instance) {
      DiscoverFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Sets analytics on the home fragment from the singleton provider, the same instance as every
     * other screen receives.
     */
    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects the shared analytics object into the onboarding list page fragment through its
     * members injector.
     */
    @CanIgnoreReturnValue
    private OnboardingPagePlaceListFragment injectOnboardingPagePlaceListFragment2(
        OnboardingPagePlaceListFragment instance) {
      OnboardingPagePlaceListFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Component for views attached directly to an activity. It only stores its ancestors and
   * provides nothing of its own, so the view passed in is not kept.
   */
  private static final class ViewCImpl extends KyrkguidenApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It supplies the view-model factory inputs, builders for fragments
   * and views, and field injection for the activities that declare an analytics member. Activities
   * whose inject method is empty have nothing to set at this level.
   */
  private static final class ActivityCImpl extends KyrkguidenApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Combines the set of known view-model class names with a fresh ViewModelCBuilder parented on
     * this activity's retained component. The view-model factory uses the key set to decide which
     * view models it should build through that component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists one key per view model that has a provider in ViewModelCImpl, 26 in all.
     * ImmutableSet.of drops duplicates silently, so a repeated key would shrink the set rather
     * than fail. A view model added to the switch must also gain a key here, or its lookup would
     * not go through this component.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArticleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CalendarDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CalendarSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChurchesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DatabaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscoverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FpsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GalleryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingPagePlaceListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlaceCalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlaceListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlaceSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlaceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SendPasswordResetEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharedMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoryViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on every call, each tied to the same singleton and retained parents as
     * this activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this component as the fragment's activity parent; every call creates a new,
     * independent builder.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builder for views placed directly in an activity; it gets the same three ancestors the
     * fragment builder gets.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty because this activity has no members for this component to inject. The method still
     * exists because the component interface declares one per entry-point activity.
     */
    @Override
    public void injectAccountActivity(AccountActivity accountActivity) {
    }

    /**
     * Forwards to the helper that sets analytics; activities without that member have empty bodies
     * instead.
     */
    @Override
    public void injectAppInformationActivity(AppInformationActivity appInformationActivity) {
      injectAppInformationActivity2(appInformationActivity);
    }

    /**
     * No injected members for this activity, so there is nothing to do; its dependencies arrive
     * through its view model.
     */
    @Override
    public void injectArticleActivity(ArticleActivity articleActivity) {
    }

    @Override
    public void injectCalendarDetailActivity(CalendarDetailActivity calendarDetailActivity) {
      injectCalendarDetailActivity2(calendarDetailActivity);
    }

    @Override
    public void injectCalendarSearchActivity(CalendarSearchActivity calendarSearchActivity) {
      injectCalendarSearchActivity2(calendarSearchActivity);
    }

    @Override
    public void injectContactInformationActivity(
        ContactInformationActivity contactInformationActivity) {
    }

    @Override
    public void injectCreateAccountActivity(CreateAccountActivity createAccountActivity) {
    }

    @Override
    public void injectDatabaseActivity(DatabaseActivity databaseActivity) {
    }

    @Override
    public void injectFpsActivity(FpsActivity fpsActivity) {
      injectFpsActivity2(fpsActivity);
    }

    @Override
    public void injectGalleryActivity(GalleryActivity galleryActivity) {
      injectGalleryActivity2(galleryActivity);
    }

    /**
     * Nothing to inject here; the main activity's shared state comes from SharedMainViewModel,
     * which has no constructor dependencies.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMapActivity(MapActivity mapActivity) {
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    @Override
    public void injectPlaceActivity(PlaceActivity placeActivity) {
      injectPlaceActivity2(placeActivity);
    }

    @Override
    public void injectPlaceCalendarActivity(PlaceCalendarActivity placeCalendarActivity) {
      injectPlaceCalendarActivity2(placeCalendarActivity);
    }

    @Override
    public void injectPlaceListActivity(PlaceListActivity placeListActivity) {
      injectPlaceListActivity2(placeListActivity);
    }

    @Override
    public void injectPlaceSearchActivity(PlaceSearchActivity placeSearchActivity) {
      injectPlaceSearchActivity2(placeSearchActivity);
    }

    @Override
    public void injectSendPasswordResetEmailActivity(
        SendPasswordResetEmailActivity sendPasswordResetEmailActivity) {
    }

    @Override
    public void injectSignInActivity(SignInActivity signInActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectStoryActivity(StoryActivity storyActivity) {
    }

    /**
     * Empty: this activity declares no members for the component to set.
     */
    @Override
    public void injectStreetViewActivity(StreetViewActivity streetViewActivity) {
    }

    /**
     * Writes the singleton's AppAnalytics into the activity. The provider is cached, so repeated
     * injections, including after recreation, hand over the same analytics instance.
     */
    @CanIgnoreReturnValue
    private AppInformationActivity injectAppInformationActivity2(AppInformationActivity instance) {
      AppInformationActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Same analytics-only injection as the other activity helpers; the return value exists only so
     * callers may chain.
     */
    @CanIgnoreReturnValue
    private CalendarDetailActivity injectCalendarDetailActivity2(CalendarDetailActivity instance) {
      CalendarDetailActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarSearchActivity injectCalendarSearchActivity2(CalendarSearchActivity instance) {
      CalendarSearchActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects only the shared analytics object; the remaining collaborators of this screen are in
     * FpsViewModel.
     */
    @CanIgnoreReturnValue
    private FpsActivity injectFpsActivity2(FpsActivity instance) {
      FpsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GalleryActivity injectGalleryActivity2(GalleryActivity instance) {
      GalleryActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlaceActivity injectPlaceActivity2(PlaceActivity instance) {
      PlaceActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlaceCalendarActivity injectPlaceCalendarActivity2(PlaceCalendarActivity instance) {
      PlaceCalendarActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlaceListActivity injectPlaceListActivity2(PlaceListActivity instance) {
      PlaceListActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlaceSearchActivity injectPlaceSearchActivity2(PlaceSearchActivity instance) {
      PlaceSearchActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Sets analytics on the splash activity, which is the same object used by all other injected
     * screens and by the bookmark use cases.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Builds view models. Each provider field maps to one integer id in SwitchingProvider, and
   * getHiltViewModelMap exposes them keyed by fully qualified class name. None of the providers
   * cache, so each get() creates a new view model.
   */
  private static final class ViewModelCImpl extends KyrkguidenApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider per view model, all assigned in initialize; they stay null until then, so the
     * map must not be read before construction finishes.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AppInformationViewModel> appInformationViewModelProvider;

    private Provider<ArticleViewModel> articleViewModelProvider;

    private Provider<CalendarDetailViewModel> calendarDetailViewModelProvider;

    private Provider<CalendarSearchViewModel> calendarSearchViewModelProvider;

    private Provider<CalendarViewModel> calendarViewModelProvider;

    private Provider<ChurchesViewModel> churchesViewModelProvider;

    private Provider<ContactInformationViewModel> contactInformationViewModelProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<DatabaseViewModel> databaseViewModelProvider;

    private Provider<DiscoverViewModel> discoverViewModelProvider;

    private Provider<FpsViewModel> fpsViewModelProvider;

    private Provider<GalleryViewModel> galleryViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<OnboardingPagePlaceListViewModel> onboardingPagePlaceListViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PlaceCalendarViewModel> placeCalendarViewModelProvider;

    private Provider<PlaceListViewModel> placeListViewModelProvider;

    private Provider<PlaceSearchViewModel> placeSearchViewModelProvider;

    private Provider<PlaceViewModel> placeViewModelProvider;

    private Provider<SendPasswordResetEmailViewModel> sendPasswordResetEmailViewModelProvider;

    private Provider<SharedMainViewModel> sharedMainViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StoryViewModel> storyViewModelProvider;

    /**
     * The handle and lifecycle arrive from the builder and go only to initialize; the view-model
     * constructors below take neither.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns each provider an id from 0 to 25 that must match the case in
     * SwitchingProvider.get(). Swapping two ids would hand out the wrong view model type, and
     * because of the unchecked cast that would only fail at the caller's cast. An id outside the
     * switch throws AssertionError when get() is first called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.appInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.articleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.calendarDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.calendarSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.calendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.churchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.contactInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.createAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.databaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.discoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.fpsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.galleryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.onboardingPagePlaceListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.placeCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.placeListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.placeSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.placeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.sendPasswordResetEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.sharedMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.storyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    }

    /**
     * Returns a new 26-entry map on each call, sized in advance through builderWithExpectedSize.
     * The raw Provider cast lets Provider<AccountViewModel> and the others sit in a map of
     * Provider<ViewModel>, which Java's invariant generics would otherwise reject. Guava's build()
     * throws IllegalArgumentException on a duplicate key, and each key must be the exact class
     * name, so moving or renaming a view model means changing its key here and in
     * getViewModelKeys.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(26).put("se.cyvotro.guide.ui.account.AccountViewModel", ((Provider) accountViewModelProvider)).put("se.cyvotro.guide.ui.appinformation.AppInformationViewModel", ((Provider) appInformationViewModelProvider)).put("se.cyvotro.guide.ui.article.ArticleViewModel", ((Provider) articleViewModelProvider)).put("se.cyvotro.guide.ui.calendardetail.CalendarDetailViewModel", ((Provider) calendarDetailViewModelProvider)).put("se.cyvotro.guide.ui.calendarsearch.CalendarSearchViewModel", ((Provider) calendarSearchViewModelProvider)).put("se.cyvotro.guide.ui.calendar.CalendarViewModel", ((Provider) calendarViewModelProvider)).put("se.cyvotro.guide.ui.churches.ChurchesViewModel", ((Provider) churchesViewModelProvider)).put("se.cyvotro.guide.ui.contactinformation.ContactInformationViewModel", ((Provider) contactInformationViewModelProvider)).put("se.cyvotro.guide.ui.account.CreateAccountViewModel", ((Provider) createAccountViewModelProvider)).put("se.cyvotro.guide.ui.database.DatabaseViewModel", ((Provider) databaseViewModelProvider)).put("se.cyvotro.guide.ui.discover.DiscoverViewModel", ((Provider) discoverViewModelProvider)).put("se.cyvotro.guide.ui.fps.FpsViewModel", ((Provider) fpsViewModelProvider)).put("se.cyvotro.guide.ui.gallery.GalleryViewModel", ((Provider) galleryViewModelProvider)).put("se.cyvotro.guide.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("se.cyvotro.guide.ui.map.MapViewModel", ((Provider) mapViewModelProvider)).put("se.cyvotro.guide.ui.onboarding.OnboardingPagePlaceListViewModel", ((Provider) onboardingPagePlaceListViewModelProvider)).put("se.cyvotro.guide.ui.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("se.cyvotro.guide.ui.placecalendar.PlaceCalendarViewModel", ((Provider) placeCalendarViewModelProvider)).put("se.cyvotro.guide.ui.placelist.PlaceListViewModel", ((Provider) placeListViewModelProvider)).put("se.cyvotro.guide.ui.placesearch.PlaceSearchViewModel", ((Provider) placeSearchViewModelProvider)).put("se.cyvotro.guide.ui.place.PlaceViewModel", ((Provider) placeViewModelProvider)).put("se.cyvotro.guide.ui.account.SendPasswordResetEmailViewModel", ((Provider) sendPasswordResetEmailViewModelProvider)).put("se.cyvotro.guide.ui.main.SharedMainViewModel", ((Provider) sharedMainViewModelProvider)).put("se.cyvotro.guide.ui.account.SignInViewModel", ((Provider) signInViewModelProvider)).put("se.cyvotro.guide.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("se.cyvotro.guide.ui.story.StoryViewModel", ((Provider) storyViewModelProvider)).build();
    }

    /**
     * Always an empty map: no view model here is built through an assisted factory, so every one
     * comes from the plain provider map.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class standing in for 26 providers: the id picks which constructor runs. It holds the
     * three components so each case can reach singleton providers and retained-level use cases
     * when get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new instance on every call; there is no caching at this level, and the cast to T
       * is unchecked. Shared pieces such as the place database come from the singleton's cached
       * providers, while use cases are rebuilt by the retained component's methods for each view
       * model.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // se.cyvotro.guide.ui.account.AccountViewModel 
          // Gets the application Context from the context module on each construction rather than
          // from a stored field.
          return (T) new AccountViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.signInWithGoogleUseCase());

          case 1: // se.cyvotro.guide.ui.appinformation.AppInformationViewModel 
          return (T) new AppInformationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.getUserUseCase(), activityRetainedCImpl.signOutUseCase());

          case 2: // se.cyvotro.guide.ui.article.ArticleViewModel 
          // Mixes a cached singleton (the place database) with two use cases created just for this
          // view model.
          return (T) new ArticleViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.getUserLocationUseCase(), activityRetainedCImpl.searchArticleCalendarEventsUseCase());

          case 3: // se.cyvotro.guide.ui.calendardetail.CalendarDetailViewModel 
          return (T) new CalendarDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.getCalendarEventUseCase(), activityRetainedCImpl.getPlaceUpcomingCalendarEventsUseCase(), activityRetainedCImpl.getUserUseCase(), activityRetainedCImpl.bookmarkEventUseCase(), activityRetainedCImpl.removeEventBookmarkUseCase());

          case 4: // se.cyvotro.guide.ui.calendarsearch.CalendarSearchViewModel 
          return (T) new CalendarSearchViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.searchTextCalendarEventsUseCase(), activityRetainedCImpl.getCalendarEventsByNextLinkUseCase());

          case 5: // se.cyvotro.guide.ui.calendar.CalendarViewModel 
          // Takes eight dependencies: the shared place database, plus one fresh instance of each
          // calendar, user and location use case it needs, including the next-link pager also used
          // by several other calendar screens.
          return (T) new CalendarViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.getUserUseCase(), activityRetainedCImpl.getUserLocationUseCase(), activityRetainedCImpl.searchNearbyCalendarEventsUseCase(), activityRetainedCImpl.searchPlaceCalendarEventsUseCase(), activityRetainedCImpl.searchEventIdCalendarEventsUseCase(), activityRetainedCImpl.getCalendarEventsByNextLinkUseCase());

          case 6: // se.cyvotro.guide.ui.churches.ChurchesViewModel 
          return (T) new ChurchesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.getUserLocationUseCase(), activityRetainedCImpl.getFilterConfigUseCase(), activityRetainedCImpl.searchPlaceCalendarEventsUseCase());

          case 7: // se.cyvotro.guide.ui.contactinformation.ContactInformationViewModel 
          return (T) new ContactInformationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.getEnhetsInfoUseCase());

          case 8: // se.cyvotro.guide.ui.account.CreateAccountViewModel 
          return (T) new CreateAccountViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.createUserWithEmailAndPasswordUseCase());

          case 9: // se.cyvotro.guide.ui.database.DatabaseViewModel 
          // Unlike the others, this view model receives the Application rather than a Context, a
          // new PlaceRemoteDataSource around the shared PlaceAPI, and the shared Moshi instance,
          // the same set DatabaseSyncWorker gets.
          return (T) new DatabaseViewModel(singletonCImpl.placeRemoteDataSource(), singletonCImpl.provideMoshiProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 10: // se.cyvotro.guide.ui.discover.DiscoverViewModel 
          return (T) new DiscoverViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.getUserLocationUseCase(), activityRetainedCImpl.getDiscoverViewConfigUseCase(), activityRetainedCImpl.searchNearbyCalendarEvents2UseCase(), activityRetainedCImpl.getCalendarEventsByNextLinkUseCase(), activityRetainedCImpl.getArticlesUseCase(), activityRetainedCImpl.getStoriesUseCase());

          case 11: // se.cyvotro.guide.ui.fps.FpsViewModel 
          // The largest case: ten arguments, including both search-by-unit and
          // search-by-organisation use cases, which read from different calendar data sources, V2
          // and V1 respectively.
          return (T) new FpsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.getEnhetsInfoUseCase(), activityRetainedCImpl.getUserUseCase(), activityRetainedCImpl.getUserLocationUseCase(), activityRetainedCImpl.getCalendarEventsByNextLinkUseCase(), activityRetainedCImpl.searchEventsByEhIdsUseCase(), activityRetainedCImpl.searchEventsByOrgIdUseCase(), activityRetainedCImpl.bookmarkEhUseCase(), activityRetainedCImpl.removeEhBookmarkUseCase());

          case 12: // se.cyvotro.guide.ui.gallery.GalleryViewModel 
          return (T) new GalleryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get());

          case 13: // se.cyvotro.guide.ui.home.HomeViewModel 
          // Combines user, location, bookmark-removal, calendar, badge and profile use cases; the
          // calendar one here reads from the V1 calendar data source.
          return (T) new HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.getUserUseCase(), activityRetainedCImpl.getUserLocationUseCase(), activityRetainedCImpl.removePlaceBookmarkUseCase(), activityRetainedCImpl.removeEhBookmarkUseCase(), activityRetainedCImpl.getCalendarEventsUseCase(), activityRetainedCImpl.getBadgeConfigUseCase(), activityRetainedCImpl.updateUserProfileUseCase());

          case 14: // se.cyvotro.guide.ui.map.MapViewModel 
          return (T) new MapViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.getUserLocationUseCase());

          case 15: // se.cyvotro.guide.ui.onboarding.OnboardingPagePlaceListViewModel 
          return (T) new OnboardingPagePlaceListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.startUserLocationUseCase(), activityRetainedCImpl.getUserLocationUseCase(), activityRetainedCImpl.bookmarkPlaceAsFavoriteUseCase());

          case 16: // se.cyvotro.guide.ui.onboarding.OnboardingViewModel 
          return (T) new OnboardingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get());

          case 17: // se.cyvotro.guide.ui.placecalendar.PlaceCalendarViewModel 
          return (T) new PlaceCalendarViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.getPlaceUpcomingCalendarEvents2UseCase(), activityRetainedCImpl.getCalendarEventsByNextLinkUseCase());

          case 18: // se.cyvotro.guide.ui.placelist.PlaceListViewModel 
          return (T) new PlaceListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.getUserLocationUseCase(), activityRetainedCImpl.searchPlaceCalendarEventsUseCase());

          case 19: // se.cyvotro.guide.ui.placesearch.PlaceSearchViewModel 
          return (T) new PlaceSearchViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.getFilterConfigUseCase());

          case 20: // se.cyvotro.guide.ui.place.PlaceViewModel 
          // Receives all three place bookmark use cases plus the removal one. The favourite
          // variant also gets the analytics object, while visited and wished get only the user
          // repository.
          return (T) new PlaceViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.getPlaceUpcomingCalendarEvents3UseCase(), activityRetainedCImpl.getUserUseCase(), activityRetainedCImpl.bookmarkPlaceAsFavoriteUseCase(), activityRetainedCImpl.bookmarkPlaceAsVisitedUseCase(), activityRetainedCImpl.bookmarkPlaceAsWishedUseCase(), activityRetainedCImpl.removePlaceBookmarkUseCase(), activityRetainedCImpl.getBadgeConfigUseCase(), activityRetainedCImpl.updateUserProfileUseCase());

          case 21: // se.cyvotro.guide.ui.account.SendPasswordResetEmailViewModel 
          return (T) new SendPasswordResetEmailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.sendPasswordResetEmailUseCase());

          case 22: // se.cyvotro.guide.ui.main.SharedMainViewModel 
          // The only view model created with no dependencies at all.
          return (T) new SharedMainViewModel();

          case 23: // se.cyvotro.guide.ui.account.SignInViewModel 
          return (T) new SignInViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.signInWithEmailAndPasswordUseCase(), activityRetainedCImpl.signInWithGoogleUseCase());

          case 24: // se.cyvotro.guide.ui.splash.SplashViewModel 
          // Receives the location starter, the user migration and the badge sync use cases. The
          // migration one builds its own calendar-event and unit-info use cases inside the
          // retained component.
          return (T) new SplashViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.startUserLocationUseCase(), activityRetainedCImpl.migrateToV3UserUseCase(), activityRetainedCImpl.syncEarnedBadgesUseCase());

          case 25: // se.cyvotro.guide.ui.story.StoryViewModel 
          return (T) new StoryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), activityRetainedCImpl.getStoryUseCase());

          // Reached only if an id outside 0 to 25 was assigned; the AssertionError carries the bad
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained-activity component. It caches one ActivityRetainedLifecycle and builds use cases for
   * view models on demand from singleton-scoped repositories and data sources. Its use-case
   * methods have no caching, so each call creates a separate use-case object over the same shared
   * dependencies.
   */
  private static final class ActivityRetainedCImpl extends KyrkguidenApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so the lifecycle object is created once per retained
     * component, lazily and under a lock on first access.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Uses the retained-level SwitchingProvider with id 0, its only case; DoubleCheck makes the
      // first get() compute it and later calls return the cached object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built here shares this retained component, so activities recreated
      // under it reach the same lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Builds the use case through the module's factory method around the singleton UserRepository.
     * Nothing is cached here, so two view models asking for it receive separate use-case objects
     * that share one repository.
     */
    private SignInWithGoogleUseCase signInWithGoogleUseCase() {
      return UseCaseModule_ProvideSignInWithGoogleUseCaseFactory.provideSignInWithGoogleUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    private GetUserUseCase getUserUseCase() {
      return UseCaseModule_ProvideGetUserUseCaseFactory.provideGetUserUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    private SignOutUseCase signOutUseCase() {
      return UseCaseModule_ProvideSignOutUseCaseFactory.provideSignOutUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    /**
     * Wraps the singleton LocationRemoteDataSource; startUserLocationUseCase wraps the same data
     * source, so starting and reading location act on one shared object.
     */
    private GetUserLocationUseCase getUserLocationUseCase() {
      return UseCaseModule_ProvideGetUserLocationUseCaseFactory.provideGetUserLocationUseCase(singletonCImpl.provideLocationRemoteDataSourceProvider.get());
    }

    /**
     * Uses the V1 calendar data source; most other calendar use cases below read from V2.
     */
    private SearchArticleCalendarEventsUseCase searchArticleCalendarEventsUseCase() {
      return UseCaseModule_ProvideSearchArticleCalendarEventsUseCaseFactory.provideSearchArticleCalendarEventsUseCase(singletonCImpl.provideCalendarRemoteDataSourceProvider.get());
    }

    private GetCalendarEventUseCase getCalendarEventUseCase() {
      return UseCaseModule_ProvideGetCalendarEventUseCaseFactory.provideGetCalendarEventUseCase(singletonCImpl.provideCalendarRemoteDataSourceV2Provider.get());
    }

    private GetPlaceUpcomingCalendarEventsUseCase getPlaceUpcomingCalendarEventsUseCase() {
      return UseCaseModule_ProvideGetPlaceUpcomingCalendarEventsUseCaseFactory.provideGetPlaceUpcomingCalendarEventsUseCase(singletonCImpl.provideCalendarRemoteDataSourceV2Provider.get());
    }

    /**
     * Besides the user repository, this use case also receives the shared analytics object, as do
     * the bookmark-unit and bookmark-place-as-favourite use cases.
     */
    private BookmarkEventUseCase bookmarkEventUseCase() {
      return UseCaseModule_ProvideBookmarkEventUseCaseFactory.provideBookmarkEventUseCase(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideAnalyticsProvider.get());
    }

    private RemoveEventBookmarkUseCase removeEventBookmarkUseCase() {
      return UseCaseModule_ProvideRemoveEventBookmarkUseCaseFactory.provideRemoveEventBookmarkUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    private SearchTextCalendarEventsUseCase searchTextCalendarEventsUseCase() {
      return UseCaseModule_ProvideSearchTextCalendarEventsCaseFactory.provideSearchTextCalendarEventsCase(singletonCImpl.provideCalendarRemoteDataSourceV2Provider.get());
    }

    private GetCalendarEventsByNextLinkUseCase getCalendarEventsByNextLinkUseCase() {
      return UseCaseModule_ProvideGetCalendarEventsByNextLinkUseCaseFactory.provideGetCalendarEventsByNextLinkUseCase(singletonCImpl.provideCalendarRemoteDataSourceV2Provider.get());
    }

    /**
     * Needs both the shared place database and the V2 calendar source; the variant used by
     * DiscoverViewModel takes the same two inputs through a different module method.
     */
    private SearchNearbyCalendarEventsUseCase searchNearbyCalendarEventsUseCase() {
      return UseCaseModule_ProvideSearchNearbyCalendarEventsCaseFactory.provideSearchNearbyCalendarEventsCase(singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), singletonCImpl.provideCalendarRemoteDataSourceV2Provider.get());
    }

    private SearchPlaceCalendarEventsUseCase searchPlaceCalendarEventsUseCase() {
      return UseCaseModule_ProvideSearchPlaceCalendarEventsCaseFactory.provideSearchPlaceCalendarEventsCase(singletonCImpl.provideCalendarRemoteDataSourceV2Provider.get());
    }

    private SearchEventIdCalendarEventsUseCase searchEventIdCalendarEventsUseCase() {
      return UseCaseModule_ProvideSearchEventIdCalendarEventsCaseFactory.provideSearchEventIdCalendarEventsCase(singletonCImpl.provideCalendarRemoteDataSourceV2Provider.get());
    }

    private GetFilterConfigUseCase getFilterConfigUseCase() {
      return UseCaseModule_ProvideGetFilterConfigUseCaseFactory.provideGetFilterConfigUseCase(singletonCImpl.provideConfigRepositoryProvider.get());
    }

    /**
     * Not provided by any module method; it is constructed directly around the cached
     * EnhetsInfoAPI, and a new wrapper is made on every call.
     */
    private EnhetsInfoRemoteDataSource enhetsInfoRemoteDataSource() {
      return new EnhetsInfoRemoteDataSource(singletonCImpl.provideEnhetsInfoAPIProvider.get());
    }

    /**
     * Calls enhetsInfoRemoteDataSource() each time, so each use case gets its own data source
     * wrapper over the one shared API object.
     */
    private GetEnhetsInfoUseCase getEnhetsInfoUseCase() {
      return UseCaseModule_ProvideGetEnhetsInfoUseCaseFactory.provideGetEnhetsInfoUseCase(enhetsInfoRemoteDataSource());
    }

    private CreateUserWithEmailAndPasswordUseCase createUserWithEmailAndPasswordUseCase() {
      return UseCaseModule_ProvideCreateUserWithEmailAndPasswordUseCaseFactory.provideCreateUserWithEmailAndPasswordUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    private GetDiscoverViewConfigUseCase getDiscoverViewConfigUseCase() {
      return UseCaseModule_ProvideGetDiscoverViewConfigUseCaseFactory.provideGetDiscoverViewConfigUseCase(singletonCImpl.provideConfigRepositoryProvider.get());
    }

    private SearchNearbyCalendarEvents2UseCase searchNearbyCalendarEvents2UseCase() {
      return UseCaseModule_ProvideSearchNearbyCalendarEvents2CaseFactory.provideSearchNearbyCalendarEvents2Case(singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), singletonCImpl.provideCalendarRemoteDataSourceV2Provider.get());
    }

    private GetArticlesUseCase getArticlesUseCase() {
      return UseCaseModule_ProvideGetArticlesUseCaseFactory.provideGetArticlesUseCase(singletonCImpl.provideArticleRemoteDataSourceProvider.get());
    }

    private GetStoriesUseCase getStoriesUseCase() {
      return UseCaseModule_ProvideGetStoriesUseCaseFactory.provideGetStoriesUseCase(singletonCImpl.provideStoryRemoteDataSourceProvider.get());
    }

    private SearchEventsByEhIdsUseCase searchEventsByEhIdsUseCase() {
      return UseCaseModule_ProvideSearchEventsByEhIdsUseCaseFactory.provideSearchEventsByEhIdsUseCase(singletonCImpl.provideCalendarRemoteDataSourceV2Provider.get());
    }

    /**
     * Reads from the V1 calendar data source, unlike searchEventsByEhIdsUseCase just above, which
     * uses V2.
     */
    private SearchEventsByOrgIdUseCase searchEventsByOrgIdUseCase() {
      return UseCaseModule_ProvideSearchEventsByOrgIdUseCaseFactory.provideSearchEventsByOrgIdUseCase(singletonCImpl.provideCalendarRemoteDataSourceProvider.get());
    }

    private BookmarkEhUseCase bookmarkEhUseCase() {
      return UseCaseModule_ProvideBookmarkEhUseCaseFactory.provideBookmarkEhUseCase(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideAnalyticsProvider.get());
    }

    private RemoveEhBookmarkUseCase removeEhBookmarkUseCase() {
      return UseCaseModule_ProvideRemoveEhBookmarkUseCaseFactory.provideRemoveEhBookmarkUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    private RemovePlaceBookmarkUseCase removePlaceBookmarkUseCase() {
      return UseCaseModule_ProvideRemovePlaceBookmarkUseCaseFactory.provideRemovePlaceBookmarkUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    /**
     * Also built on the V1 calendar source; HomeViewModel is the only view model that receives it.
     */
    private GetCalendarEventsUseCase getCalendarEventsUseCase() {
      return UseCaseModule_ProvideGetCalendarEventsUseCaseFactory.provideGetCalendarEventsUseCase(singletonCImpl.provideCalendarRemoteDataSourceProvider.get());
    }

    /**
     * Reads configuration through the singleton ConfigRepository, which itself is backed by the
     * place database.
     */
    private GetBadgeConfigUseCase getBadgeConfigUseCase() {
      return UseCaseModule_ProvideGetBadgeConfigUseCaseFactory.provideGetBadgeConfigUseCase(singletonCImpl.provideConfigRepositoryProvider.get());
    }

    private UpdateUserProfileUseCase updateUserProfileUseCase() {
      return UseCaseModule_ProvideUpdateUserProfileUseCaseFactory.provideUpdateUserProfileUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    private StartUserLocationUseCase startUserLocationUseCase() {
      return UseCaseModule_ProvideStartUserLocationUseCaseFactory.provideStartUserLocationUseCase(singletonCImpl.provideLocationRemoteDataSourceProvider.get());
    }

    private BookmarkPlaceAsFavoriteUseCase bookmarkPlaceAsFavoriteUseCase() {
      return UseCaseModule_ProvideBookmarkPlaceAsFavoriteUseCaseFactory.provideBookmarkPlaceAsFavoriteUseCase(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideAnalyticsProvider.get());
    }

    private GetPlaceUpcomingCalendarEvents2UseCase getPlaceUpcomingCalendarEvents2UseCase() {
      return UseCaseModule_ProvideGetPlaceUpcomingCalendarEvents2UseCaseFactory.provideGetPlaceUpcomingCalendarEvents2UseCase(singletonCImpl.provideCalendarRemoteDataSourceV2Provider.get());
    }

    private GetPlaceUpcomingCalendarEvents3UseCase getPlaceUpcomingCalendarEvents3UseCase() {
      return UseCaseModule_ProvideGetPlaceUpcomingCalendarEvents3UseCaseFactory.provideGetPlaceUpcomingCalendarEvents3UseCase(singletonCImpl.provideCalendarRemoteDataSourceV2Provider.get());
    }

    private BookmarkPlaceAsVisitedUseCase bookmarkPlaceAsVisitedUseCase() {
      return UseCaseModule_ProvideBookmarkPlaceAsVisitedUseCaseFactory.provideBookmarkPlaceAsVisitedUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    private BookmarkPlaceAsWishedUseCase bookmarkPlaceAsWishedUseCase() {
      return UseCaseModule_ProvideBookmarkPlaceAsWishedUseCaseFactory.provideBookmarkPlaceAsWishedUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    private SendPasswordResetEmailUseCase sendPasswordResetEmailUseCase() {
      return UseCaseModule_ProvideSendPasswordResetEmailUseCaseFactory.provideSendPasswordResetEmailUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    private SignInWithEmailAndPasswordUseCase signInWithEmailAndPasswordUseCase() {
      return UseCaseModule_ProvideSignInWithEmailAndPasswordUseCaseFactory.provideSignInWithEmailAndPasswordUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    /**
     * Composes its inputs from several levels: the application context, a new UserLocalDataSource
     * over the cached local user database, and two use cases freshly built by this component.
     */
    private MigrateToV3UserUseCase migrateToV3UserUseCase() {
      return UseCaseModule_ProvideMigrateToV3UserUseCaseFactory.provideMigrateToV3UserUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userLocalDataSource(), getCalendarEventUseCase(), getEnhetsInfoUseCase());
    }

    /**
     * Takes the shared place database, a newly built badge config use case and the shared user
     * repository.
     */
    private SyncEarnedBadgesUseCase syncEarnedBadgesUseCase() {
      return UseCaseModule_ProvideSyncEarnedBadgesUseCaseFactory.provideSyncEarnedBadgesUseCase(singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), getBadgeConfigUseCase(), singletonCImpl.provideUserRepositoryProvider.get());
    }

    private GetStoryUseCase getStoryUseCase() {
      return UseCaseModule_ProvideGetStoryUseCaseFactory.provideGetStoryUseCase(singletonCImpl.provideStoryRemoteDataSourceProvider.get());
    }

    /**
     * Provider switch for the retained component; only id 0 exists, yielding the activity-retained
     * lifecycle from Hilt's lifecycle module.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 is a wiring error and throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component; it keeps the singleton reference and declares no bindings of its own.
   * The service passed in is not stored.
   */
  private static final class ServiceCImpl extends KyrkguidenApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component and owner of every long-lived object. Each provider field is filled once in
   * initialize and, apart from the worker factory, wrapped in DoubleCheck so the object is built
   * on first use and then reused by all child components. It also supplies the worker factory that
   * the application receives through injection.
   */
  private static final class SingletonCImpl extends KyrkguidenApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DatabaseModule databaseModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared by the sync worker, the config repository, two nearby-search use cases and most view
     * models. DoubleCheck guarantees a single database object for this component even with
     * concurrent first calls.
     */
    private Provider<PlaceDatabase> providePrepopulatedPlaceDatabaseProvider;

    private Provider<PlaceAPI> providePlaceAPIProvider;

    private Provider<Moshi> provideMoshiProvider;

    /**
     * Cached with SingleCheck instead of DoubleCheck. SingleCheck keeps the first result but does
     * no locking, so racing first calls may create more than one factory before one is kept.
     */
    private Provider<DatabaseSyncWorker_AssistedFactory> databaseSyncWorker_AssistedFactoryProvider;

    private Provider<AppAnalytics> provideAnalyticsProvider;

    /**
     * Built from a local data source over the cached user database and a remote one over the
     * application context; both wrappers are created once, on the repository's first resolution.
     */
    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<LocalUserDatabase> provideLocalUserDatabaseProvider;

    private Provider<LocationRemoteDataSource> provideLocationRemoteDataSourceProvider;

    private Provider<CalendarRemoteDataSource> provideCalendarRemoteDataSourceProvider;

    private Provider<CalendarAPI> provideCalendarAPIProvider;

    private Provider<CalendarRemoteDataSourceV2> provideCalendarRemoteDataSourceV2Provider;

    private Provider<CalendarAPIV2> provideCalendarAPIv2Provider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    private Provider<EnhetsInfoAPI> provideEnhetsInfoAPIProvider;

    private Provider<ArticleRemoteDataSource> provideArticleRemoteDataSourceProvider;

    private Provider<ArticleAPI> provideArticleAPIProvider;

    private Provider<StoryRemoteDataSource> provideStoryRemoteDataSourceProvider;

    /**
     * Stores both modules so switching providers can read them later, then fills every provider
     * field before the constructor returns.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.databaseModule = databaseModuleParam;
      initialize(applicationContextModuleParam, databaseModuleParam);

    }

    /**
     * Assigns one switching-provider id per binding. Dependencies are listed before the objects
     * that need them, such as the local user database before the user repository and each API
     * before its data source. Since switching providers read these fields only inside get(), every
     * field is set before any object can be requested.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam) {
      this.providePrepopulatedPlaceDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.providePlaceAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      // Id 0 is the worker factory; it is the only binding here cached with SingleCheck.
      this.databaseSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideLocalUserDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideLocationRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideCalendarAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideCalendarRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideCalendarAPIv2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideCalendarRemoteDataSourceV2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideEnhetsInfoAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideArticleAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.provideArticleRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideStoryRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
    }

    /**
     * Called with the application instance; its only effect is setting the application's worker
     * factory.
     */
    @Override
    public void injectKyrkguidenApplication(KyrkguidenApplication kyrkguidenApplication) {
      injectKyrkguidenApplication2(kyrkguidenApplication);
    }

    /**
     * Returns an empty set, meaning no module contributes a value for this Hilt flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Every call returns a new retained-component builder parented on this singleton; the caller
     * keeps the component it builds.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Gives services a builder whose only parent is this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Creates a new wrapper around the cached PlaceAPI each time. DatabaseViewModel and every
     * DatabaseSyncWorker therefore get separate wrappers over one API object.
     */
    private PlaceRemoteDataSource placeRemoteDataSource() {
      return new PlaceRemoteDataSource(providePlaceAPIProvider.get());
    }

    /**
     * Builds a HiltWorkerFactory and stores it in the application through its members injector, so
     * WorkManager can build DatabaseSyncWorker with its dependencies.
     */
    @CanIgnoreReturnValue
    private KyrkguidenApplication injectKyrkguidenApplication2(KyrkguidenApplication instance) {
      KyrkguidenApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Maps the worker's fully qualified class name to its assisted factory provider; the raw cast
     * lets the specific factory type sit under the wildcard value type. A new worker needs its own
     * entry here keyed by its exact class name, or the worker factory has no provider to look up
     * for it.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("se.cyvotro.guide.workmanager.DatabaseSyncWorker", ((Provider) databaseSyncWorker_AssistedFactoryProvider));
    }

    /**
     * Builds the worker factory from the map above; it is created fresh each time it is called,
     * while the underlying assisted factory stays cached.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Wraps the cached LocalUserDatabase in a new data source per call. It is used both for the
     * user repository and for each migration use case.
     */
    private UserLocalDataSource userLocalDataSource() {
      return new UserLocalDataSource(provideLocalUserDatabaseProvider.get());
    }

    /**
     * Wraps the application Context; it is called only when the user repository is first built, so
     * that repository holds the only instance.
     */
    private UserRemoteDataSource userRemoteDataSource() {
      return new UserRemoteDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * One provider class covering the 17 singleton bindings; the id selects which object get()
     * builds. Caching comes from the DoubleCheck or SingleCheck wrapper around it, not from this
     * class.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // se.cyvotro.guide.workmanager.DatabaseSyncWorker_AssistedFactory 
          // Returns an anonymous factory whose create method builds a new DatabaseSyncWorker per
          // request, passing the Context and WorkerParameters WorkManager supplies.
          return (T) new DatabaseSyncWorker_AssistedFactory() {
            @Override
            public DatabaseSyncWorker create(Context context, WorkerParameters workerParams) {
              // Each worker gets the shared place database and Moshi instance but a new
              // PlaceRemoteDataSource around the shared PlaceAPI.
              return new DatabaseSyncWorker(context, workerParams, singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get(), singletonCImpl.placeRemoteDataSource(), singletonCImpl.provideMoshiProvider.get());
            }
          };

          case 1: // se.cyvotro.guide.data.db.PlaceDatabase 
          // Opens the place database through the database module with the application context; the
          // DoubleCheck wrapper makes this run once.
          return (T) DatabaseModule_ProvidePrepopulatedPlaceDatabaseFactory.providePrepopulatedPlaceDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // se.cyvotro.guide.impl.domain.repository.PlaceAPI 
          // Each REST API case calls the client factory itself; this component holds no shared
          // client provider, so whether APIs share one client depends on that factory.
          return (T) RestModule_ProvidePlaceAPIFactory.providePlaceAPI(RestModule_ProvideOkHttpClientFactory.provideOkHttpClient());

          case 3: // com.squareup.moshi.Moshi 
          return (T) CommonModule_ProvideMoshiFactory.provideMoshi();

          case 4: // se.cyvotro.guide.analytics.AppAnalytics 
          return (T) CommonModule_ProvideAnalyticsFactory.provideAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // se.cyvotro.guide.domain.UserRepository 
          // Resolves both data sources here, so the local user database provider is triggered as a
          // side effect the first time the repository is requested.
          return (T) RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.userLocalDataSource(), singletonCImpl.userRemoteDataSource());

          case 6: // se.cyvotro.guide.data.db.LocalUserDatabase 
          return (T) DatabaseModule_ProvideLocalUserDatabaseFactory.provideLocalUserDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // se.cyvotro.guide.impl.domain.repository.LocationRemoteDataSource 
          return (T) DataSourceModule_ProvideLocationRemoteDataSourceFactory.provideLocationRemoteDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSource 
          // Uses the V1 calendar API; case 10 builds the V2 data source over the separate V2 API.
          return (T) DataSourceModule_ProvideCalendarRemoteDataSourceFactory.provideCalendarRemoteDataSource(singletonCImpl.provideCalendarAPIProvider.get());

          case 9: // se.cyvotro.guide.impl.domain.repository.CalendarAPI 
          return (T) RestModule_ProvideCalendarAPIFactory.provideCalendarAPI(RestModule_ProvideOkHttpClientFactory.provideOkHttpClient());

          case 10: // se.cyvotro.guide.impl.domain.repository.CalendarRemoteDataSourceV2 
          return (T) DataSourceModule_ProvideCalendarRemoteDataSourceV2Factory.provideCalendarRemoteDataSourceV2(singletonCImpl.provideCalendarAPIv2Provider.get());

          case 11: // se.cyvotro.guide.impl.domain.repository.CalendarAPIV2 
          return (T) RestModule_ProvideCalendarAPIv2Factory.provideCalendarAPIv2(RestModule_ProvideOkHttpClientFactory.provideOkHttpClient());

          case 12: // se.cyvotro.guide.domain.ConfigRepository 
          // The config repository reads from the place database, so resolving it also opens that
          // database if it is not open yet.
          return (T) RepositoryModule_ProvideConfigRepositoryFactory.provideConfigRepository(singletonCImpl.providePrepopulatedPlaceDatabaseProvider.get());

          case 13: // se.cyvotro.guide.impl.domain.repository.EnhetsInfoAPI 
          return (T) RestModule_ProvideEnhetsInfoAPIFactory.provideEnhetsInfoAPI(RestModule_ProvideOkHttpClientFactory.provideOkHttpClient());

          case 14: // se.cyvotro.guide.impl.domain.repository.article.ArticleRemoteDataSource 
          return (T) DataSourceModule_ProvideArticleRemoteDataSourceFactory.provideArticleRemoteDataSource(singletonCImpl.provideArticleAPIProvider.get());

          case 15: // se.cyvotro.guide.impl.domain.repository.article.ArticleAPI 
          return (T) RestModule_ProvideArticleAPIFactory.provideArticleAPI(RestModule_ProvideOkHttpClientFactory.provideOkHttpClient());

          case 16: // se.cyvotro.guide.impl.domain.repository.story.StoryRemoteDataSource 
          // The only data source built without arguments; it does not use the article API or any
          // other provider here.
          return (T) DataSourceModule_ProvideStoryRemoteDataSourceFactory.provideStoryRemoteDataSource();

          // An id missing from this switch is a wiring error and throws AssertionError carrying
          // that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
