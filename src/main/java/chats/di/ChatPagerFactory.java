/*
 * Supplies a Pager of Chat by combining a PagerFactory, a PagingSource that maps ChatListResponse
 * pages to Chat items, and a NextPageKeyStrategy for Chat. The constructor and create only keep
 * the three providers. get resolves them and passes them through the static providePager to
 * ChatListModule.Companion.createChatPager. A null pager from the module is rejected before it
 * reaches callers.
 */
package chats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.chats.data.remote.model.ChatListResponse;
import de.bravivan.chats.domain.model.Chat;
import de.bravivan.contract.paging.domain.Pager;
import de.bravivan.contract.paging.domain.PagingSource;
import de.bravivan.contract.paging.domain.factory.PagerFactory;
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy;

public final class ChatPagerFactory implements Factory<Pager<Chat>> {
  /**
   * Supplies the PagerFactory that the module uses to build the pager.
   */
  private final Provider<PagerFactory> pagerFactoryProvider;
  /**
   * Supplies the paging source that turns a ChatListResponse into Chat items for each page.
   */
  private final Provider<PagingSource<ChatListResponse, Chat>> pagingSourceProvider;
  /**
   * Supplies the strategy that decides the key for the next page of Chat items.
   */
  private final Provider<NextPageKeyStrategy<Chat>> nextPageKeyStrategyProvider;

  public ChatPagerFactory(Provider<PagerFactory> pagerFactoryProvider,
      Provider<PagingSource<ChatListResponse, Chat>> pagingSourceProvider,
      Provider<NextPageKeyStrategy<Chat>> nextPageKeyStrategyProvider) {
    this.pagerFactoryProvider = pagerFactoryProvider;
    this.pagingSourceProvider = pagingSourceProvider;
    this.nextPageKeyStrategyProvider = nextPageKeyStrategyProvider;
  }

  public static ChatPagerFactory create(Provider<PagerFactory> pagerFactoryProvider,
      Provider<PagingSource<ChatListResponse, Chat>> pagingSourceProvider,
      Provider<NextPageKeyStrategy<Chat>> nextPageKeyStrategyProvider) {
    return new ChatPagerFactory(pagerFactoryProvider, pagingSourceProvider, nextPageKeyStrategyProvider);
  }

  /**
   * The three arguments pass to the module in the same positions. Because the source and the
   * strategy are typed differently, swapping them would fail at compile time, not at run time.
   */
  public static Pager<Chat> providePager(PagerFactory pagerFactory,
      PagingSource<ChatListResponse, Chat> pagingSource, NextPageKeyStrategy<Chat> nextPageKeyStrategy) {
    // Preconditions.checkNotNullFromProvides guards the module's result before it is handed out.
    return Preconditions.checkNotNullFromProvides(ChatListModule.Companion.createChatPager(pagerFactory, pagingSource, nextPageKeyStrategy));
  }

  @Override
  public Pager<Chat> get() {
    // Providers are resolved in order: pager factory, then paging source, then next-page strategy.
    // Each get therefore builds a new pager from the current bindings.
    return providePager(pagerFactoryProvider.get(), pagingSourceProvider.get(), nextPageKeyStrategyProvider.get());
  }
}
