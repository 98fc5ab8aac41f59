/*
 * Supplies SetPhotoBadgeOnboardingSeenUseCase objects to Dagger's dependency graph from a stored
 * provider of MatchProfileRepository. Resolution waits until get, which passes the repository to
 * newInstance; create only wraps the provider.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

public final class SetPhotoBadgeOnboardingSeenUseCase_Factory implements Factory<SetPhotoBadgeOnboardingSeenUseCase> {
  private final Provider<MatchProfileRepository> matchProfileRepositoryProvider;

  public SetPhotoBadgeOnboardingSeenUseCase_Factory(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
  }

  @Override
  public SetPhotoBadgeOnboardingSeenUseCase get() {
    return newInstance(matchProfileRepositoryProvider.get());
  }

  public static SetPhotoBadgeOnboardingSeenUseCase_Factory create(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    return new SetPhotoBadgeOnboardingSeenUseCase_Factory(matchProfileRepositoryProvider);
  }

  /**
   * Static so callers that already hold a repository can build the use case without a factory or
   * provider; each call creates a new object.
   */
  public static SetPhotoBadgeOnboardingSeenUseCase newInstance(
      MatchProfileRepository matchProfileRepository) {
    return new SetPhotoBadgeOnboardingSeenUseCase(matchProfileRepository);
  }
}
