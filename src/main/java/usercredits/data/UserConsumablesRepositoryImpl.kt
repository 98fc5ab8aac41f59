/*
 * Serves the user's consumables from an in-memory cache. It calls the data source only when
 * nothing is cached, the cached result is an Error, or the caller forces a refresh. Every fetch,
 * including one that returns an Error, replaces the cache, and reset empties it.
 */
package usercredits.data

import de.bravivan.contract.usercredits.domain.model.UserConsumableResult
import de.bravivan.usercredits.domain.UserConsumablesRepository

class UserConsumablesRepositoryImpl internal constructor (
    private val userConsumableDataSource: UserConsumableDataSource
) : UserConsumablesRepository {

    private var cachedState: CacheState = CacheState.Empty

    override suspend fun getUserConsumables(forceRefresh: Boolean): UserConsumableResult {
        // This local shadows the field, and a null here means the cache is Empty.
        val cachedState = cachedState as? CacheState.Cached
        // Errors are never served from the cache, so a failed fetch is retried on the next call,
        // while None and Success results are reused.
        return if (cachedState != null && !hasCachedError() && !forceRefresh) {
            cachedState.cached
        } else {
            getRemoteUserConsumables()
        }
    }

    override fun reset() {
        cachedState = CacheState.Empty
    }

    private suspend fun getRemoteUserConsumables() : UserConsumableResult {
        val userConsumablesResult = userConsumableDataSource.fetchUserConsumables()

        cachedState = CacheState.Cached(userConsumablesResult)

        return userConsumablesResult
    }

    private fun hasCachedError(): Boolean {
        return when(val state = cachedState) {
            is CacheState.Cached -> {
                state.cached is UserConsumableResult.Error
            }
            CacheState.Empty -> {
                true
            }
        }
    }

    private sealed class CacheState {

        object Empty : CacheState()
        data class Cached(val cached: UserConsumableResult) : CacheState()
    }
}
