/*
 * Builds StoreMessageDraftUseCase from one MessagesRepository, the same dependency the flush and
 * restore draft factories in this package take; get() resolves the provider and forwards to
 * newInstance().
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.messaging.domain.MessagesRepository;

public final class StoreMessageDraftUseCase_Factory implements Factory<StoreMessageDraftUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public StoreMessageDraftUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public StoreMessageDraftUseCase get() {
    // Resolved on every call, so each get() produces a separate use case instance.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static StoreMessageDraftUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new StoreMessageDraftUseCase_Factory(messagesRepositoryProvider);
  }

  public static StoreMessageDraftUseCase newInstance(MessagesRepository messagesRepository) {
    return new StoreMessageDraftUseCase(messagesRepository);
  }
}
