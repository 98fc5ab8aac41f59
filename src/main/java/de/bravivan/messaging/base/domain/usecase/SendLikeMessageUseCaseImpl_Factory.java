/*
 * Builds SendLikeMessageUseCaseImpl from six dependencies: a SendLikeRepository, the set of
 * OnMessageSentListener instances, a StoreCommunicationRightsUseCase, a StoreLikeUseCase, a
 * TrackEventUseCase and an UpdateBrabeTorStatusUseCase. The constructor and create() only store
 * the six providers. get() resolves all of them and passes the values to newInstance(), which
 * calls the use case constructor. Field, parameter and argument order are identical throughout,
 * and that order must keep matching the SendLikeMessageUseCaseImpl constructor.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.contract.brabetor.domain.UpdateBrabeTorStatusUseCase;
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.messaging.base.domain.SendLikeRepository;

import java.util.Set;

public final class SendLikeMessageUseCaseImpl_Factory implements Factory<SendLikeMessageUseCaseImpl> {
  /**
   * Although named for a send message repository, this provider supplies a SendLikeRepository, the
   * first constructor argument.
   */
  private final Provider<SendLikeRepository> sendMessageRepositoryProvider;

  /**
   * Yields the whole listener set in one call; the set itself, not its individual listeners, is
   * what the use case receives.
   */
  private final Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  private final Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  /**
   * StoreLikeUseCase belongs to this package, and its factory takes a Counter and a
   * GetUserChiffreUseCase.
   */
  private final Provider<StoreLikeUseCase> storeLikeUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<UpdateBrabeTorStatusUseCase> updateBrabeTorStatusUseCaseProvider;

  public SendLikeMessageUseCaseImpl_Factory(
      Provider<SendLikeRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider,
      Provider<StoreLikeUseCase> storeLikeUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<UpdateBrabeTorStatusUseCase> updateBrabeTorStatusUseCaseProvider) {
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.onMessageSentListenersProvider = onMessageSentListenersProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
    this.storeLikeUseCaseProvider = storeLikeUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.updateBrabeTorStatusUseCaseProvider = updateBrabeTorStatusUseCaseProvider;
  }

  @Override
  public SendLikeMessageUseCaseImpl get() {
    // All six providers are asked left to right on each call; an exception from any of them stops
    // the rest and leaves no use case built.
    return newInstance(sendMessageRepositoryProvider.get(), onMessageSentListenersProvider.get(), storeCommunicationRightsUseCaseProvider.get(), storeLikeUseCaseProvider.get(), trackEventUseCaseProvider.get(), updateBrabeTorStatusUseCaseProvider.get());
  }

  public static SendLikeMessageUseCaseImpl_Factory create(
      Provider<SendLikeRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider,
      Provider<StoreLikeUseCase> storeLikeUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<UpdateBrabeTorStatusUseCase> updateBrabeTorStatusUseCaseProvider) {
    return new SendLikeMessageUseCaseImpl_Factory(sendMessageRepositoryProvider, onMessageSentListenersProvider, storeCommunicationRightsUseCaseProvider, storeLikeUseCaseProvider, trackEventUseCaseProvider, updateBrabeTorStatusUseCaseProvider);
  }

  /**
   * Constructs the use case directly from already resolved values, skipping the providers
   * entirely.
   */
  public static SendLikeMessageUseCaseImpl newInstance(SendLikeRepository sendMessageRepository,
      Set<OnMessageSentListener> onMessageSentListeners,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase,
      StoreLikeUseCase storeLikeUseCase, TrackEventUseCase trackEventUseCase,
      UpdateBrabeTorStatusUseCase updateBrabeTorStatusUseCase) {
    return new SendLikeMessageUseCaseImpl(sendMessageRepository, onMessageSentListeners, storeCommunicationRightsUseCase, storeLikeUseCase, trackEventUseCase, updateBrabeTorStatusUseCase);
  }
}
