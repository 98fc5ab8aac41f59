/*
 * The content area is in one of four states; Result pairs the found items with their query.
 */
package de.bravivan.selrelia.view.model

sealed interface ContentState {
    data object Initial : ContentState

    data object Loading : ContentState

    data object Error : ContentState

    data class Result(val items: List<SongSearchResult>, val query: String) : ContentState
}
