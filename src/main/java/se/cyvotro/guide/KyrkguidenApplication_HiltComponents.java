/*
 * Declares the scopes of the app's dependency graph. The singleton root has an activity-retained
 * child and a service child. The activity scope sits under the retained one, and fragment and view
 * scopes sit under the activity. View-with-fragment sits under fragment, and view-model sits
 * apart. Each abstract class joins, through the interfaces it implements, the injectors of the
 * screens bound to that scope. It also joins the entry points the runtime casts a component to
 * when it needs a child builder, a lifecycle or a view model factory. The nested Builder
 * interfaces let a parent create its child scope.
 */
package se.cyvotro.guide;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import se.cyvotro.guide.ui.account.AccountActivity_GeneratedInjector;
import se.cyvotro.guide.ui.account.CreateAccountActivity_GeneratedInjector;
import se.cyvotro.guide.ui.account.SendPasswordResetEmailActivity_GeneratedInjector;
import se.cyvotro.guide.ui.account.SignInActivity_GeneratedInjector;
import se.cyvotro.guide.ui.appinformation.AppInformationActivity_GeneratedInjector;
import se.cyvotro.guide.ui.article.ArticleActivity_GeneratedInjector;
import se.cyvotro.guide.ui.calendar.CalendarFragment_GeneratedInjector;
import se.cyvotro.guide.ui.calendardetail.CalendarDetailActivity_GeneratedInjector;
import se.cyvotro.guide.ui.calendarsearch.CalendarSearchActivity_GeneratedInjector;
import se.cyvotro.guide.ui.churches.ChurchesFragment_GeneratedInjector;
import se.cyvotro.guide.ui.contactinformation.ContactInformationActivity_GeneratedInjector;
import se.cyvotro.guide.ui.database.DatabaseActivity_GeneratedInjector;
import se.cyvotro.guide.ui.discover.DiscoverFragment_GeneratedInjector;
import se.cyvotro.guide.ui.fps.FpsActivity_GeneratedInjector;
import se.cyvotro.guide.ui.gallery.GalleryActivity_GeneratedInjector;
import se.cyvotro.guide.ui.home.HomeFragment_GeneratedInjector;
import se.cyvotro.guide.ui.main.MainActivity_GeneratedInjector;
import se.cyvotro.guide.ui.map.MapActivity_GeneratedInjector;
import se.cyvotro.guide.ui.onboarding.OnboardingActivity_GeneratedInjector;
import se.cyvotro.guide.ui.onboarding.OnboardingPagePlaceListFragment_GeneratedInjector;
import se.cyvotro.guide.ui.place.PlaceActivity_GeneratedInjector;
import se.cyvotro.guide.ui.placecalendar.PlaceCalendarActivity_GeneratedInjector;
import se.cyvotro.guide.ui.placelist.PlaceListActivity_GeneratedInjector;
import se.cyvotro.guide.ui.placesearch.PlaceSearchActivity_GeneratedInjector;
import se.cyvotro.guide.ui.splash.SplashActivity_GeneratedInjector;
import se.cyvotro.guide.ui.story.StoryActivity_GeneratedInjector;
import se.cyvotro.guide.ui.streetview.StreetViewActivity_GeneratedInjector;

/**
 * The component types of the application's graph, each implemented in
 * DaggerKyrkguidenApplication_HiltComponents_SingletonC. They extend the injectors of the entry
 * points and the entry points through which Hilt's runtime reaches builders, view model keys and
 * factories.
 */
public final class KyrkguidenApplication_HiltComponents {
  /**
   * The outer class only groups the component types and is never instantiated.
   */
  private KyrkguidenApplication_HiltComponents() {
  }

  /**
   * Root scope, created once per process. Implementing the application injector is what allows
   * Hilt_KyrkguidenApplication to cast it and inject the application. The two builder entry points
   * let the runtime open activity-retained and service scopes from here.
   */
  public abstract static class SingletonC implements KyrkguidenApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Lives across configuration changes of one activity. It exposes the activity component builder,
   * so each ActivityC is created as its child, and the retained lifecycle object.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Ties this scope to Hilt's builder type so the singleton component can create it through its
     * entry point.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity. Each listed injector lets that activity's fields be filled from
   * this scope. An activity whose injector is absent from this list cannot be cast to it, so
   * injecting it here fails. The view model entry points supply the factory for Hilt view models.
   * The fragment and view builder entry points open the child scopes.
   */
  public abstract static class ActivityC implements AccountActivity_GeneratedInjector,
      AppInformationActivity_GeneratedInjector,
      ArticleActivity_GeneratedInjector,
      CalendarDetailActivity_GeneratedInjector,
      CalendarSearchActivity_GeneratedInjector,
      ContactInformationActivity_GeneratedInjector,
      CreateAccountActivity_GeneratedInjector,
      DatabaseActivity_GeneratedInjector,
      FpsActivity_GeneratedInjector,
      GalleryActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MapActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      PlaceActivity_GeneratedInjector,
      PlaceCalendarActivity_GeneratedInjector,
      PlaceListActivity_GeneratedInjector,
      PlaceSearchActivity_GeneratedInjector,
      SendPasswordResetEmailActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      StoryActivity_GeneratedInjector,
      StreetViewActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder the activity-retained component hands out when an activity is created.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Created per ViewModel. ViewModelFactoriesEntryPoint exposes the providers that
   * HiltViewModelFactory looks up by class to build each view model.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Builder the view model factory uses for each new ViewModel instance.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Scope for views hosted directly by an activity. It lists no injectors, so no view type takes
   * injected fields from here.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Builder reached through ViewComponentBuilderEntryPoint on ActivityC.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance per fragment. The five listed injectors fill the fragments' fields.
   * FragmentEntryPoint supplies fragment-level view model factories. The view builder entry point
   * opens scopes for views inside the fragment.
   */
  public abstract static class FragmentC implements CalendarFragment_GeneratedInjector,
      ChurchesFragment_GeneratedInjector,
      DiscoverFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      OnboardingPagePlaceListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder reached through FragmentComponentBuilderEntryPoint on ActivityC.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Scope for views whose context is a fragment. It lists no injectors.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder reached through the view-with-fragment entry point on FragmentC.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service scope. It implements no service injectors, so no service takes injected fields from
   * the graph.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Builder reached through ServiceComponentBuilderEntryPoint on SingletonC.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
