package de.bravivan.contacts.data

import app.network.result.ApiResult
import de.bravivan.chats.contract.domain.model.ContactStatus
import de.bravivan.chats.contract.domain.model.ScamType
import de.bravivan.contacts.data.remote.api.ContactsApi
import de.bravivan.contacts.data.remote.model.ContactResponse
import de.bravivan.contacts.domain.ContactsRepository
import de.bravivan.contacts.domain.model.Contact
import de.bravivan.contacts.domain.model.ObserveContactResult
import de.bravivan.contacts.domain.model.ReloadFlag
import de.bravivan.core.models.Result
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * The contacts of the conversations, one cache entry per chiffre: the first observer of a chiffre
 * loads the contact from the server, later changes (favourite state, unlock, removal) update the
 * cached contact, so every observer sees them without a reload.
 */
class ContactsRepositoryImpl(
    private val contactsApi: ContactsApi,
) : ContactsRepository {

    // Null until the contact has been loaded once.
    private val contactsCache = ConcurrentHashMap<String, MutableStateFlow<ObserveContactResult?>>()

    /**
     * Volatile, so a flag written on one thread is seen by the others; every write is a plain
     * assignment.
     */
    @Volatile
    private var contactsNeedUpdate = false

    /**
     * ConcurrentMap.getOrPut goes through putIfAbsent: concurrent callers may each build a flow,
     * but all of them get the one that was stored.
     */
    private fun cacheOf(chiffre: String): MutableStateFlow<ObserveContactResult?> =
        contactsCache.getOrPut(chiffre) { MutableStateFlow(null) }

    override fun getOrPutContactsCache(chiffre: String): Flow<ObserveContactResult> {
        val cache = cacheOf(chiffre)
        // Only an empty cache triggers a load, and each new collector of a still-empty chiffre
        // starts its own. filterNotNull hides the null placeholder, so nothing is emitted before
        // the first result.
        return cache
            .onStart { if (cache.value == null) refreshContactAndUpdateCache(chiffre) }
            .filterNotNull()
    }

    /**
     * A failed load keeps what is cached; a contact never loaded then counts as unavailable.
     */
    override suspend fun refreshContactAndUpdateCache(chiffre: String) {
        val cache = cacheOf(chiffre)
        // A success without a contact body replaces any cached contact with Unavailable.
        when (val response = contactsApi.getContact(chiffre)) {
            is ApiResult.Success -> cache.value =
                response.entity.contactResponse?.let { ObserveContactResult.Available(it.toContact()) }
                    ?: ObserveContactResult.Unavailable
            is ApiResult.Failure -> cache.update { it ?: ObserveContactResult.Unavailable }
        }
    }

    override suspend fun updateContactsCacheFavoriteStateAndReload(chiffre: String, isFavorite: Boolean) {
        updateContact(chiffre) { it.copy(isFavorite = isFavorite) }
        // The flag is set for favourite changes, deletion, partner removal and sent messages; only
        // setContactsNeedUpdateFlag clears it.
        contactsNeedUpdate = true
    }

    override suspend fun deleteContact(chiffre: String, deleteMessages: Boolean): Result<ReloadFlag> =
        when (val response = contactsApi.deleteContact(chiffre, deleteMessages)) {
            is ApiResult.Success -> {
                // Only a successful delete clears the cached contact; on an error the cache is
                // left unchanged.
                cacheOf(chiffre).value = ObserveContactResult.Unavailable
                contactsNeedUpdate = true
                Result.Success(ReloadFlag.TRUE)
            }
            is ApiResult.Failure.ErrorWithPayload -> Result.Error(response.errorEntity)
            is ApiResult.Failure -> Result.Error(response.throwable)
        }

    override fun setContactsNeedUpdateFlag(needUpdate: Boolean) {
        contactsNeedUpdate = needUpdate
    }

    override suspend fun onProfileUnlocked(userId: String) {
        // userId is used as the cache key, the same way chiffre is used elsewhere.
        updateContact(userId) { it.copy(isUnlocked = true) }
    }

    override fun onMessageSent(chiffre: String) {
        contactsNeedUpdate = true
    }

    override suspend fun onPartnerRemoved(chiffre: String) {
        cacheOf(chiffre).value = ObserveContactResult.Unavailable
        contactsNeedUpdate = true
    }

    override suspend fun onFavoriteAdded(chiffre: String) {
        updateContactsCacheFavoriteStateAndReload(chiffre, true)
    }

    override suspend fun onFavoriteRemoved(chiffre: String) {
        updateContactsCacheFavoriteStateAndReload(chiffre, false)
    }

    private fun updateContact(chiffre: String, change: (Contact) -> Contact) {
        // Only an available, loaded contact changes. An unknown key, the null placeholder or
        // Unavailable is left as it is, and nothing is reloaded.
        contactsCache[chiffre]?.update { result ->
            if (result is ObserveContactResult.Available) ObserveContactResult.Available(change(result.contact)) else result
        }
    }

    /**
     * Unknown status or scam type names fall back to ACTIVE and NO_SCAMMER_TYPE_SET.
     */
    private fun ContactResponse.toContact() = Contact(
        chiffre = chiffre,
        displayName = displayName,
        age = age ?: 0,
        previewPictureURL = previewPictureURL.orEmpty(),
        unreadMessageCount = unreadMessageCount ?: 0,
        isUnlocked = userUnlockedByMe,
        isOnline = online ?: false,
        isFavorite = isFavorite,
        isScammer = scammer,
        lastLogin = lastLogin,
        scammerType = ScamType.entries.firstOrNull { it.name == scammerType } ?: ScamType.NO_SCAMMER_TYPE_SET,
        lastMessageDateTime = lastMessageDateTime,
        contactStatus = ContactStatus.entries.firstOrNull { it.name == contactStatus.name } ?: ContactStatus.ACTIVE,
    )
}
