/*
 * Supplies GetMyUserUseCase by passing a MyUserRepository to UserDomainModule. The repository is
 * fetched from its provider on every get(). The static provideGetMyUserUseCase then calls the
 * module and rejects a null result with a NullPointerException.
 */
package di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.GetMyUserUseCase;
import de.bravivan.user.domain.repository.MyUserRepository;

public final class UserUseCaseFactory implements Factory<GetMyUserUseCase> {
  private final UserDomainModule module;

  /**
   * Not asked during construction; the repository is resolved only when get() runs.
   */
  private final Provider<MyUserRepository> repositoryProvider;

  public UserUseCaseFactory(UserDomainModule module, Provider<MyUserRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static UserUseCaseFactory create(UserDomainModule module,
      Provider<MyUserRepository> repositoryProvider) {
    return new UserUseCaseFactory(module, repositoryProvider);
  }

  public static GetMyUserUseCase provideGetMyUserUseCase(UserDomainModule module,
      MyUserRepository repository) {
    return Preconditions.checkNotNull(module.provideGetMyUserUseCase(repository));
  }

  @Override
  public GetMyUserUseCase get() {
    return provideGetMyUserUseCase(module, repositoryProvider.get());
  }
}
