/*
 * Keeps one snapshot list response in memory. The first getSnapshotList call fetches it, and later
 * calls return the cached copy until invalidateCache or reset. Message-sent and partner-removed
 * events drop that user from the cached list and publish the id through contactedUserIds, while
 * removeInvalidUserIds only prunes. Every removal does nothing while the cache is NotLoaded.
 */
package app.providers.brivetro

import app.network.result.ApiResult
import app.brivetro.SnapshotListRemoteDataSource
import crash.reporting.Logger
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.list.data.model.SnapshotListResponseWrapper
import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import reset.Resettable

class SnapshotListRepositoryImpl(
    private val snapshotListRemoteDataSource: SnapshotListRemoteDataSource,
    private val crashManager: Logger
) : SnapshotListRepository,
    Resettable,
    OnMessageSentListener,
    OnPartnerRemovedListener {

    /**
     * Holds only the latest contacted id, with "" meaning none; a StateFlow skips equal values, so
     * marking the same user twice in a row emits once.
     */
    private val _contactedUserIds: MutableStateFlow<String> = MutableStateFlow("")
    override val contactedUserIds: StateFlow<String> = _contactedUserIds

    private var cache: SnapshotCache = SnapshotCache.NotLoaded

    override fun getSnapshotId(): String? {
        return when (val cacheValue = cache) {
            // Logs the misuse and returns null instead of throwing, so callers must handle null.
            SnapshotCache.NotLoaded -> {
                crashManager.logException(IllegalStateException("Attempted to get snapshotId when snapshot list was not yet loaded"))
                return null
            }

            is SnapshotCache.CachedResponse -> cacheValue.snapshotListResponseWrapper.snapshotId
        }
    }

    override suspend fun getSnapshotList(snapshotId: String?): ApiResult<SnapshotListResponseWrapper, ApiError> {
        // The snapshotId argument is used only when nothing is cached; once a list is loaded, any
        // snapshotId gets that same cached list back.
        if (cache is SnapshotCache.NotLoaded) {
            val result = snapshotListRemoteDataSource.fetchSnapshotList(snapshotId)
            if (result is ApiResult.Success) {
                cache = SnapshotCache.CachedResponse(result.entity)
            }
        }
        // A failed load is reported as a generic error without the original cause
        return if (cache is SnapshotCache.CachedResponse) {
            ApiResult.Success((cache as SnapshotCache.CachedResponse).snapshotListResponseWrapper)
        } else {
            ApiResult.Failure.UnknownError(Throwable())
        }
    }

    override fun invalidateCache() {
        // Clears the contacted id together with the cache, so no stale id outlives the list it was
        // removed from.
        _contactedUserIds.value = ""
        cache = SnapshotCache.NotLoaded
    }

    override fun onMessageSent(userId: String, status: ConversationStatus) {
        markUserContacted(userId)
    }

    override suspend fun onPartnerRemoved(userId: String) {
        markUserContacted(userId)
    }

    override fun removeInvalidUserIds(invalidUserIds: List<String>) {
        when (val localCache = cache) {
            SnapshotCache.NotLoaded -> {}
            is SnapshotCache.CachedResponse -> removeUsersFromCache(invalidUserIds, localCache)
        }
    }

    fun markUserContacted(userId: String){
        when (val localCache = cache) {
            SnapshotCache.NotLoaded -> {}
            is SnapshotCache.CachedResponse -> {
                removeUsersFromCache(listOf(userId), localCache)
                // Set after the removal, so a collector that reads the cache on this emission
                // already finds the user gone.
                _contactedUserIds.value = userId
            }
        }
    }

    /**
     * Replaces the cache with a copy that has every matching id removed; ids missing from the list
     * are ignored.
     */
    private fun removeUsersFromCache(userIds: List<String>, snapshotList: SnapshotCache.CachedResponse) {
        cache = SnapshotCache.CachedResponse(
            snapshotList.snapshotListResponseWrapper.copy(
                partnerSuggestionListSnaphot = snapshotList.snapshotListResponseWrapper.partnerSuggestionListSnaphot - userIds.toSet()
            )
        )
    }

    override fun reset() = invalidateCache()

    sealed class SnapshotCache {
        object NotLoaded : SnapshotCache()
        data class CachedResponse(val snapshotListResponseWrapper: SnapshotListResponseWrapper) : SnapshotCache()
    }
}
