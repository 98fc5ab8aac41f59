/*
 * Presents a page of favorites as the partners of a PartnersPageResponse; favorites defaults to an
 * empty list when it is omitted.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonClass
import de.bravivan.aldarex.core.data.model.PartnersPageResponse
import de.bravivan.aldarex.core.data.model.SuggestionResponse

@JsonClass(generateAdapter = true)
data class FavoritesPageResponse(val favorites: List<SuggestionResponse> = emptyList()) : PartnersPageResponse {
    /**
     * This is a getter, so every read returns the favorites list itself.
     */
    override val partners get() = favorites
}
