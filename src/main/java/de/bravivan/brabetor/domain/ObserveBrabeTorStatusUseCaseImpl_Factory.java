/*
 * Produces ObserveBrabeTorStatusUseCaseImpl objects for Dagger: get() resolves the stored
 * BrabeTorRepository provider and passes the repository to newInstance, which wraps it in a new
 * use case.
 */
package de.bravivan.brabetor.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveBrabeTorStatusUseCaseImpl_Factory implements Factory<ObserveBrabeTorStatusUseCaseImpl> {
  private final Provider<BrabeTorRepository> repositoryProvider;

  public ObserveBrabeTorStatusUseCaseImpl_Factory(
      Provider<BrabeTorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveBrabeTorStatusUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create() returns a new factory on each call rather than a shared one, because each factory
   * holds its own provider.
   */
  public static ObserveBrabeTorStatusUseCaseImpl_Factory create(
      Provider<BrabeTorRepository> repositoryProvider) {
    return new ObserveBrabeTorStatusUseCaseImpl_Factory(repositoryProvider);
  }

  public static ObserveBrabeTorStatusUseCaseImpl newInstance(BrabeTorRepository repository) {
    return new ObserveBrabeTorStatusUseCaseImpl(repository);
  }
}
