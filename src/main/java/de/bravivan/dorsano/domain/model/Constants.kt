/*
 * Holds two 50-character input limits, one for suggestions and one for search.
 */
package de.bravivan.dorsano.domain.model

object Constants {
    const val USER_SIMILARITY_SUGGESTION_INPUT_MAX_CHARS = 50
    const val SIMILARITY_SEARCH_MAX_CHARS = 50
}
