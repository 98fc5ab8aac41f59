/*
 * Moshi model for a JSON object whose required "favorites" key holds a list of suggestions.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonClass
import de.bravivan.aldarex.core.data.model.SuggestionResponse

@JsonClass(generateAdapter = true)
data class FavoritesListResponseWrapper(val favorites: List<SuggestionResponse>)
