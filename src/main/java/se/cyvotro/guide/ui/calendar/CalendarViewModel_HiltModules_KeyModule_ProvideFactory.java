/*
 * Supplies the CalendarViewModel key string as a Factory: create returns one shared instance, and
 * get and provide both forward to KeyModule.provide.
 */
package se.cyvotro.guide.ui.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if the provides method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(CalendarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance when create first reads it.
   */
  private static final class InstanceHolder {
    private static final CalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
