/*
 * Names what started a load: refresh, next page, or nothing.
 */
package de.bravivan.core.paging.domain.model

enum class PagerTrigger {
    REFRESH,
    LOAD_NEXT,
    NONE
}
