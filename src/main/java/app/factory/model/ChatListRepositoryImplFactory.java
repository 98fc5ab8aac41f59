/*
 * Assembles a ChatListRepositoryImpl from five collaborators: a remote data source, a local data
 * source, a mapper from chat responses to entities, a mapper joining chats with contacts, and a
 * TimeSource. get() resolves every provider and newInstance forwards the values positionally to
 * the constructor; create() and the constructor take the providers in that same order.
 */
package app.factory.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ChatListLocalDataSource;
import app.providers.chats.ChatListRemoteDataSource;
import app.time2.TimeSource;

public final class ChatListRepositoryImplFactory implements Factory<ChatListRepositoryImpl> {
  private final Provider<ChatListRemoteDataSource> chatListRemoteDataSourceProvider;

  private final Provider<ChatListLocalDataSource> chatLocalDataSourceProvider;

  /**
   * Mapper type that ChatResponseToEntityMapperFactory builds from a TimeSource.
   */
  private final Provider<ChatResponseToEntityMapper> chatResponseToEntityMapperProvider;

  /**
   * Mapper type that ChatWithContactMapperFactory builds from a ContactEntityToDomainMapper.
   */
  private final Provider<ChatWithContactMapper> chatWithContactMapperProvider;

  /**
   * TimeSource handed directly to the repository, in addition to any the mapper types receive when
   * they are built.
   */
  private final Provider<TimeSource> timeSourceProvider;

  public ChatListRepositoryImplFactory(Provider<ChatListRemoteDataSource> chatListRemoteDataSourceProvider,
      Provider<ChatListLocalDataSource> chatLocalDataSourceProvider,
      Provider<ChatResponseToEntityMapper> chatResponseToEntityMapperProvider,
      Provider<ChatWithContactMapper> chatWithContactMapperProvider, Provider<TimeSource> timeSourceProvider) {
    this.chatListRemoteDataSourceProvider = chatListRemoteDataSourceProvider;
    this.chatLocalDataSourceProvider = chatLocalDataSourceProvider;
    this.chatResponseToEntityMapperProvider = chatResponseToEntityMapperProvider;
    this.chatWithContactMapperProvider = chatWithContactMapperProvider;
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public ChatListRepositoryImpl get() {
    // Resolved left to right; the order must match the parameter order of newInstance, which the
    // compiler checks only by type, so two parameters of the same type could be swapped without an
    // error.
    return newInstance(chatListRemoteDataSourceProvider.get(), chatLocalDataSourceProvider.get(), chatResponseToEntityMapperProvider.get(), chatWithContactMapperProvider.get(), timeSourceProvider.get());
  }

  public static ChatListRepositoryImplFactory create(Provider<ChatListRemoteDataSource> chatListRemoteDataSourceProvider,
      Provider<ChatListLocalDataSource> chatLocalDataSourceProvider,
      Provider<ChatResponseToEntityMapper> chatResponseToEntityMapperProvider,
      Provider<ChatWithContactMapper> chatWithContactMapperProvider, Provider<TimeSource> timeSourceProvider) {
    return new ChatListRepositoryImplFactory(chatListRemoteDataSourceProvider, chatLocalDataSourceProvider, chatResponseToEntityMapperProvider, chatWithContactMapperProvider, timeSourceProvider);
  }

  public static ChatListRepositoryImpl newInstance(ChatListRemoteDataSource chatListRemoteDataSource,
      ChatListLocalDataSource chatLocalDataSource, ChatResponseToEntityMapper chatResponseToEntityMapper,
      ChatWithContactMapper chatWithContactMapper, TimeSource timeSource) {
    return new ChatListRepositoryImpl(chatListRemoteDataSource, chatLocalDataSource, chatResponseToEntityMapper, chatWithContactMapper, timeSource);
  }
}
