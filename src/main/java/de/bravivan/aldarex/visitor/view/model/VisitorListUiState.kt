/*
 * Describes the visitor list screen as one of four states. The refresh and error flags sit on the
 * base class, so callers can read them without checking the subtype.
 */
package de.bravivan.aldarex.visitor.view.model

sealed class VisitorListUiState {
    /**
     * Loading keeps both false defaults, while every other state overrides them.
     */
    open val isRefreshing: Boolean = false
    open val isErrorVisible: Boolean = false

    data object Loading : VisitorListUiState()

    data class Empty(
        override val isRefreshing: Boolean,
        override val isErrorVisible: Boolean,
    ) : VisitorListUiState()

    data class Content(
        val listItems: List<VisitorListItem>,
        val areFavoriteButtonsVisible: Boolean,
        override val isRefreshing: Boolean,
        override val isErrorVisible: Boolean,
    ) : VisitorListUiState()

    data class Deactivated(
        override val isRefreshing: Boolean,
        override val isErrorVisible: Boolean,
    ) : VisitorListUiState()
}
