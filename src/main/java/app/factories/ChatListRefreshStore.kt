/*
 * Declares the shared refresh state: queued partner ids and a refreshing flag as mutable flows,
 * the last refresh time, and a derived stream of refresh requests, all restorable with reset.
 */
package app.factories

import de.bravivan.chats.domain.model.RefreshRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface ChatListRefreshStore {
    val pendingUserIds: MutableStateFlow<Set<String>>
    val refreshingState: MutableStateFlow<Boolean>
    var lastRefreshTime: Long
    val refreshRequests: Flow<RefreshRequest>

    fun reset()
}
