/*
 * Builds CreateRandomUserUseCase objects for Dagger from an InternalBackstageRepository. The
 * constructor stores the repository provider, and each get() resolves it and passes the result to
 * newInstance, which calls the use case constructor.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase;

import backstage.InternalBackstageRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class CreateRandomUserUseCase_Factory implements Factory<CreateRandomUserUseCase> {
  /**
   * Queried at each get() instead of once, leaving the provider's scope to decide whether
   * repositories are reused.
   */
  private final Provider<InternalBackstageRepository> internalBackstageRepositoryProvider;

  public CreateRandomUserUseCase_Factory(
      Provider<InternalBackstageRepository> internalBackstageRepositoryProvider) {
    this.internalBackstageRepositoryProvider = internalBackstageRepositoryProvider;
  }

  @Override
  public CreateRandomUserUseCase get() {
    return newInstance(internalBackstageRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the factories with no dependencies, there is no
   * shared instance here, since each one holds its own provider.
   */
  public static CreateRandomUserUseCase_Factory create(
      Provider<InternalBackstageRepository> internalBackstageRepositoryProvider) {
    return new CreateRandomUserUseCase_Factory(internalBackstageRepositoryProvider);
  }

  public static CreateRandomUserUseCase newInstance(
      InternalBackstageRepository internalBackstageRepository) {
    return new CreateRandomUserUseCase(internalBackstageRepository);
  }
}
