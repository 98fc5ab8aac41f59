/*
 * Supplies ObserveMatchProfileUseCase from a MatchProfileRepository provider. It resolves the
 * repository on each get() and builds the use case through newInstance.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

public final class ObserveMatchProfileUseCase_Factory implements Factory<ObserveMatchProfileUseCase> {
  private final Provider<MatchProfileRepository> matchProfileRepositoryProvider;

  public ObserveMatchProfileUseCase_Factory(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
  }

  @Override
  public ObserveMatchProfileUseCase get() {
    // Nothing is kept between calls: each call queries the provider and constructs a new use case.
    return newInstance(matchProfileRepositoryProvider.get());
  }

  /**
   * create() only stores the provider, so the repository is not resolved until the first get().
   */
  public static ObserveMatchProfileUseCase_Factory create(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    return new ObserveMatchProfileUseCase_Factory(matchProfileRepositoryProvider);
  }

  public static ObserveMatchProfileUseCase newInstance(
      MatchProfileRepository matchProfileRepository) {
    return new ObserveMatchProfileUseCase(matchProfileRepository);
  }
}
