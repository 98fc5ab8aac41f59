/*
 * Wraps the ChatListApi from its provider into a new ChatListRemoteDataSource on every get().
 * create() and newInstance() are static routes to the same two steps.
 */
package app.providers.chats;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.chats.data.remote.ChatListApi;

public final class ChatListRepositoryFactory implements Factory<ChatListRemoteDataSource> {
  /**
   * Resolved anew per get(), so each data source gets whatever ChatListApi instance the binding
   * yields at that moment.
   */
  private final Provider<ChatListApi> apiProvider;

  public ChatListRepositoryFactory(Provider<ChatListApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChatListRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static ChatListRepositoryFactory create(Provider<ChatListApi> apiProvider) {
    return new ChatListRepositoryFactory(apiProvider);
  }

  public static ChatListRemoteDataSource newInstance(ChatListApi chatListApi) {
    return new ChatListRemoteDataSource(chatListApi);
  }
}
