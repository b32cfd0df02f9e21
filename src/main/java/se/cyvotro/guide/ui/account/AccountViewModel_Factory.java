/*
 * Builds AccountViewModel instances for Dagger from two providers, one for a Context and one for a
 * SignInWithGoogleUseCase. Each get() call asks both providers for a value and passes them to
 * newInstance, which calls the constructor. create() wires a factory from the providers, while
 * newInstance serves callers that already hold resolved arguments.
 */
package se.cyvotro.guide.ui.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.domain.SignInWithGoogleUseCase;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SignInWithGoogleUseCase> signInWithGoogleProvider;

  public AccountViewModel_Factory(Provider<Context> contextProvider,
      Provider<SignInWithGoogleUseCase> signInWithGoogleProvider) {
    this.contextProvider = contextProvider;
    this.signInWithGoogleProvider = signInWithGoogleProvider;
  }

  @Override
  public AccountViewModel get() {
    // Argument order must match the AccountViewModel constructor, context first, and each call
    // builds a new view model.
    return newInstance(contextProvider.get(), signInWithGoogleProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SignInWithGoogleUseCase> signInWithGoogleProvider) {
    return new AccountViewModel_Factory(contextProvider, signInWithGoogleProvider);
  }

  public static AccountViewModel newInstance(Context context,
      SignInWithGoogleUseCase signInWithGoogle) {
    return new AccountViewModel(context, signInWithGoogle);
  }
}
