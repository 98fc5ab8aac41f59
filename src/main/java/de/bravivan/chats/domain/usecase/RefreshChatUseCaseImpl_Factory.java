/*
 * Builds RefreshChatUseCaseImpl objects around a ChatListRepository. get queries
 * repositoryProvider every time it runs and returns a new use case on each call. create is a
 * static equivalent of the constructor, and newInstance lets a caller construct the use case from
 * a repository without going through a provider.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.chats.domain.ChatListRepository;

public final class RefreshChatUseCaseImpl_Factory implements Factory<RefreshChatUseCaseImpl> {
  private final Provider<ChatListRepository> repositoryProvider;

  public RefreshChatUseCaseImpl_Factory(Provider<ChatListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshChatUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static RefreshChatUseCaseImpl_Factory create(
      Provider<ChatListRepository> repositoryProvider) {
    return new RefreshChatUseCaseImpl_Factory(repositoryProvider);
  }

  public static RefreshChatUseCaseImpl newInstance(ChatListRepository repository) {
    return new RefreshChatUseCaseImpl(repository);
  }
}
