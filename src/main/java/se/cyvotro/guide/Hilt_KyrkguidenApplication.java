/*
 * Holds the app's dependency graph and fills the application's injected fields from it when the
 * process starts. The component manager calls the supplier below to build the singleton component.
 * generatedComponent hands that component out. hiltInternalInject casts it to the application
 * injector and runs it once.
 */
package se.cyvotro.guide;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of KyrkguidenApplication. It owns the singleton component, built on first use, and injects
 * the application at the start of onCreate.
 */
public abstract class Hilt_KyrkguidenApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards against a second injection: once it is set, later calls to hiltInternalInject do
   * nothing, so the fields keep the instances from the first pass.
   */
  private boolean injected = false;

  /**
   * The supplier runs only when the manager first needs the component. Wrapping this application
   * in ApplicationContextModule makes it the context that the singleton graph hands to bindings
   * needing one.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerKyrkguidenApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_KyrkguidenApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate. A subclass that calls super.onCreate first therefore
    // finds its fields set as soon as that call returns.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Safe because KyrkguidenApplication is the only subclass.
      ((KyrkguidenApplication_GeneratedInjector) generatedComponent()).injectKyrkguidenApplication(UnsafeCasts.<KyrkguidenApplication>unsafeCast(this));
    }
  }
}
