package de.bravivan.matchprofile.domain.usecase;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

/**
 * Wires the partner profile observer to the same repository type used for loading.
 */
public final class ObservePartnerProfileUseCaseImpl_Factory implements e_2<ObservePartnerProfileUseCaseImpl> {
  private final j_2<MatchProfileRepository> matchProfileRepositoryProvider;

  public ObservePartnerProfileUseCaseImpl_Factory(
      j_2<MatchProfileRepository> matchProfileRepositoryProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
  }

  @Override
  public ObservePartnerProfileUseCaseImpl get() {
    // Creates a new instance each time; sharing of the repository is up to its provider.
    return newInstance(matchProfileRepositoryProvider.get());
  }

  public static ObservePartnerProfileUseCaseImpl_Factory create(
      j_2<MatchProfileRepository> matchProfileRepositoryProvider) {
    return new ObservePartnerProfileUseCaseImpl_Factory(matchProfileRepositoryProvider);
  }

  public static ObservePartnerProfileUseCaseImpl newInstance(
      MatchProfileRepository matchProfileRepository) {
    return new ObservePartnerProfileUseCaseImpl(matchProfileRepository);
  }
}
