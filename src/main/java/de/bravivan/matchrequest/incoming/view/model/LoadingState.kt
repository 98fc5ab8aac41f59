/*
 * Distinguishes an idle list from loading a next page or refreshing.
 */
package de.bravivan.matchrequest.incoming.view.model

enum class LoadingState {
    NotLoading,
    LoadingNextPage,
    Refreshing
}
