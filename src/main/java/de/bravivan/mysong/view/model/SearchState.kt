/*
 * Holds whether search is active and its query text; both default to off and empty.
 */
package de.bravivan.mysong.view.model

data class SearchState(
    val isActive: Boolean = false,
    val query: String = "",
)
