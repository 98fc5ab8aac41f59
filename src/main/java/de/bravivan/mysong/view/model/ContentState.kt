/*
 * Search content phases: idle, loading, failed, or result items paired with the query that
 * produced them.
 */
package de.bravivan.mysong.view.model

sealed interface ContentState {
    data object Initial : ContentState
    data object Loading : ContentState

    data class Result(
        val items: List<SongSearchResult>,
        val query: String
    ) : ContentState

    data object Error : ContentState
}
