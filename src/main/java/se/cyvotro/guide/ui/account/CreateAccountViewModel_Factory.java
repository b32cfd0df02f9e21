/*
 * Builds CreateAccountViewModel instances for Dagger from a Context provider and a
 * CreateUserWithEmailAndPasswordUseCase provider stored at construction. Each get() call resolves
 * both providers and hands the values to newInstance, which runs the constructor. create() is the
 * static way to wire the factory, and newInstance builds the view model directly from arguments
 * that are already resolved.
 */
package se.cyvotro.guide.ui.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.domain.CreateUserWithEmailAndPasswordUseCase;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CreateUserWithEmailAndPasswordUseCase> createUserWithEmailAndPasswordProvider;

  public CreateAccountViewModel_Factory(Provider<Context> contextProvider,
      Provider<CreateUserWithEmailAndPasswordUseCase> createUserWithEmailAndPasswordProvider) {
    this.contextProvider = contextProvider;
    this.createUserWithEmailAndPasswordProvider = createUserWithEmailAndPasswordProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // Both providers are queried again on every call, and the resulting view model is new each
    // time, never cached here.
    return newInstance(contextProvider.get(), createUserWithEmailAndPasswordProvider.get());
  }

  public static CreateAccountViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CreateUserWithEmailAndPasswordUseCase> createUserWithEmailAndPasswordProvider) {
    return new CreateAccountViewModel_Factory(contextProvider, createUserWithEmailAndPasswordProvider);
  }

  public static CreateAccountViewModel newInstance(Context context,
      CreateUserWithEmailAndPasswordUseCase createUserWithEmailAndPassword) {
    return new CreateAccountViewModel(context, createUserWithEmailAndPassword);
  }
}
