package de.bravivan.matchrequest.incoming.data.model

import de.bravivan.contract.paging.domain.model.PageResponse
import kotlinx.serialization.Serializable

/**
 * One page of incoming match requests; emptyListType names the empty state to show when the list
 * is empty and may be absent.
 */
@Serializable
data class IncomingMatchRequestResponse(
    val matchRequests: List<IncomingMatchRequestResponseItem>,
    override val emptyListType: String? = null,
    override val canLoadMore: Boolean,
) : PageResponse
