/*
 * The key is read through get() or the static provide(); both end in
 * DiscoverViewModel_HiltModules.KeyModule.provide() and fail if it returns null.
 */
package se.cyvotro.guide.ui.discover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so every create() call shares one instance.
 */
public final class DiscoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiscoverViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class defers building INSTANCE until create() first touches it, and class
   * initialization does the locking.
   */
  private static final class InstanceHolder {
    private static final DiscoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
