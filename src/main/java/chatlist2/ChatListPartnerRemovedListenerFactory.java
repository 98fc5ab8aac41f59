/*
 * Dagger factory for the OnPartnerRemovedListener binding: get resolves a ChatListRepository and
 * passes it to newInstance, which obtains the listener from ChatListPartnerRemovedModule.INSTANCE.
 * The factory holds only the provider, so each get repeats both the lookup and the module call.
 */
package chatlist2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.chats.domain.ChatListRepository;
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener;

public final class ChatListPartnerRemovedListenerFactory implements Factory<OnPartnerRemovedListener> {
  private final Provider<ChatListRepository> repositoryProvider;

  public ChatListPartnerRemovedListenerFactory(Provider<ChatListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ChatListPartnerRemovedListenerFactory create(
      Provider<ChatListRepository> repositoryProvider) {
    return new ChatListPartnerRemovedListenerFactory(repositoryProvider);
  }

  public static OnPartnerRemovedListener newInstance(ChatListRepository repository) {
    // checkNotNull turns a null from the module method into an immediate failure here.
    return Preconditions.checkNotNull(ChatListPartnerRemovedModule.INSTANCE.providePartnerRemovedListener(repository));
  }

  @Override
  public OnPartnerRemovedListener get() {
    return newInstance(repositoryProvider.get());
  }
}
