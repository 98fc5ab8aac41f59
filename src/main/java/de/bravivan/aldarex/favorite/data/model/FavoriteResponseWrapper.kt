/*
 * Moshi model for a JSON object that holds one required favorite suggestion.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonClass
import de.bravivan.aldarex.core.data.model.SuggestionResponse

@JsonClass(generateAdapter = true)
data class FavoriteResponseWrapper(val favorite: SuggestionResponse)
