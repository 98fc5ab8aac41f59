/*
 * The factory keeps only the repository provider passed to create. Each get call resolves a
 * repository at that moment and builds a new use case via newInstance, so whether repositories or
 * use cases are shared is decided by the provider, not by this class.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

import javax.inject.Provider;

/**
 * Dagger factory that builds DismissSolriLorOnboardingUseCase from a MatchProfileRepository
 * provider.
 */
public final class DismissSolriLorOnboardingUseCase_Factory implements Factory<DismissSolriLorOnboardingUseCase> {
  private final Provider<MatchProfileRepository> repositoryProvider;

  public DismissSolriLorOnboardingUseCase_Factory(
      Provider<MatchProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static DismissSolriLorOnboardingUseCase_Factory create(
      Provider<MatchProfileRepository> repositoryProvider) {
    return new DismissSolriLorOnboardingUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller holding a repository build the use case without any provider.
   */
  public static DismissSolriLorOnboardingUseCase newInstance(
      MatchProfileRepository repository) {
    return new DismissSolriLorOnboardingUseCase(repository);
  }

  @Override
  public DismissSolriLorOnboardingUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
