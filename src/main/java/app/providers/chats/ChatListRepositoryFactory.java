package app.providers.chats;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.chats.data.remote.ChatListApi;

/**
 * Creates a ChatListRemoteDataSource around the api from the provider; the api is resolved anew on
 * each get().
 */
public final class ChatListRepositoryFactory implements e_2<ChatListRemoteDataSource> {
  private final j_2<ChatListApi> apiProvider;

  public ChatListRepositoryFactory(j_2<ChatListApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChatListRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static ChatListRepositoryFactory create(j_2<ChatListApi> apiProvider) {
    return new ChatListRepositoryFactory(apiProvider);
  }

  public static ChatListRemoteDataSource newInstance(ChatListApi chatListApi) {
    return new ChatListRemoteDataSource(chatListApi);
  }
}
