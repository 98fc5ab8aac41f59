/*
 * Builds SendSmileMessageUseCase objects for Dagger from five providers: the same four
 * dependencies as the like and text message factories, plus a tracking service. The constructor or
 * create stores the providers and nothing else. Each get pulls one value from every provider, in
 * declaration order, and hands them to newInstance, which forwards them to the use case
 * constructor. Nothing is cached between calls.
 */
package de.bravivan.communication.messaging.domain.usecase;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.communication.messaging.domain.OnMessageSentListener;

import java.util.Set;

import de.bravivan.communication.messaging.domain.MessagesRepository;
import app.scarcity.SendMessageRepository;

import tracking.TrackingService;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SendSmileMessageUseCase_Factory implements Factory<SendSmileMessageUseCase> {
  private final Provider<SendMessageRepository> sendMessageRepositoryProvider;

  private final Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  private final Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  /**
   * The only dependency here that the like and text message factories do not take; it sits fourth,
   * between the rights store use case and the messages repository, and that position must match in
   * create, newInstance and get.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public SendSmileMessageUseCase_Factory(Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.onMessageSentListenersProvider = onMessageSentListenersProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  /**
   * Static entry point used in place of the constructor; it does no more than the constructor does
   * and keeps the same five-provider order.
   */
  public static SendSmileMessageUseCase_Factory create(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new SendSmileMessageUseCase_Factory(sendMessageRepositoryProvider, onMessageSentListenersProvider, storeCommunicationRightsUseCaseProvider, trackingServiceProvider, messagesRepositoryProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the use case without providers; the
   * arguments are passed through to the SendSmileMessageUseCase constructor in the order they
   * arrive.
   */
  public static SendSmileMessageUseCase newInstance(SendMessageRepository sendMessageRepository,
      Set<OnMessageSentListener> onMessageSentListeners,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase,
      TrackingService trackingService, MessagesRepository messagesRepository) {
    return new SendSmileMessageUseCase(sendMessageRepository, onMessageSentListeners, storeCommunicationRightsUseCase, trackingService, messagesRepository);
  }

  @Override
  public SendSmileMessageUseCase get() {
    // Each call yields a new SendSmileMessageUseCase and reads all five providers again, so two
    // calls may or may not share dependencies, depending on how those providers behave.
    return newInstance(sendMessageRepositoryProvider.get(), onMessageSentListenersProvider.get(), storeCommunicationRightsUseCaseProvider.get(), trackingServiceProvider.get(), messagesRepositoryProvider.get());
  }
}
