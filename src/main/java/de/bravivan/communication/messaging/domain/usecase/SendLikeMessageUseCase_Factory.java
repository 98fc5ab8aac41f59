/*
 * Builds SendLikeMessageUseCase objects for Dagger from four providers: the send-message
 * repository, the set of message-sent listeners, the communication-rights store use case and the
 * messages repository. The providers are handed over once, through create or the constructor, and
 * are kept as the factory's only state. Each later get pulls one value from every provider and
 * passes them in a fixed order to newInstance, which calls the use case constructor.
 */
package de.bravivan.communication.messaging.domain.usecase;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.communication.messaging.domain.OnMessageSentListener;

import java.util.Set;

import de.bravivan.communication.messaging.domain.MessagesRepository;
import app.scarcity.SendMessageRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SendLikeMessageUseCase_Factory implements Factory<SendLikeMessageUseCase> {
  private final Provider<SendMessageRepository> sendMessageRepositoryProvider;

  /**
   * Yields the whole listener set as one value, so the use case receives the set itself rather
   * than one listener per provider.
   */
  private final Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  private final Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public SendLikeMessageUseCase_Factory(Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.onMessageSentListenersProvider = onMessageSentListenersProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  public static SendLikeMessageUseCase_Factory create(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new SendLikeMessageUseCase_Factory(sendMessageRepositoryProvider, onMessageSentListenersProvider, storeCommunicationRightsUseCaseProvider, messagesRepositoryProvider);
  }

  /**
   * Builds the use case straight from ready values, with no providers involved; the four arguments
   * go to the SendLikeMessageUseCase constructor unchanged and in this order, so the two
   * signatures must stay aligned.
   */
  public static SendLikeMessageUseCase newInstance(SendMessageRepository sendMessageRepository,
      Set<OnMessageSentListener> onMessageSentListeners,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase,
      MessagesRepository messagesRepository) {
    return new SendLikeMessageUseCase(sendMessageRepository, onMessageSentListeners, storeCommunicationRightsUseCase, messagesRepository);
  }

  @Override
  public SendLikeMessageUseCase get() {
    // Every call constructs a new use case and asks each provider again, so whether repositories
    // or listeners are shared across use cases depends only on how those providers behave.
    return newInstance(sendMessageRepositoryProvider.get(), onMessageSentListenersProvider.get(), storeCommunicationRightsUseCaseProvider.get(), messagesRepositoryProvider.get());
  }
}
