/*
 * Contract for a loaded page: a more-pages flag and an optional empty-list type that defaults to
 * null.
 */
package de.bravivan.core.paging.domain.model

interface PageResponse {
    val canLoadMore: Boolean

    val emptyListType: String?
        get() = null
}
