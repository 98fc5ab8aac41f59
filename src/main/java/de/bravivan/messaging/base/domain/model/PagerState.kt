/*
 * Pager statuses: Loading, Refreshing and Idle are singletons, and only Error holds a cause, which
 * may be null.
 */
package de.bravivan.messaging.base.domain.model

sealed class PagerState {

    object Loading : PagerState()

    object Refreshing : PagerState()

    object Idle : PagerState()

    data class Error(
        val throwable: Throwable?
    ) : PagerState()
}
