package de.bravivan.matchprofile.domain.usecase;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.matchprofile.domain.MatchProfileRepository;
import de.bravivan.mysong.contract.domain.IsMySongEnabledUseCase;

/**
 * Supplies LoadPartnerProfileUseCaseImpl with the profile repository, the MySong switch and the
 * step that stores communication rights.
 */
public final class LoadPartnerProfileUseCaseImpl_Factory implements e_2<LoadPartnerProfileUseCaseImpl> {
  private final j_2<MatchProfileRepository> matchProfileRepositoryProvider;

  private final j_2<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider;

  private final j_2<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  public LoadPartnerProfileUseCaseImpl_Factory(
      j_2<MatchProfileRepository> matchProfileRepositoryProvider,
      j_2<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider,
      j_2<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
    this.isMySongEnabledUseCaseProvider = isMySongEnabledUseCaseProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
  }

  @Override
  public LoadPartnerProfileUseCaseImpl get() {
    // Each get resolves all three providers and returns a new instance; whether the repository
    // itself is shared depends on its provider.
    return newInstance(matchProfileRepositoryProvider.get(), isMySongEnabledUseCaseProvider.get(), storeCommunicationRightsUseCaseProvider.get());
  }

  public static LoadPartnerProfileUseCaseImpl_Factory create(
      j_2<MatchProfileRepository> matchProfileRepositoryProvider,
      j_2<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider,
      j_2<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    return new LoadPartnerProfileUseCaseImpl_Factory(matchProfileRepositoryProvider, isMySongEnabledUseCaseProvider, storeCommunicationRightsUseCaseProvider);
  }

  /**
   * Builds the implementation from given instances with no provider lookup.
   */
  public static LoadPartnerProfileUseCaseImpl newInstance(
      MatchProfileRepository matchProfileRepository, IsMySongEnabledUseCase isMySongEnabledUseCase,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase) {
    return new LoadPartnerProfileUseCaseImpl(matchProfileRepository, isMySongEnabledUseCase, storeCommunicationRightsUseCase);
  }
}
