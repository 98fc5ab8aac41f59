/*
 * Turns a MatchProfileActionsRepository provider into ObserveMatchProfileActionsUseCaseImpl
 * instances. get() resolves the repository, and newInstance wraps it in a new use case.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchprofile.domain.MatchProfileActionsRepository;

public final class ObserveMatchProfileActionsUseCaseImpl_Factory implements Factory<ObserveMatchProfileActionsUseCaseImpl> {
  private final Provider<MatchProfileActionsRepository> repositoryProvider;

  public ObserveMatchProfileActionsUseCaseImpl_Factory(
      Provider<MatchProfileActionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveMatchProfileActionsUseCaseImpl get() {
    // Repeated get() calls return separate use case objects. Whether they share one repository
    // depends on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveMatchProfileActionsUseCaseImpl_Factory create(
      Provider<MatchProfileActionsRepository> repositoryProvider) {
    return new ObserveMatchProfileActionsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Usable without Dagger by passing a repository directly.
   */
  public static ObserveMatchProfileActionsUseCaseImpl newInstance(
      MatchProfileActionsRepository repository) {
    return new ObserveMatchProfileActionsUseCaseImpl(repository);
  }
}
