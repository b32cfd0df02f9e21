/*
 * Builds SignInViewModel instances for Dagger from three providers: a Context, a
 * SignInWithEmailAndPasswordUseCase and a SignInWithGoogleUseCase. The providers are stored once
 * at construction. On each get() all three are resolved in field order and passed to newInstance,
 * which calls the constructor. create() is the static way to wire the factory, and newInstance
 * builds a view model from values the caller already holds.
 */
package se.cyvotro.guide.ui.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.domain.SignInWithEmailAndPasswordUseCase;
import se.cyvotro.guide.domain.SignInWithGoogleUseCase;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SignInWithEmailAndPasswordUseCase> signInWithEmailAndPasswordProvider;

  private final Provider<SignInWithGoogleUseCase> signInWithGoogleProvider;

  public SignInViewModel_Factory(Provider<Context> contextProvider,
      Provider<SignInWithEmailAndPasswordUseCase> signInWithEmailAndPasswordProvider,
      Provider<SignInWithGoogleUseCase> signInWithGoogleProvider) {
    this.contextProvider = contextProvider;
    this.signInWithEmailAndPasswordProvider = signInWithEmailAndPasswordProvider;
    this.signInWithGoogleProvider = signInWithGoogleProvider;
  }

  @Override
  public SignInViewModel get() {
    // Providers are resolved left to right (context, email and password use case, Google use
    // case), matching the constructor's parameter order, and a new view model is built on every
    // call.
    return newInstance(contextProvider.get(), signInWithEmailAndPasswordProvider.get(), signInWithGoogleProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SignInWithEmailAndPasswordUseCase> signInWithEmailAndPasswordProvider,
      Provider<SignInWithGoogleUseCase> signInWithGoogleProvider) {
    return new SignInViewModel_Factory(contextProvider, signInWithEmailAndPasswordProvider, signInWithGoogleProvider);
  }

  public static SignInViewModel newInstance(Context context,
      SignInWithEmailAndPasswordUseCase signInWithEmailAndPassword,
      SignInWithGoogleUseCase signInWithGoogle) {
    // The two use case parameters have different types, so swapping them here would not compile.
    return new SignInViewModel(context, signInWithEmailAndPassword, signInWithGoogle);
  }
}
