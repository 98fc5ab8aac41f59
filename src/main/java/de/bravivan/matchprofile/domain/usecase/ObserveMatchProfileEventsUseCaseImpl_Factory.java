/*
 * Creates ObserveMatchProfileEventsUseCaseImpl objects around a MatchProfileEventsRepository.
 * get() fetches the repository from its provider, and newInstance hands it to the constructor.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchprofile.domain.MatchProfileEventsRepository;

public final class ObserveMatchProfileEventsUseCaseImpl_Factory implements Factory<ObserveMatchProfileEventsUseCaseImpl> {
  /**
   * The sole dependency. A null provider passed in would fail only once get() dereferences it.
   */
  private final Provider<MatchProfileEventsRepository> repositoryProvider;

  public ObserveMatchProfileEventsUseCaseImpl_Factory(
      Provider<MatchProfileEventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveMatchProfileEventsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveMatchProfileEventsUseCaseImpl_Factory create(
      Provider<MatchProfileEventsRepository> repositoryProvider) {
    return new ObserveMatchProfileEventsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that needs no provider and takes the repository already resolved.
   */
  public static ObserveMatchProfileEventsUseCaseImpl newInstance(
      MatchProfileEventsRepository repository) {
    return new ObserveMatchProfileEventsUseCaseImpl(repository);
  }
}
