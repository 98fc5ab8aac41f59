/*
 * States a song search can be in; Success keeps the query that produced its items.
 */
package de.bravivan.selrelia.domain.model

import de.bravivan.mysong.contract.domain.model.Song

sealed interface SearchResult {
    data class Success(val items: List<Song>, val originalQuery: String) : SearchResult

    data class Error(val message: String) : SearchResult

    data object Loading : SearchResult

    data object Initial : SearchResult
}
