/*
 * Builds SendTextMessageUseCase objects for Dagger from four providers: the send-message
 * repository, the message-sent listener set, the communication-rights store use case and the
 * messages repository. It takes the same inputs in the same order as the like message factory.
 * Providers are stored at construction. Each get reads every provider once and passes the results
 * through newInstance to the use case constructor, so the factory itself holds no state beyond the
 * providers.
 */
package de.bravivan.communication.messaging.domain.usecase;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.communication.messaging.domain.OnMessageSentListener;

import java.util.Set;

import de.bravivan.communication.messaging.domain.MessagesRepository;
import app.scarcity.SendMessageRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SendTextMessageUseCase_Factory implements Factory<SendTextMessageUseCase> {
  private final Provider<SendMessageRepository> sendMessageRepositoryProvider;

  /**
   * The listener set arrives as a single value; adding or removing listeners changes what this
   * provider yields, not this factory.
   */
  private final Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  private final Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public SendTextMessageUseCase_Factory(Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.onMessageSentListenersProvider = onMessageSentListenersProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  public static SendTextMessageUseCase_Factory create(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new SendTextMessageUseCase_Factory(sendMessageRepositoryProvider, onMessageSentListenersProvider, storeCommunicationRightsUseCaseProvider, messagesRepositoryProvider);
  }

  /**
   * Provider-free way to build the use case; its four parameters map one to one, in this order,
   * onto the SendTextMessageUseCase constructor.
   */
  public static SendTextMessageUseCase newInstance(SendMessageRepository sendMessageRepository,
      Set<OnMessageSentListener> onMessageSentListeners,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase,
      MessagesRepository messagesRepository) {
    return new SendTextMessageUseCase(sendMessageRepository, onMessageSentListeners, storeCommunicationRightsUseCase, messagesRepository);
  }

  @Override
  public SendTextMessageUseCase get() {
    // Builds a new use case on every call and queries each of the four providers again each time;
    // any sharing of dependencies across use cases comes from those providers, not from this
    // factory.
    return newInstance(sendMessageRepositoryProvider.get(), onMessageSentListenersProvider.get(), storeCommunicationRightsUseCaseProvider.get(), messagesRepositoryProvider.get());
  }
}
