/*
 * Builds ObserveMessagesUseCaseImpl objects for Dagger by pulling a MessagesRepository from the
 * stored provider at the moment get is called.
 */
package de.bravivan.communication.messaging.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.messaging.domain.MessagesRepository;

public final class ObserveMessagesUseCaseImpl_Factory implements Factory<ObserveMessagesUseCaseImpl> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public ObserveMessagesUseCaseImpl_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public ObserveMessagesUseCaseImpl get() {
    // The repository is fetched per call rather than in the constructor, so the provider is not
    // touched until an instance is first requested, and each call returns a new use case.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static ObserveMessagesUseCaseImpl_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new ObserveMessagesUseCaseImpl_Factory(messagesRepositoryProvider);
  }

  public static ObserveMessagesUseCaseImpl newInstance(MessagesRepository messagesRepository) {
    return new ObserveMessagesUseCaseImpl(messagesRepository);
  }
}
