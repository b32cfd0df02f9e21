/*
 * Builds a MigrateToV3UserUseCase from four inputs: an Android Context, a UserLocalDataSource, and
 * two other use cases, GetCalendarEventUseCase and GetEnhetsInfoUseCase. get() resolves all four
 * providers and passes them, in constructor order, to the static provide method. That method calls
 * UseCaseModule.INSTANCE and refuses a null result. Because two inputs are themselves use cases,
 * the graph must be able to supply those before this one can be built.
 */
package se.cyvotro.guide.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.cyvotro.guide.domain.GetCalendarEventUseCase;
import se.cyvotro.guide.domain.GetEnhetsInfoUseCase;
import se.cyvotro.guide.domain.MigrateToV3UserUseCase;
import se.cyvotro.guide.impl.domain.repository.UserLocalDataSource;

/**
 * Delegates to {@code UseCaseModule.provideMigrateToV3UserUseCase}; get() asks each provider anew
 * on every call.
 */
public final class UseCaseModule_ProvideMigrateToV3UserUseCaseFactory implements Factory<MigrateToV3UserUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<GetCalendarEventUseCase> getCalendarEventUseCaseProvider;

  private final Provider<GetEnhetsInfoUseCase> getEnhetsInfoUseCaseProvider;

  /**
   * All four providers are stored unresolved; the parameter order here matches the argument order
   * of create() and of the provide method.
   */
  public UseCaseModule_ProvideMigrateToV3UserUseCaseFactory(Provider<Context> contextProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<GetCalendarEventUseCase> getCalendarEventUseCaseProvider,
      Provider<GetEnhetsInfoUseCase> getEnhetsInfoUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.getCalendarEventUseCaseProvider = getCalendarEventUseCaseProvider;
    this.getEnhetsInfoUseCaseProvider = getEnhetsInfoUseCaseProvider;
  }

  @Override
  public MigrateToV3UserUseCase get() {
    // Java evaluates these arguments left to right, so the Context is fetched first and the
    // GetEnhetsInfoUseCase last; if one provider throws, the later ones are never asked.
    return provideMigrateToV3UserUseCase(contextProvider.get(), userLocalDataSourceProvider.get(),
        getCalendarEventUseCaseProvider.get(), getEnhetsInfoUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideMigrateToV3UserUseCaseFactory create(Provider<Context> contextProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<GetCalendarEventUseCase> getCalendarEventUseCaseProvider,
      Provider<GetEnhetsInfoUseCase> getEnhetsInfoUseCaseProvider) {
    return new UseCaseModule_ProvideMigrateToV3UserUseCaseFactory(contextProvider,
        userLocalDataSourceProvider, getCalendarEventUseCaseProvider, getEnhetsInfoUseCaseProvider);
  }

  public static MigrateToV3UserUseCase provideMigrateToV3UserUseCase(Context context,
      UserLocalDataSource userLocalDataSource, GetCalendarEventUseCase getCalendarEventUseCase,
      GetEnhetsInfoUseCase getEnhetsInfoUseCase) {
    // A null from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideMigrateToV3UserUseCase(context,
        userLocalDataSource, getCalendarEventUseCase, getEnhetsInfoUseCase));
  }
}
