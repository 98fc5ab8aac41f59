/*
 * Dagger factory for LoadMessageUseCase: it holds a provider of the MessagesRepository and, on
 * each get, asks that provider for a repository and passes it to the use case constructor.
 */
package de.bravivan.communication.messaging.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.messaging.domain.MessagesRepository;

public final class LoadMessageUseCase_Factory implements Factory<LoadMessageUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public LoadMessageUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public LoadMessageUseCase get() {
    // Nothing is cached here, so each call yields a new LoadMessageUseCase; whether the repository
    // is shared depends on the provider.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static LoadMessageUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new LoadMessageUseCase_Factory(messagesRepositoryProvider);
  }

  public static LoadMessageUseCase newInstance(MessagesRepository messagesRepository) {
    return new LoadMessageUseCase(messagesRepository);
  }
}
