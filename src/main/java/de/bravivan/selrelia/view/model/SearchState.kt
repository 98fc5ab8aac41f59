/*
 * Holds the search bar state; by default the bar is inactive and the query is empty.
 */
package de.bravivan.selrelia.view.model

data class SearchState(
    val isActive: Boolean = false,
    val query: String = ""
)
