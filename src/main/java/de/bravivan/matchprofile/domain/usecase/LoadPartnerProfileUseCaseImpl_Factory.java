/*
 * Builds LoadPartnerProfileUseCaseImpl from three providers: the match profile repository, a
 * MySong enabled check and a use case that stores communication rights. get() resolves them in
 * that order. newInstance then passes all three to the constructor, so the use case receives the
 * repository, the feature check and the rights store together.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.matchprofile.domain.MatchProfileRepository;
import de.bravivan.mysong.contract.domain.IsMySongEnabledUseCase;

public final class LoadPartnerProfileUseCaseImpl_Factory implements Factory<LoadPartnerProfileUseCaseImpl> {
  private final Provider<MatchProfileRepository> matchProfileRepositoryProvider;

  private final Provider<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider;

  private final Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  /**
   * The providers are kept as passed and none is resolved here, so constructing the factory cannot
   * fail on a dependency that is not ready yet.
   */
  public LoadPartnerProfileUseCaseImpl_Factory(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider,
      Provider<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
    this.isMySongEnabledUseCaseProvider = isMySongEnabledUseCaseProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
  }

  @Override
  public LoadPartnerProfileUseCaseImpl get() {
    // Every call returns a distinct LoadPartnerProfileUseCaseImpl, because newInstance always uses
    // new.
    return newInstance(matchProfileRepositoryProvider.get(), isMySongEnabledUseCaseProvider.get(), storeCommunicationRightsUseCaseProvider.get());
  }

  public static LoadPartnerProfileUseCaseImpl_Factory create(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider,
      Provider<IsMySongEnabledUseCase> isMySongEnabledUseCaseProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    return new LoadPartnerProfileUseCaseImpl_Factory(matchProfileRepositoryProvider, isMySongEnabledUseCaseProvider, storeCommunicationRightsUseCaseProvider);
  }

  /**
   * Static path for direct construction when the three dependencies are already in hand, bypassing
   * the providers.
   */
  public static LoadPartnerProfileUseCaseImpl newInstance(
      MatchProfileRepository matchProfileRepository, IsMySongEnabledUseCase isMySongEnabledUseCase,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase) {
    return new LoadPartnerProfileUseCaseImpl(matchProfileRepository, isMySongEnabledUseCase, storeCommunicationRightsUseCase);
  }
}
