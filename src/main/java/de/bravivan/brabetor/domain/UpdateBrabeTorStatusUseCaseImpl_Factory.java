/*
 * Builds UpdateBrabeTorStatusUseCaseImpl objects for Dagger; the factory keeps only a
 * BrabeTorRepository provider, and each get() resolves it and calls the constructor with the
 * result.
 */
package de.bravivan.brabetor.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateBrabeTorStatusUseCaseImpl_Factory implements Factory<UpdateBrabeTorStatusUseCaseImpl> {
  private final Provider<BrabeTorRepository> repositoryProvider;

  public UpdateBrabeTorStatusUseCaseImpl_Factory(
      Provider<BrabeTorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateBrabeTorStatusUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateBrabeTorStatusUseCaseImpl_Factory create(
      Provider<BrabeTorRepository> repositoryProvider) {
    return new UpdateBrabeTorStatusUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * This is also reachable without a provider; a repository passed here goes straight to the
   * constructor with no checks in between.
   */
  public static UpdateBrabeTorStatusUseCaseImpl newInstance(
      BrabeTorRepository repository) {
    return new UpdateBrabeTorStatusUseCaseImpl(repository);
  }
}
