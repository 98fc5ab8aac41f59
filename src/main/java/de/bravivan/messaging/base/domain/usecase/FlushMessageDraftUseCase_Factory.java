/*
 * Builds FlushMessageDraftUseCase around one MessagesRepository; get() reads the stored provider
 * and passes the result to newInstance(), which constructs the use case directly.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.messaging.domain.MessagesRepository;

public final class FlushMessageDraftUseCase_Factory implements Factory<FlushMessageDraftUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public FlushMessageDraftUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public FlushMessageDraftUseCase get() {
    // The provider is asked on each call rather than in the constructor, so every get() yields a
    // new use case.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static FlushMessageDraftUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new FlushMessageDraftUseCase_Factory(messagesRepositoryProvider);
  }

  public static FlushMessageDraftUseCase newInstance(MessagesRepository messagesRepository) {
    return new FlushMessageDraftUseCase(messagesRepository);
  }
}
