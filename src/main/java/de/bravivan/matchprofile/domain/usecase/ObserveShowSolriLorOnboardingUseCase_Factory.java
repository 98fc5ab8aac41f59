/*
 * create captures the repository provider once during component setup. Each get then resolves a
 * MatchProfileRepository and wraps it in a new ObserveShowSolriLorOnboardingUseCase via
 * newInstance. Any scoping or reuse of these objects comes from the provider, since this class
 * stores nothing else.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

import javax.inject.Provider;

/**
 * Dagger factory that builds ObserveShowSolriLorOnboardingUseCase from a
 * MatchProfileRepository provider.
 */
public final class ObserveShowSolriLorOnboardingUseCase_Factory implements Factory<ObserveShowSolriLorOnboardingUseCase> {
  private final Provider<MatchProfileRepository> repositoryProvider;

  public ObserveShowSolriLorOnboardingUseCase_Factory(
      Provider<MatchProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ObserveShowSolriLorOnboardingUseCase_Factory create(
      Provider<MatchProfileRepository> repositoryProvider) {
    return new ObserveShowSolriLorOnboardingUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case straight from a repository, the same step get performs after resolving
   * one.
   */
  public static ObserveShowSolriLorOnboardingUseCase newInstance(
      MatchProfileRepository repository) {
    return new ObserveShowSolriLorOnboardingUseCase(repository);
  }

  @Override
  public ObserveShowSolriLorOnboardingUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
