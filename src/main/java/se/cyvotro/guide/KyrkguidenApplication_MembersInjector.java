/*
 * Sets the application's workerFactory field. injectMembers takes one instance from the provider
 * on each call and passes it to injectWorkerFactory. That static method can also be called
 * directly with a factory already in hand.
 */
package se.cyvotro.guide;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the application's worker factory field, which WorkManager's configuration reads.
 */
public final class KyrkguidenApplication_MembersInjector implements MembersInjector<KyrkguidenApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public KyrkguidenApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<KyrkguidenApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new KyrkguidenApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(KyrkguidenApplication instance) {
    // One provider call per injection. Whether repeated calls return the same factory depends on
    // how the graph binds HiltWorkerFactory.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(KyrkguidenApplication instance,
      HiltWorkerFactory workerFactory) {
    // Writes the field directly, so workerFactory must be visible from this package.
    instance.workerFactory = workerFactory;
  }
}
