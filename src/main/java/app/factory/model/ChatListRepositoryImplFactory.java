package app.factory.model;

import Ya.e_2;
import Ya.j_2;

import app.factories.ChatListLocalDataSource;
import app.providers.chats.ChatListRemoteDataSource;
import app.time2.TimeSource;

/**
 * Factory for ChatListRepositoryImpl. Each get() reads all five providers and builds a new
 * repository, so the repository shares or copies those parts only as each provider decides.
 */
public final class ChatListRepositoryImplFactory implements e_2<ChatListRepositoryImpl> {
  private final j_2<ChatListRemoteDataSource> chatListRemoteDataSourceProvider;

  private final j_2<ChatListLocalDataSource> chatLocalDataSourceProvider;

  private final j_2<ChatResponseToEntityMapper> chatResponseToEntityMapperProvider;

  private final j_2<ChatWithContactMapper> chatWithContactMapperProvider;

  private final j_2<TimeSource> timeSourceProvider;

  public ChatListRepositoryImplFactory(j_2<ChatListRemoteDataSource> chatListRemoteDataSourceProvider,
      j_2<ChatListLocalDataSource> chatLocalDataSourceProvider,
      j_2<ChatResponseToEntityMapper> chatResponseToEntityMapperProvider,
      j_2<ChatWithContactMapper> chatWithContactMapperProvider, j_2<TimeSource> timeSourceProvider) {
    this.chatListRemoteDataSourceProvider = chatListRemoteDataSourceProvider;
    this.chatLocalDataSourceProvider = chatLocalDataSourceProvider;
    this.chatResponseToEntityMapperProvider = chatResponseToEntityMapperProvider;
    this.chatWithContactMapperProvider = chatWithContactMapperProvider;
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public ChatListRepositoryImpl get() {
    // Arguments go in the same order as the ChatListRepositoryImpl constructor. Swapping two of
    // the same type would not be caught, so keep this order the same as in newInstance.
    return newInstance(chatListRemoteDataSourceProvider.get(), chatLocalDataSourceProvider.get(), chatResponseToEntityMapperProvider.get(), chatWithContactMapperProvider.get(), timeSourceProvider.get());
  }

  public static ChatListRepositoryImplFactory create(j_2<ChatListRemoteDataSource> chatListRemoteDataSourceProvider,
      j_2<ChatListLocalDataSource> chatLocalDataSourceProvider,
      j_2<ChatResponseToEntityMapper> chatResponseToEntityMapperProvider,
      j_2<ChatWithContactMapper> chatWithContactMapperProvider, j_2<TimeSource> timeSourceProvider) {
    return new ChatListRepositoryImplFactory(chatListRemoteDataSourceProvider, chatLocalDataSourceProvider, chatResponseToEntityMapperProvider, chatWithContactMapperProvider, timeSourceProvider);
  }

  /**
   * Builds the repository from ready instances, without going through providers. The parameter
   * order here must stay the same as in get().
   */
  public static ChatListRepositoryImpl newInstance(ChatListRemoteDataSource chatListRemoteDataSource,
      ChatListLocalDataSource chatLocalDataSource, ChatResponseToEntityMapper chatResponseToEntityMapper,
      ChatWithContactMapper chatWithContactMapper, TimeSource timeSource) {
    return new ChatListRepositoryImpl(chatListRemoteDataSource, chatLocalDataSource, chatResponseToEntityMapper, chatWithContactMapper, timeSource);
  }
}
