/*
 * Provides LoadMatchProfileUseCase instances. Each one is constructed around the
 * MatchProfileRepository that the stored provider returns when get() is called.
 */
package de.bravivan.messenger.matchprofile.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

import dagger.internal.Provider;

public final class LoadMatchProfileUseCase_Factory implements Factory<LoadMatchProfileUseCase> {
  private final Provider<MatchProfileRepository> matchProfileRepositoryProvider;

  public LoadMatchProfileUseCase_Factory(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
  }

  @Override
  public LoadMatchProfileUseCase get() {
    // One provider lookup and one constructor call per get(); this factory caches nothing.
    return newInstance(matchProfileRepositoryProvider.get());
  }

  public static LoadMatchProfileUseCase_Factory create(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    return new LoadMatchProfileUseCase_Factory(matchProfileRepositoryProvider);
  }

  public static LoadMatchProfileUseCase newInstance(
      MatchProfileRepository matchProfileRepository) {
    return new LoadMatchProfileUseCase(matchProfileRepository);
  }
}
