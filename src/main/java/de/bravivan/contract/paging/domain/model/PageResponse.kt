/*
 * Describes what each fetched page reports: whether more can be loaded and an optional empty-list
 * type.
 */
package de.bravivan.contract.paging.domain.model

interface PageResponse {
    /**
     * Defaults to null, so implementations override it only when they have a value.
     */
    val emptyListType: String? get() = null
    val canLoadMore: Boolean
}
