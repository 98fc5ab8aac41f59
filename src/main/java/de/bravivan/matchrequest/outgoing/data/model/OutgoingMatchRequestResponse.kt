/*
 * Serializable page of outgoing match request items, which fulfils PageResponse through its
 * overriding canLoadMore flag.
 */
package de.bravivan.matchrequest.outgoing.data.model

import de.bravivan.contract.paging.domain.model.PageResponse
import kotlinx.serialization.Serializable

@Serializable
data class OutgoingMatchRequestResponse(val matchRequests: List<OutgoingMatchRequestResponseItem>, override val canLoadMore: Boolean) : PageResponse
