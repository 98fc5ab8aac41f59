/*
 * Visitor page result, serializable through java.io, that implements PageResponse for paging.
 */
package de.bravivan.aldarex.visitor.data.remote.model

import de.bravivan.contract.paging.domain.model.PageResponse
import java.io.Serializable

data class VisitorsPageResponse(
    val visitors: List<VisitorResponse>,
    val isVisitorListActive: Boolean,
    val permission: PermissionResponse
) : Serializable, PageResponse {
    /**
     * A full page of 20 or more visitors reports that more may exist, while 19 stops loading.
     */
    override val canLoadMore: Boolean = visitors.size >= VISITORS_LIST_PAGE_SIZE
}
