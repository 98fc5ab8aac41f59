package de.bravivan.matchprofile.domain.usecase;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

/**
 * Wires ObserveMatchProfileUseCase to the match profile repository.
 */
public final class ObserveMatchProfileUseCase_Factory implements e_2<ObserveMatchProfileUseCase> {
  private final j_2<MatchProfileRepository> matchProfileRepositoryProvider;

  public ObserveMatchProfileUseCase_Factory(
      j_2<MatchProfileRepository> matchProfileRepositoryProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
  }

  @Override
  public ObserveMatchProfileUseCase get() {
    // Each call resolves the repository provider and creates a new use case.
    return newInstance(matchProfileRepositoryProvider.get());
  }

  public static ObserveMatchProfileUseCase_Factory create(
      j_2<MatchProfileRepository> matchProfileRepositoryProvider) {
    return new ObserveMatchProfileUseCase_Factory(matchProfileRepositoryProvider);
  }

  public static ObserveMatchProfileUseCase newInstance(
      MatchProfileRepository matchProfileRepository) {
    return new ObserveMatchProfileUseCase(matchProfileRepository);
  }
}
