/*
 * Supplies FlagChatForUpdateUseCaseImpl objects: get pulls a ChatListRepository from the stored
 * provider and constructs the use case around it, while newInstance does the same construction for
 * a repository already in hand. The provider is queried only when get runs, never in the
 * constructor or in create.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.chats.domain.ChatListRepository;

public final class FlagChatForUpdateUseCaseImpl_Factory implements Factory<FlagChatForUpdateUseCaseImpl> {
  private final Provider<ChatListRepository> repositoryProvider;

  public FlagChatForUpdateUseCaseImpl_Factory(Provider<ChatListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FlagChatForUpdateUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static FlagChatForUpdateUseCaseImpl_Factory create(
      Provider<ChatListRepository> repositoryProvider) {
    return new FlagChatForUpdateUseCaseImpl_Factory(repositoryProvider);
  }

  public static FlagChatForUpdateUseCaseImpl newInstance(ChatListRepository repository) {
    return new FlagChatForUpdateUseCaseImpl(repository);
  }
}
