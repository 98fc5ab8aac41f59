/*
 * Builds RestoreMessageDraftUseCase around a single MessagesRepository, held here through a
 * provider named messageRepositoryProvider; get() resolves it and forwards to newInstance().
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.messaging.domain.MessagesRepository;

public final class RestoreMessageDraftUseCase_Factory implements Factory<RestoreMessageDraftUseCase> {
  private final Provider<MessagesRepository> messageRepositoryProvider;

  public RestoreMessageDraftUseCase_Factory(
      Provider<MessagesRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public RestoreMessageDraftUseCase get() {
    // Each call resolves the provider again and constructs a new use case, so callers should not
    // expect identity between results.
    return newInstance(messageRepositoryProvider.get());
  }

  public static RestoreMessageDraftUseCase_Factory create(
      Provider<MessagesRepository> messageRepositoryProvider) {
    return new RestoreMessageDraftUseCase_Factory(messageRepositoryProvider);
  }

  public static RestoreMessageDraftUseCase newInstance(MessagesRepository messageRepository) {
    return new RestoreMessageDraftUseCase(messageRepository);
  }
}
