/*
 * Models the states a Pager stream emits: content, loading, refreshing or error. Each state
 * carries the current item list and an end-reached flag. Loading and Refreshing fix their trigger,
 * while Content and Error take it from the caller. Only Content carries an emptyListType, and only
 * Error carries a throwable.
 */
package de.bravivan.contract.paging.domain.model

sealed class PagerResult<T> {
    abstract val data: List<T>
    abstract val endReached: Boolean
    abstract val pagerTrigger: PagerTrigger

    data class Content<T>(
        override val data: List<T>,
        override val pagerTrigger: PagerTrigger,
        override val endReached: Boolean,
        val emptyListType: String?
    ) : PagerResult<T>()

    data class Loading<T>(
        override val data: List<T>,
        override val endReached: Boolean = false
    ) : PagerResult<T>() {
        /**
         * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
         * toString and copy.
         */
        override val pagerTrigger: PagerTrigger = PagerTrigger.LOAD_NEXT
    }

    data class Refreshing<T>(
        override val data: List<T>,
        override val endReached: Boolean = false
    ) : PagerResult<T>() {
        override val pagerTrigger: PagerTrigger = PagerTrigger.REFRESH
    }

    data class Error<T>(
        override val data: List<T>,
        val error: Throwable?,
        override val pagerTrigger: PagerTrigger,
        override val endReached: Boolean = false
    ) : PagerResult<T>()
}
