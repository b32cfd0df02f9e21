/*
 * Builds an AppInformationViewModel from three providers. get asks each provider for its value, in
 * the order context, user lookup and sign-out, and passes them to newInstance, which calls the
 * constructor. Nothing is cached here, so each get returns a new view model.
 */
package se.cyvotro.guide.ui.appinformation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.cyvotro.guide.domain.GetUserUseCase;
import se.cyvotro.guide.domain.SignOutUseCase;

public final class AppInformationViewModel_Factory implements Factory<AppInformationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetUserUseCase> getUserProvider;

  private final Provider<SignOutUseCase> signOutProvider;

  public AppInformationViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetUserUseCase> getUserProvider, Provider<SignOutUseCase> signOutProvider) {
    this.contextProvider = contextProvider;
    this.getUserProvider = getUserProvider;
    this.signOutProvider = signOutProvider;
  }

  @Override
  public AppInformationViewModel get() {
    // The providers are called on every get, so whether two view models share a dependency depends
    // only on how each provider is scoped.
    return newInstance(contextProvider.get(), getUserProvider.get(), signOutProvider.get());
  }

  public static AppInformationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetUserUseCase> getUserProvider, Provider<SignOutUseCase> signOutProvider) {
    return new AppInformationViewModel_Factory(contextProvider, getUserProvider, signOutProvider);
  }

  public static AppInformationViewModel newInstance(Context context, GetUserUseCase getUser,
      SignOutUseCase signOut) {
    return new AppInformationViewModel(context, getUser, signOut);
  }
}
