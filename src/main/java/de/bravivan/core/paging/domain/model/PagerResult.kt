/*
 * Models a pager's state as one of four cases. Each case carries the list loaded so far, whether
 * the end has been reached, and the trigger that led to it. Refreshing and Loading fix their
 * trigger to REFRESH and LOAD_NEXT, while Content and Error take it from the caller.
 */
package de.bravivan.core.paging.domain.model

sealed class PagerResult<T> {

    data class Refreshing<T>(
        override val data: List<T>,
        override val endReached: Boolean = false
    ) : PagerResult<T>() {
        override val pagerTrigger: PagerTrigger = PagerTrigger.REFRESH
    }

    data class Loading<T>(
        override val data: List<T>,
        override val endReached: Boolean = false
    ) : PagerResult<T>() {
        override val pagerTrigger: PagerTrigger = PagerTrigger.LOAD_NEXT
    }

    /**
     * Content must also be given an emptyListType, which may be null.
     */
    data class Content<T>(
        override val data: List<T>,
        override val pagerTrigger: PagerTrigger,
        override val endReached: Boolean,
        val emptyListType: String?
    ) : PagerResult<T>()

    /**
     * Error still carries the data list, and its error may be null.
     */
    data class Error<T>(
        override val data: List<T>,
        val error: Throwable?,
        override val pagerTrigger: PagerTrigger,
        override val endReached: Boolean = false
    ) : PagerResult<T>()

    abstract val pagerTrigger: PagerTrigger

    abstract val data: List<T>

    abstract val endReached: Boolean
}
