/*
 * Supplies the injected ChatListRepository itself as the OnPartnerRemovedListener, so
 * partner-removal notifications reach the same chat list repository.
 */
package chatlist2

import dagger.Module
import dagger.Provides
import de.bravivan.chats.domain.ChatListRepository
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener

@Module
object ChatListPartnerRemovedModule {

    @Provides
    fun providePartnerRemovedListener(chatListRepository: ChatListRepository): OnPartnerRemovedListener = chatListRepository

}
