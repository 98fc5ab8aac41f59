/*
 * Supplies the injected ChatListRepository itself as the OnMessageSentListener, so sent-message
 * notifications reach the same chat list repository.
 */
package chatlist2

import dagger.Module
import dagger.Provides
import de.bravivan.chats.domain.ChatListRepository
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener

@Module
object ChatListMessageSentModule {

    @Provides
    fun provideMessageSentListener(chatListRepository: ChatListRepository): OnMessageSentListener = chatListRepository

}
