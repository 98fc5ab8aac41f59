/*
 * Enumerates the triggers a PagerResult records; Loading and Refreshing hard-code LOAD_NEXT and
 * REFRESH.
 */
package de.bravivan.contract.paging.domain.model

enum class PagerTrigger {
    REFRESH,
    LOAD_NEXT,
    NONE
}
