/*
 * Supplies the CalendarSearchViewModel key string as a Factory, sharing one lazily created
 * instance through a holder class.
 */
package se.cyvotro.guide.ui.calendarsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalendarSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(CalendarSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CalendarSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
