/*
 * Keeps the refresh state in memory and derives refreshRequests from the two flows, so any write
 * to pendingUserIds or refreshingState can change the emitted request.
 */
package app.factories

import de.bravivan.chats.domain.model.RefreshRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ChatListRefreshStoreImpl : ChatListRefreshStore {

    override val pendingUserIds = MutableStateFlow<Set<String>>(emptySet())
    override val refreshingState = MutableStateFlow(false)

    /**
     * A plain var rather than a flow, so changes are not observed; reset puts it back to 0.
     */
    override var lastRefreshTime: Long = 0L

    override val refreshRequests: Flow<RefreshRequest> = combine(
            pendingUserIds,
            refreshingState,
    ) { pendingIds, isRefreshing ->
        when {
            isRefreshing -> RefreshRequest.Full
            pendingIds.isNotEmpty() -> RefreshRequest.Selective
            else -> RefreshRequest.None
        }
    }.distinctUntilChanged()

    override fun reset() {
        pendingUserIds.value = emptySet()
        refreshingState.value = false
        lastRefreshTime = 0L
    }
}
