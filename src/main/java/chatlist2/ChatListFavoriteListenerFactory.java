/*
 * Dagger factory for the OnFavoriteStateChangedListener binding: get takes a ChatListRepository
 * from the held provider and passes it to newInstance, which asks
 * ChatListFavoriteStateModule.INSTANCE for the listener. Nothing is cached, so each get resolves
 * the repository and calls the module again.
 */
package chatlist2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.chats.domain.ChatListRepository;
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener;

public final class ChatListFavoriteListenerFactory implements Factory<OnFavoriteStateChangedListener> {
  private final Provider<ChatListRepository> repositoryProvider;

  public ChatListFavoriteListenerFactory(Provider<ChatListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ChatListFavoriteListenerFactory create(
      Provider<ChatListRepository> repositoryProvider) {
    return new ChatListFavoriteListenerFactory(repositoryProvider);
  }

  public static OnFavoriteStateChangedListener newInstance(ChatListRepository repository) {
    // checkNotNull makes a null result from the module method fail here rather than being
    // injected.
    return Preconditions.checkNotNull(ChatListFavoriteStateModule.INSTANCE.provideFavoriteStateListener(repository));
  }

  @Override
  public OnFavoriteStateChangedListener get() {
    return newInstance(repositoryProvider.get());
  }
}
