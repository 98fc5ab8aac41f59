/*
 * Moshi-generated JSON model for one favorite entry.
 */
package de.bravivan.messenger.favorites.data.model

import com.squareup.moshi.JsonClass

import de.bravivan.messenger.model.PictureURL
import de.bravivan.messenger.visitors.data.api.model.HowWeMatchResponse

import java.util.Date

/**
 * If occupation, whatMakesMeSpecial, pictureURLs or ethnicity are missing from the JSON, their
 * defaults are used. If any other non-null field is missing, the generated adapter throws instead
 * of building the object.
 */
@JsonClass(generateAdapter = true)
data class FavoriteResponse(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val gender: String,
    val occupation: String = "",
    val lastLogin: Date,
    val visited: Boolean,
    val newEntry: Boolean,
    val howWeMatch: HowWeMatchResponse,
    val whatMakesMeSpecial: String = "",
    val online: Boolean,
    val pictureURLs: List<PictureURL> = emptyList(),
    val isFavorite: Boolean,
    val backgroundId: Int,
    val userUnlockedByMe: Boolean,
    val ethnicity: String = ""
)
