/*
 * Builds SendTextMessageUseCaseImpl from a SendMessageRepository, the set of OnMessageSentListener
 * instances and a StoreCommunicationRightsUseCase. The constructor and create() store three
 * providers. get() resolves them in that order and forwards the values to newInstance(), which
 * calls the use case constructor with the same order.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.scarcity.SendMessageRepository;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener;

import java.util.Set;

public final class SendTextMessageUseCaseImpl_Factory implements Factory<SendTextMessageUseCaseImpl> {
  private final Provider<SendMessageRepository> sendMessageRepositoryProvider;

  /**
   * Resolves to the entire listener set in one get(); the use case receives that set object as
   * returned by the provider.
   */
  private final Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider;

  private final Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  public SendTextMessageUseCaseImpl_Factory(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    this.sendMessageRepositoryProvider = sendMessageRepositoryProvider;
    this.onMessageSentListenersProvider = onMessageSentListenersProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
  }

  @Override
  public SendTextMessageUseCaseImpl get() {
    // Each call resolves all three providers anew, so repeated get() calls produce separate use
    // case instances.
    return newInstance(sendMessageRepositoryProvider.get(), onMessageSentListenersProvider.get(), storeCommunicationRightsUseCaseProvider.get());
  }

  public static SendTextMessageUseCaseImpl_Factory create(
      Provider<SendMessageRepository> sendMessageRepositoryProvider,
      Provider<Set<OnMessageSentListener>> onMessageSentListenersProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    return new SendTextMessageUseCaseImpl_Factory(sendMessageRepositoryProvider, onMessageSentListenersProvider, storeCommunicationRightsUseCaseProvider);
  }

  /**
   * Parameter order must track the SendTextMessageUseCaseImpl constructor, since arguments are
   * forwarded positionally.
   */
  public static SendTextMessageUseCaseImpl newInstance(
      SendMessageRepository sendMessageRepository,
      Set<OnMessageSentListener> onMessageSentListeners,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase) {
    return new SendTextMessageUseCaseImpl(sendMessageRepository, onMessageSentListeners, storeCommunicationRightsUseCase);
  }
}
