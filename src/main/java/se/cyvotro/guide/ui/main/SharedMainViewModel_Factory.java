/*
 * Creates SharedMainViewModel, which takes no dependencies. Both get and newInstance build a new
 * view model.
 */
package se.cyvotro.guide.ui.main;

import dagger.internal.Factory;

public final class SharedMainViewModel_Factory implements Factory<SharedMainViewModel> {
  @Override
  public SharedMainViewModel get() {
    return newInstance();
  }

  public static SharedMainViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedMainViewModel newInstance() {
    return new SharedMainViewModel();
  }

  /**
   * The holder defers building the one shared factory until create first reads INSTANCE. Class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final SharedMainViewModel_Factory INSTANCE = new SharedMainViewModel_Factory();
  }
}
