package de.bravivan.matchprofile.domain.usecase;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

/**
 * Every get() asks the repository provider again and returns a new use case; nothing is cached
 * here.
 */
public final class SetPhotoBadgeOnboardingSeenUseCase_Factory implements e_2<SetPhotoBadgeOnboardingSeenUseCase> {
  private final j_2<MatchProfileRepository> matchProfileRepositoryProvider;

  public SetPhotoBadgeOnboardingSeenUseCase_Factory(
      j_2<MatchProfileRepository> matchProfileRepositoryProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
  }

  @Override
  public SetPhotoBadgeOnboardingSeenUseCase get() {
    return newInstance(matchProfileRepositoryProvider.get());
  }

  public static SetPhotoBadgeOnboardingSeenUseCase_Factory create(
      j_2<MatchProfileRepository> matchProfileRepositoryProvider) {
    return new SetPhotoBadgeOnboardingSeenUseCase_Factory(matchProfileRepositoryProvider);
  }

  /**
   * Takes a resolved repository, so callers that already hold one need no provider.
   */
  public static SetPhotoBadgeOnboardingSeenUseCase newInstance(
      MatchProfileRepository matchProfileRepository) {
    return new SetPhotoBadgeOnboardingSeenUseCase(matchProfileRepository);
  }
}
