/*
 * Builds CompleteBrabeTorUseCaseImpl objects for Dagger from a BrabeTorRepository provider; get()
 * pulls the repository and passes it to newInstance, which calls the constructor.
 */
package de.bravivan.brabetor.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompleteBrabeTorUseCaseImpl_Factory implements Factory<CompleteBrabeTorUseCaseImpl> {
  private final Provider<BrabeTorRepository> repositoryProvider;

  public CompleteBrabeTorUseCaseImpl_Factory(Provider<BrabeTorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompleteBrabeTorUseCaseImpl get() {
    // The provider is asked on every call, so whether instances share one repository depends on
    // how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static CompleteBrabeTorUseCaseImpl_Factory create(
      Provider<BrabeTorRepository> repositoryProvider) {
    return new CompleteBrabeTorUseCaseImpl_Factory(repositoryProvider);
  }

  public static CompleteBrabeTorUseCaseImpl newInstance(BrabeTorRepository repository) {
    return new CompleteBrabeTorUseCaseImpl(repository);
  }
}
