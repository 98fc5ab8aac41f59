/*
 * Builds RequestChatListRefreshUseCaseImpl objects from three providers: the chat list repository,
 * a TimeSource and a ChatListCacheDurationProvider. Nothing is resolved until get, which queries
 * each provider once and hands the three results to newInstance, the only place that calls the use
 * case constructor. The field timeProvider holds the TimeSource provider while the matching
 * newInstance parameter is named timeSource; only argument position links them, so renaming either
 * leaves the wiring unchanged.
 */
package de.bravivan.chats.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.chats.domain.ChatListCacheDurationProvider;
import de.bravivan.chats.domain.ChatListRepository;

import app.time2.TimeSource;

public final class RequestChatListRefreshUseCaseImpl_Factory implements Factory<RequestChatListRefreshUseCaseImpl> {
  private final Provider<ChatListRepository> repoProvider;

  private final Provider<TimeSource> timeProvider;

  private final Provider<ChatListCacheDurationProvider> cacheDurationProvider;

  public RequestChatListRefreshUseCaseImpl_Factory(Provider<ChatListRepository> repoProvider,
      Provider<TimeSource> timeProvider,
      Provider<ChatListCacheDurationProvider> cacheDurationProvider) {
    this.repoProvider = repoProvider;
    this.timeProvider = timeProvider;
    this.cacheDurationProvider = cacheDurationProvider;
  }

  @Override
  public RequestChatListRefreshUseCaseImpl get() {
    // The argument order must match newInstance: repository, then time source, then cache duration
    // provider. The three types differ, so swapping any two would not compile.
    return newInstance(repoProvider.get(), timeProvider.get(), cacheDurationProvider.get());
  }

  public static RequestChatListRefreshUseCaseImpl_Factory create(
      Provider<ChatListRepository> repoProvider, Provider<TimeSource> timeProvider,
      Provider<ChatListCacheDurationProvider> cacheDurationProvider) {
    return new RequestChatListRefreshUseCaseImpl_Factory(repoProvider, timeProvider, cacheDurationProvider);
  }

  public static RequestChatListRefreshUseCaseImpl newInstance(ChatListRepository repo,
      TimeSource timeSource, ChatListCacheDurationProvider cacheDurationProvider) {
    return new RequestChatListRefreshUseCaseImpl(repo, timeSource, cacheDurationProvider);
  }
}
