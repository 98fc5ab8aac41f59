/*
 * Supplies the injected ChatListRepository itself as NotifyChatListOnProfileUnlock, so profile
 * unlock notifications reach the same chat list repository instance.
 */
package chatlist2

import dagger.Module
import dagger.Provides
import de.bravivan.chats.domain.ChatListRepository
import de.bravivan.contract.profileunlock.domain.usecase.NotifyChatListOnProfileUnlock

@Module
object ChatListProfileUnlockModule {

    @Provides
    fun provideNotifyChatListOnProfileUnlock(chatListRepository: ChatListRepository): NotifyChatListOnProfileUnlock = chatListRepository

}
