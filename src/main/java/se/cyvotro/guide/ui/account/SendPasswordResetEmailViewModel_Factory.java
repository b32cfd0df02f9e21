/*
 * Builds SendPasswordResetEmailViewModel instances for Dagger from a Context provider and a
 * SendPasswordResetEmailUseCase provider held as final fields. On each get() both providers are
 * resolved, and their values go to newInstance, which calls the view model constructor. create()
 * builds the factory from the providers, and newInstance takes already resolved values directly.
 */
package se.cyvotro.guide.ui.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.domain.SendPasswordResetEmailUseCase;

public final class SendPasswordResetEmailViewModel_Factory implements Factory<SendPasswordResetEmailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SendPasswordResetEmailUseCase> sendPasswordResetEmailProvider;

  public SendPasswordResetEmailViewModel_Factory(Provider<Context> contextProvider,
      Provider<SendPasswordResetEmailUseCase> sendPasswordResetEmailProvider) {
    this.contextProvider = contextProvider;
    this.sendPasswordResetEmailProvider = sendPasswordResetEmailProvider;
  }

  @Override
  public SendPasswordResetEmailViewModel get() {
    // Context comes first to match the constructor, and each call yields a new view model.
    return newInstance(contextProvider.get(), sendPasswordResetEmailProvider.get());
  }

  public static SendPasswordResetEmailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SendPasswordResetEmailUseCase> sendPasswordResetEmailProvider) {
    return new SendPasswordResetEmailViewModel_Factory(contextProvider, sendPasswordResetEmailProvider);
  }

  public static SendPasswordResetEmailViewModel newInstance(Context context,
      SendPasswordResetEmailUseCase sendPasswordResetEmail) {
    return new SendPasswordResetEmailViewModel(context, sendPasswordResetEmail);
  }
}
