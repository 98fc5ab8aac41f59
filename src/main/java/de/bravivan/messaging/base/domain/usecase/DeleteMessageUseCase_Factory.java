/*
 * Builds DeleteMessageUseCase from a DeleteMessageRepository and a MessagesRepository. The
 * constructor and create() only store the two providers. Each get() then asks each provider for a
 * value and hands both to newInstance(), which calls the use case constructor with the delete
 * repository first and the messages repository second.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.scarcity.DeleteMessageRepository;

import de.bravivan.communication.messaging.domain.MessagesRepository;

public final class DeleteMessageUseCase_Factory implements Factory<DeleteMessageUseCase> {
  private final Provider<DeleteMessageRepository> deleteMessageRepositoryProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public DeleteMessageUseCase_Factory(
      Provider<DeleteMessageRepository> deleteMessageRepositoryProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.deleteMessageRepositoryProvider = deleteMessageRepositoryProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public DeleteMessageUseCase get() {
    // Nothing is fetched when the factory is created, so every get() builds a new use case from
    // whatever the providers return at that moment.
    return newInstance(deleteMessageRepositoryProvider.get(), messagesRepositoryProvider.get());
  }

  public static DeleteMessageUseCase_Factory create(
      Provider<DeleteMessageRepository> deleteMessageRepositoryProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new DeleteMessageUseCase_Factory(deleteMessageRepositoryProvider, messagesRepositoryProvider);
  }

  public static DeleteMessageUseCase newInstance(DeleteMessageRepository deleteMessageRepository,
      MessagesRepository messagesRepository) {
    return new DeleteMessageUseCase(deleteMessageRepository, messagesRepository);
  }
}
