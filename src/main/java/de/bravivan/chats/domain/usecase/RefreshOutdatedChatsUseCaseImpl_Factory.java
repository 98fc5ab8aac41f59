/*
 * Produces RefreshOutdatedChatsUseCaseImpl objects from a ChatListRepository provider. The
 * provider is stored untouched at construction and resolved only inside get, once per call, and
 * each call yields a new use case. newInstance takes the same single argument for direct
 * construction.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.chats.domain.ChatListRepository;

public final class RefreshOutdatedChatsUseCaseImpl_Factory implements Factory<RefreshOutdatedChatsUseCaseImpl> {
  private final Provider<ChatListRepository> repositoryProvider;

  public RefreshOutdatedChatsUseCaseImpl_Factory(Provider<ChatListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshOutdatedChatsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static RefreshOutdatedChatsUseCaseImpl_Factory create(
      Provider<ChatListRepository> repositoryProvider) {
    return new RefreshOutdatedChatsUseCaseImpl_Factory(repositoryProvider);
  }

  public static RefreshOutdatedChatsUseCaseImpl newInstance(ChatListRepository repository) {
    return new RefreshOutdatedChatsUseCaseImpl(repository);
  }
}
