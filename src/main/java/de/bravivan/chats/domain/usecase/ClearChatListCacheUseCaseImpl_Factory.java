/*
 * Produces ClearChatListCacheUseCaseImpl objects by taking a ChatListRepository from the stored
 * provider at get time and passing it to the use case constructor. The constructor and create only
 * capture the provider, and newInstance builds the object straight from a repository without any
 * provider.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.chats.domain.ChatListRepository;

public final class ClearChatListCacheUseCaseImpl_Factory implements Factory<ClearChatListCacheUseCaseImpl> {
  private final Provider<ChatListRepository> repositoryProvider;

  public ClearChatListCacheUseCaseImpl_Factory(Provider<ChatListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearChatListCacheUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClearChatListCacheUseCaseImpl_Factory create(
      Provider<ChatListRepository> repositoryProvider) {
    return new ClearChatListCacheUseCaseImpl_Factory(repositoryProvider);
  }

  public static ClearChatListCacheUseCaseImpl newInstance(ChatListRepository repository) {
    return new ClearChatListCacheUseCaseImpl(repository);
  }
}
