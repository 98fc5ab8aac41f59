/*
 * Search states a caller can observe; Success carries the query behind its items, so results can
 * be matched to input.
 */
package de.bravivan.mysong.domain.model

import de.bravivan.mysong.domain.model.Song

sealed interface SearchResult {

    data object Initial : SearchResult

    data object Loading : SearchResult

    data class Success(val items: List<Song>, val originalQuery: String) : SearchResult

    data class Error(val message: String) : SearchResult



}
