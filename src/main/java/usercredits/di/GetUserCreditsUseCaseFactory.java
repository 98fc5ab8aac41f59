/*
 * Dagger factory for GetUserCreditsUseCase. get() asks the provider for a
 * UserConsumablesRepository and hands it to UserCreditsModule.getUserCreditsUseCase through the
 * static provide method, which throws a NullPointerException if the module returns null.
 */
package usercredits.di;

import de.bravivan.contract.usercredits.domain.usecase.GetUserCreditsUseCase;
import de.bravivan.usercredits.domain.UserConsumablesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GetUserCreditsUseCaseFactory implements Factory<GetUserCreditsUseCase> {
  private final UserCreditsModule module;

  private final Provider<UserConsumablesRepository> repositoryProvider;

  public GetUserCreditsUseCaseFactory(UserCreditsModule module,
      Provider<UserConsumablesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static GetUserCreditsUseCaseFactory create(UserCreditsModule module,
      Provider<UserConsumablesRepository> repositoryProvider) {
    return new GetUserCreditsUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Shared by get() and by callers that already hold a repository.
   */
  public static GetUserCreditsUseCase provideGetUserCreditsUseCase(UserCreditsModule module,
      UserConsumablesRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.getUserCreditsUseCase(repository));
  }

  @Override
  public GetUserCreditsUseCase get() {
    // The repository is fetched from its provider on each get() and is never cached here.
    return provideGetUserCreditsUseCase(module, repositoryProvider.get());
  }
}
