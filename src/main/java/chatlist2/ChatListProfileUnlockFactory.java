/*
 * Dagger factory for NotifyChatListOnProfileUnlock: get resolves a ChatListRepository from the
 * provider, and newInstance passes it to ChatListProfileUnlockModule.INSTANCE to obtain the use
 * case. Because only the provider is stored, every get resolves the repository and calls the
 * module again.
 */
package chatlist2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.chats.domain.ChatListRepository;
import de.bravivan.contract.profileunlock.domain.usecase.NotifyChatListOnProfileUnlock;

public final class ChatListProfileUnlockFactory implements Factory<NotifyChatListOnProfileUnlock> {
  private final Provider<ChatListRepository> repositoryProvider;

  public ChatListProfileUnlockFactory(Provider<ChatListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ChatListProfileUnlockFactory create(
      Provider<ChatListRepository> repositoryProvider) {
    return new ChatListProfileUnlockFactory(repositoryProvider);
  }

  public static NotifyChatListOnProfileUnlock newInstance(ChatListRepository repository) {
    // checkNotNull rejects a null result from the module before it can be injected.
    return Preconditions.checkNotNull(ChatListProfileUnlockModule.INSTANCE.provideNotifyChatListOnProfileUnlock(repository));
  }

  @Override
  public NotifyChatListOnProfileUnlock get() {
    return newInstance(repositoryProvider.get());
  }
}
