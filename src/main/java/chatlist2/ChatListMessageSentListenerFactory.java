/*
 * Dagger factory for the OnMessageSentListener binding: get resolves a ChatListRepository from the
 * provider and hands it to newInstance, which delegates to ChatListMessageSentModule.INSTANCE. No
 * result is kept, so every get calls the provider and the module afresh.
 */
package chatlist2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.chats.domain.ChatListRepository;
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener;

public final class ChatListMessageSentListenerFactory implements Factory<OnMessageSentListener> {
  private final Provider<ChatListRepository> repositoryProvider;

  public ChatListMessageSentListenerFactory(Provider<ChatListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ChatListMessageSentListenerFactory create(
      Provider<ChatListRepository> repositoryProvider) {
    return new ChatListMessageSentListenerFactory(repositoryProvider);
  }

  public static OnMessageSentListener newInstance(ChatListRepository repository) {
    // checkNotNull makes a null listener from the module fail at this point instead of reaching
    // the injected class.
    return Preconditions.checkNotNull(ChatListMessageSentModule.INSTANCE.provideMessageSentListener(repository));
  }

  @Override
  public OnMessageSentListener get() {
    return newInstance(repositoryProvider.get());
  }
}
