/*
 * Character limits, both 50, for the similarity search and suggestion inputs.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.model

object Constants {

    const val SIMILARITY_SEARCH_MAX_CHARS = 50
    const val USER_SIMILARITY_SUGGESTION_INPUT_MAX_CHARS = 50
}
