/*
 * Supplies RefreshBrabeTorStatusUseCaseImpl objects to Dagger by resolving a BrabeTorRepository
 * provider at get() time and constructing the use case around that repository.
 */
package de.bravivan.brabetor.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshBrabeTorStatusUseCaseImpl_Factory implements Factory<RefreshBrabeTorStatusUseCaseImpl> {
  private final Provider<BrabeTorRepository> repositoryProvider;

  public RefreshBrabeTorStatusUseCaseImpl_Factory(Provider<BrabeTorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshBrabeTorStatusUseCaseImpl get() {
    // Resolving here rather than in the constructor means the repository is looked up once per
    // produced use case, not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshBrabeTorStatusUseCaseImpl_Factory create(
      Provider<BrabeTorRepository> repositoryProvider) {
    return new RefreshBrabeTorStatusUseCaseImpl_Factory(repositoryProvider);
  }

  public static RefreshBrabeTorStatusUseCaseImpl newInstance(BrabeTorRepository repository) {
    return new RefreshBrabeTorStatusUseCaseImpl(repository);
  }
}
