/*
 * Names the running load; Content derives isRefreshing and isLoadingNextPage from it.
 */
package de.bravivan.chats.view.model

enum class LoadingState {
    NotLoading,
    LoadingNextPage,
    Refreshing,
}
