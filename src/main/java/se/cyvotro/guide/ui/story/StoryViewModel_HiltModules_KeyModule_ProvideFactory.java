/*
 * Dagger factory for the String that StoryViewModel_HiltModules.KeyModule.provide() returns. get()
 * delegates to provide(), and provide() passes the value through checkNotNullFromProvides, which
 * throws on null.
 */
package se.cyvotro.guide.ui.story;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so every create() call shares one instance.
 */
public final class StoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the instance is created on the first create() call, guarded by JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final StoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
