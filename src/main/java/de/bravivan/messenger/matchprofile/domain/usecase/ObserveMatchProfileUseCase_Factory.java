/*
 * Supplies ObserveMatchProfileUseCase built around a MatchProfileRepository. Its shape matches
 * LoadMatchProfileUseCase_Factory and differs only in the use case it constructs.
 */
package de.bravivan.messenger.matchprofile.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

import dagger.internal.Provider;

public final class ObserveMatchProfileUseCase_Factory implements Factory<ObserveMatchProfileUseCase> {
  private final Provider<MatchProfileRepository> matchProfileRepositoryProvider;

  public ObserveMatchProfileUseCase_Factory(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
  }

  @Override
  public ObserveMatchProfileUseCase get() {
    // Each call queries the provider and wraps the result in a newly constructed use case.
    return newInstance(matchProfileRepositoryProvider.get());
  }

  public static ObserveMatchProfileUseCase_Factory create(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    return new ObserveMatchProfileUseCase_Factory(matchProfileRepositoryProvider);
  }

  public static ObserveMatchProfileUseCase newInstance(
      MatchProfileRepository matchProfileRepository) {
    return new ObserveMatchProfileUseCase(matchProfileRepository);
  }
}
