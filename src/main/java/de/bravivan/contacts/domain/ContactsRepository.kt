/*
 * Contract for cached per-contact data keyed by a chiffre string, covering observing, refreshing,
 * favorite updates, deletion and a needs-update flag. It also receives profile-unlock,
 * message-sent, partner-removed and favorite-change callbacks, so one implementation can keep that
 * cache in step with those events.
 */
package de.bravivan.contacts.domain

import de.bravivan.communication.messaging.domain.OnMessageSentListener
import de.bravivan.contacts.domain.model.ObserveContactResult
import de.bravivan.contacts.domain.model.ReloadFlag
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener
import de.bravivan.profileunlock.domain.NotifyChatListOnProfileUnlock
import kotlinx.coroutines.flow.Flow
import de.bravivan.core.models.Result

interface ContactsRepository :
    NotifyChatListOnProfileUnlock,
    OnMessageSentListener,
    OnPartnerRemovedListener,
    OnFavoriteStateChangedListener {

    fun getOrPutContactsCache(chiffre: String): Flow<ObserveContactResult>

    suspend fun refreshContactAndUpdateCache(chiffre: String)

    suspend fun updateContactsCacheFavoriteStateAndReload(
        chiffre: String,
        isFavorite: Boolean
    )

    /**
     * Messages are deleted along with the contact unless the caller passes false.
     */
    suspend fun deleteContact(
        chiffre: String,
        deleteMessages: Boolean = true
    ): Result<ReloadFlag>

    fun setContactsNeedUpdateFlag(needUpdate: Boolean)
}
