/*
 * Supplies the AppInformationViewModel key string as a Factory: create returns one shared
 * instance, and get and provide both forward to KeyModule.provide.
 */
package se.cyvotro.guide.ui.appinformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if the provides method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(AppInformationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance when create first reads it.
   */
  private static final class InstanceHolder {
    private static final AppInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
