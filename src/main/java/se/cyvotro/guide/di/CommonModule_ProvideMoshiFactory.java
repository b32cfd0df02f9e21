/*
 * Supplies Moshi by calling CommonModule.INSTANCE.provideMoshi. It keeps no state, so a single
 * shared factory, held in a nested class, is returned by create.
 */
package se.cyvotro.guide.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to {@code CommonModule.provideMoshi}, which takes no arguments, so one instance serves
 * every create().
 */
public final class CommonModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static CommonModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws instead of returning null if the module yields null.
   */
  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideMoshi());
  }

  /**
   * The holder class is only initialised when create first reads INSTANCE. The JVM runs that
   * initialisation once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideMoshiFactory INSTANCE = new CommonModule_ProvideMoshiFactory();
  }
}
