/*
 * Supplies a ChatListApi by passing a Retrofit instance from the stored provider to
 * ChatListModule.Companion.createChatListApi. The constructor and create only keep the provider.
 * get resolves it and routes through the static provideChatListApi.
 */
package chats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import de.bravivan.chats.data.remote.ChatListApi;

public final class ChatListApiFactory implements Factory<ChatListApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ChatListApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ChatListApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ChatListApiFactory(retrofitProvider);
  }

  /**
   * Retrofit is resolved before this call, so any failure in obtaining it surfaces before the
   * module is invoked.
   */
  public static ChatListApi provideChatListApi(Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides guards the module's result before it is handed out.
    return Preconditions.checkNotNullFromProvides(ChatListModule.Companion.createChatListApi(retrofit));
  }

  @Override
  public ChatListApi get() {
    return provideChatListApi(retrofitProvider.get());
  }
}
