/*
 * Supplies the injected ChatListRepository itself as the OnFavoriteStateChangedListener, so
 * favorite-state change notifications reach the chat list repository.
 */
package chatlist2

import dagger.Module
import dagger.Provides
import de.bravivan.chats.domain.ChatListRepository
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener

@Module
object ChatListFavoriteStateModule {

    @Provides
    fun provideFavoriteStateListener(chatListRepository: ChatListRepository): OnFavoriteStateChangedListener = chatListRepository

}
