/*
 * Creates GetBrabeTorStatusUseCaseImpl objects for Dagger, holding a BrabeTorRepository provider
 * and resolving it only when get() runs, then handing the result to the constructor.
 */
package de.bravivan.brabetor.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBrabeTorStatusUseCaseImpl_Factory implements Factory<GetBrabeTorStatusUseCaseImpl> {
  private final Provider<BrabeTorRepository> repositoryProvider;

  public GetBrabeTorStatusUseCaseImpl_Factory(Provider<BrabeTorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBrabeTorStatusUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBrabeTorStatusUseCaseImpl_Factory create(
      Provider<BrabeTorRepository> repositoryProvider) {
    return new GetBrabeTorStatusUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * This static entry skips the provider, for callers that already hold a repository; each call
   * constructs a new use case.
   */
  public static GetBrabeTorStatusUseCaseImpl newInstance(BrabeTorRepository repository) {
    return new GetBrabeTorStatusUseCaseImpl(repository);
  }
}
