/*
 * Carries one favorite profile entry as a Moshi JSON model that implements SuggestionResponse, so
 * it can be passed where a SuggestionResponse is expected. Occupation, whatMakesMeSpecial and
 * ethnicity default to empty strings and pictureURLs to an empty list when those keys are absent;
 * isFavorite is the only mutable field.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonClass
import de.bravivan.aldarex.core.data.model.HowWeMatchResponse
import de.bravivan.aldarex.core.data.model.PictureURL
import de.bravivan.aldarex.core.data.model.SuggestionResponse
import java.util.Date

@JsonClass(generateAdapter = true)
data class FavoriteResponse(
    override val chiffre: String,
    override val displayName: String,
    override val age: Int,
    override val gender: String,
    override val occupation: String = "",
    override val lastLogin: Date,
    override val visited: Boolean,
    override val newEntry: Boolean,
    override val howWeMatch: HowWeMatchResponse,
    override val whatMakesMeSpecial: String = "",
    override val online: Boolean,
    override val pictureURLs: List<PictureURL> = listOf(),
    override var isFavorite: Boolean,
    override val backgroundId: Int,
    override val userUnlockedByMe: Boolean,
    override val ethnicity: String = ""
) : SuggestionResponse
