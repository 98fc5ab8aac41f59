/*
 * Produces ObservePartnerProfileUseCaseImpl around a MatchProfileRepository obtained from a
 * provider. get() resolves the repository, and newInstance calls the constructor with it.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

public final class ObservePartnerProfileUseCaseImpl_Factory implements Factory<ObservePartnerProfileUseCaseImpl> {
  /**
   * The load partner profile and observe match profile factories take the same repository type.
   * Whether they all receive one shared instance is decided by the provider, not here.
   */
  private final Provider<MatchProfileRepository> matchProfileRepositoryProvider;

  public ObservePartnerProfileUseCaseImpl_Factory(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
  }

  @Override
  public ObservePartnerProfileUseCaseImpl get() {
    return newInstance(matchProfileRepositoryProvider.get());
  }

  public static ObservePartnerProfileUseCaseImpl_Factory create(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    return new ObservePartnerProfileUseCaseImpl_Factory(matchProfileRepositoryProvider);
  }

  /**
   * Static builder for callers that already hold the repository.
   */
  public static ObservePartnerProfileUseCaseImpl newInstance(
      MatchProfileRepository matchProfileRepository) {
    return new ObservePartnerProfileUseCaseImpl(matchProfileRepository);
  }
}
