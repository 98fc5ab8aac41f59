package de.bravivan.communication.messaging.domain.usecase;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.communication.messaging.domain.OnMessageSentListener;

import java.util.Set;

import de.bravivan.communication.messaging.domain.MessagesRepository;
import app.scarcity.SendMessageRepository;

import ve.e_2;

import wf0.a_2;

/**
 * Builds a new SendTextMessageUseCase from the same four dependencies as the like-message factory,
 * in the same order.
 */
public final class SendTextMessageUseCase_Factory implements e_2<SendTextMessageUseCase> {
  private final a_2<SendMessageRepository> sendMessageRepositoryProvider;

  private final a_2<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  private final a_2<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  private final a_2<MessagesRepository> messagesRepositoryProvider;

  public SendTextMessageUseCase_Factory(a_2<SendMessageRepository> sendMessageRepositoryProvider,
      a_2<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      a_2<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider,
      a_2<MessagesRepository> messagesRepositoryProvider) {
    // The holders are stored unchecked; nothing is resolved until get runs.
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.onMessageSentListenersProvider = onMessageSentListenersProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  /**
   * Only wraps the constructor, keeping its argument order.
   */
  public static SendTextMessageUseCase_Factory create(
      a_2<SendMessageRepository> sendMessageRepositoryProvider,
      a_2<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      a_2<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider,
      a_2<MessagesRepository> messagesRepositoryProvider) {
    return new SendTextMessageUseCase_Factory(sendMessageRepositoryProvider, onMessageSentListenersProvider, storeCommunicationRightsUseCaseProvider, messagesRepositoryProvider);
  }

  /**
   * Forwards the dependencies unchanged. The argument order must follow the use case constructor.
   */
  public static SendTextMessageUseCase newInstance(SendMessageRepository sendMessageRepository,
      Set<OnMessageSentListener> onMessageSentListeners,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase,
      MessagesRepository messagesRepository) {
    return new SendTextMessageUseCase(sendMessageRepository, onMessageSentListeners, storeCommunicationRightsUseCase, messagesRepository);
  }

  @Override
  public SendTextMessageUseCase get() {
    return newInstance(sendMessageRepositoryProvider.get(), onMessageSentListenersProvider.get(), storeCommunicationRightsUseCaseProvider.get(), messagesRepositoryProvider.get());
  }
}
