/*
 * A Dagger module that supplies the chat list's dependencies: a Retrofit-generated ChatListApi,
 * the set of chat-list dialog strategies, and a Pager of chats. The pager combines the injected
 * paging source and next-page-key strategy with a fixed page size of 20.
 */
package chats.di

import dagger.Module
import dagger.Provides
import de.bravivan.chats.data.remote.ChatListApi
import de.bravivan.chats.data.remote.model.ChatListResponse
import de.bravivan.chats.domain.dialogstrategies.ChatListDialogStrategy
import de.bravivan.chats.domain.dialogstrategies.MatchRequestOnboardingChatListDialogStrategy
import de.bravivan.chats.domain.dialogstrategies.MessageNotificationDialogStrategy
import de.bravivan.chats.domain.dialogstrategies.RatingChatListDialogStrategy
import de.bravivan.chats.domain.model.Chat
import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.paging.domain.factory.PagerFactory
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy
import retrofit2.Retrofit

@Module
abstract class ChatListModule {
    companion object {
        private const val PAGE_SIZE = 20

        /**
         * Retrofit generates the implementation from the ChatListApi interface's annotations,
         * using the injected Retrofit's configuration.
         */
        @Provides
        fun createChatListApi(retrofit: Retrofit): ChatListApi {
            return retrofit.create(ChatListApi::class.java)
        }

        @Provides
        fun createDialogStrategies(
            matchRequestOnboardingChaListDialogStrategy: MatchRequestOnboardingChatListDialogStrategy,
            messageNotificationDialogStrategy: MessageNotificationDialogStrategy,
            ratingContactListDialogStrategy: RatingChatListDialogStrategy
        ): Set<@JvmSuppressWildcards ChatListDialogStrategy> = setOf(
            matchRequestOnboardingChaListDialogStrategy,
            messageNotificationDialogStrategy,
            ratingContactListDialogStrategy
        )

        /**
         * The arguments are positional, so their order must match PagerFactory.create: PAGE_SIZE,
         * the paging source, 0L, then the key strategy.
         */
        @Provides
        fun createChatPager(
            pagerFactory: PagerFactory,
            pagingSource: PagingSource<ChatListResponse, Chat>,
            nextPageKeyStrategy: NextPageKeyStrategy<Chat>
        ): Pager<Chat> = pagerFactory.create(
            PAGE_SIZE,
            pagingSource,
            0L,
            nextPageKeyStrategy
        )
    }
}
