/*
 * Builds SendSmileMessageUseCaseImpl from a SendMessageRepository, the set of
 * OnMessageSentListener instances, a StoreCommunicationRightsUseCase and a TrackingDispatcher. The
 * first three dependencies match, in type and order, the ones the text message factory in this
 * package takes; the fourth is the only addition. Each get() resolves the four providers and
 * passes the results to newInstance().
 */
package de.bravivan.messaging.base.domain.usecase;

import tracking.TrackingDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.scarcity.SendMessageRepository;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener;

import java.util.Set;

public final class SendSmileMessageUseCaseImpl_Factory implements Factory<SendSmileMessageUseCaseImpl> {
  private final Provider<SendMessageRepository> sendMessageRepositoryProvider;

  private final Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  private final Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  /**
   * Supplies a TrackingDispatcher, even though the field and parameter are named trackingService;
   * it becomes the last constructor argument.
   */
  private final Provider<TrackingDispatcher> trackingServiceProvider;

  public SendSmileMessageUseCaseImpl_Factory(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider,
      Provider<TrackingDispatcher> trackingServiceProvider) {
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.onMessageSentListenersProvider = onMessageSentListenersProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public SendSmileMessageUseCaseImpl get() {
    // Providers are asked in field order on every call, so each get() returns a new use case built
    // from the values current at that moment.
    return newInstance(sendMessageRepositoryProvider.get(), onMessageSentListenersProvider.get(), storeCommunicationRightsUseCaseProvider.get(), trackingServiceProvider.get());
  }

  public static SendSmileMessageUseCaseImpl_Factory create(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider,
      Provider<TrackingDispatcher> trackingServiceProvider) {
    return new SendSmileMessageUseCaseImpl_Factory(sendMessageRepositoryProvider, onMessageSentListenersProvider, storeCommunicationRightsUseCaseProvider, trackingServiceProvider);
  }

  /**
   * Takes resolved values in the same order as the fields, allowing construction without any
   * provider.
   */
  public static SendSmileMessageUseCaseImpl newInstance(
      SendMessageRepository sendMessageRepository,
      Set<OnMessageSentListener> onMessageSentListeners,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase,
      TrackingDispatcher trackingService) {
    return new SendSmileMessageUseCaseImpl(sendMessageRepository, onMessageSentListeners, storeCommunicationRightsUseCase, trackingService);
  }
}
