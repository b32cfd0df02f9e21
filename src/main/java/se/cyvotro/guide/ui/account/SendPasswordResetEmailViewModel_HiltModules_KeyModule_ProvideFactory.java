/*
 * Exposes SendPasswordResetEmailViewModel_HiltModules.KeyModule.provide() as a stateless Dagger
 * Factory of String, shared through one lazily created instance.
 */
package se.cyvotro.guide.ui.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendPasswordResetEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendPasswordResetEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised on first use only, so all calls share one instance
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so neither get() nor provide() ever returns a null
    // key.
    return Preconditions.checkNotNullFromProvides(SendPasswordResetEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendPasswordResetEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendPasswordResetEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
