/*
 * Supplies MessagesPager objects built from three providers: one for a messages repository, one
 * for a use case that stores communication rights and one for a use case that observes messages
 * with metadata. get() asks each provider for a value on every call and passes the three to
 * newInstance, so each call builds a new MessagesPager. newInstance takes ready values and skips
 * the providers.
 */
package de.bravivan.messaging.base.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;
import de.bravivan.communication.messaging.domain.MessagesRepository;
import de.bravivan.messaging.base.domain.usecase.ObserveMessagesWithMetadataUseCase;

public final class MessagesPager_Factory implements Factory<MessagesPager> {
  private final Provider<MessagesRepository> repoProvider;

  private final Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  private final Provider<ObserveMessagesWithMetadataUseCase> observeMessagesWithMetadataProvider;

  public MessagesPager_Factory(Provider<MessagesRepository> repoProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider,
      Provider<ObserveMessagesWithMetadataUseCase> observeMessagesWithMetadataProvider) {
    this.repoProvider = repoProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
    this.observeMessagesWithMetadataProvider = observeMessagesWithMetadataProvider;
  }

  public static MessagesPager_Factory create(Provider<MessagesRepository> repoProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider,
      Provider<ObserveMessagesWithMetadataUseCase> observeMessagesWithMetadataProvider) {
    return new MessagesPager_Factory(repoProvider, storeCommunicationRightsUseCaseProvider, observeMessagesWithMetadataProvider);
  }

  /**
   * The three arguments go to the MessagesPager constructor in the order they are received.
   */
  public static MessagesPager newInstance(MessagesRepository repo,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase,
      ObserveMessagesWithMetadataUseCase observeMessagesWithMetadata) {
    return new MessagesPager(repo, storeCommunicationRightsUseCase, observeMessagesWithMetadata);
  }

  @Override
  public MessagesPager get() {
    // Providers are queried in constructor order: the repository, then the rights use case, then
    // the observing use case.
    return newInstance(repoProvider.get(), storeCommunicationRightsUseCaseProvider.get(), observeMessagesWithMetadataProvider.get());
  }
}
