/*
 * Models the incoming match request screen as exactly one of four states: loading, error, a
 * populated list, or an empty list described by its own data.
 */
package de.bravivan.matchrequest.incoming.view.model

import de.bravivan.matchrequest.incoming.domain.model.DiscountValues
import de.bravivan.ixdelin.list.model.EmptyListData

sealed class IncomingMatchRequestUiState {
    object Loading : IncomingMatchRequestUiState()

    object Error : IncomingMatchRequestUiState()

    /**
     * Content carries its own loading and error sub-states next to the items, so paging or refresh
     * status is expressed without leaving this state.
     */
    data class Content(
        val items: List<IncomingListItem>,
        val errorState: ErrorState,
        val loadingState: LoadingState,
        val newRequestsAvailable: Boolean,
        val scrollToTopRequested: Boolean,
        val discountValues: DiscountValues,
        val isPremiumMember: Boolean,
        val showTopInfoBox: Boolean
    ) : IncomingMatchRequestUiState()

    data class Empty(val data: EmptyListData) : IncomingMatchRequestUiState()
}
