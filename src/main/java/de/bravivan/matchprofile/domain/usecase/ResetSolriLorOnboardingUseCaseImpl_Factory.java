/*
 * Only the repository provider given to create is stored. Each get fetches a repository from it
 * and returns a freshly built ResetSolriLorOnboardingUseCaseImpl through newInstance, so any reuse
 * of the instances comes from the provider.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

import javax.inject.Provider;

/**
 * Dagger factory that builds ResetSolriLorOnboardingUseCaseImpl from a MatchProfileRepository
 * provider.
 */
public final class ResetSolriLorOnboardingUseCaseImpl_Factory implements Factory<ResetSolriLorOnboardingUseCaseImpl> {
  private final Provider<MatchProfileRepository> repositoryProvider;

  public ResetSolriLorOnboardingUseCaseImpl_Factory(
      Provider<MatchProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ResetSolriLorOnboardingUseCaseImpl_Factory create(
      Provider<MatchProfileRepository> repositoryProvider) {
    return new ResetSolriLorOnboardingUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a ready repository, bypassing the provider.
   */
  public static ResetSolriLorOnboardingUseCaseImpl newInstance(
      MatchProfileRepository repository) {
    return new ResetSolriLorOnboardingUseCaseImpl(repository);
  }

  @Override
  public ResetSolriLorOnboardingUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
