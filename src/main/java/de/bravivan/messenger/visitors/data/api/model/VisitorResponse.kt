/*
 * Holds one visitor entry decoded from API JSON, with nested match details as HowWeMatchResponse
 * and pictures as PictureURL values.
 */
package de.bravivan.messenger.visitors.data.api.model

import com.squareup.moshi.JsonClass
import de.bravivan.messenger.model.PictureURL
import java.util.Date

/**
 * Moshi's generated adapter uses the defaults when JSON omits those keys, but a missing non-null
 * property without a default fails parsing.
 */
@JsonClass(generateAdapter = true)
data class VisitorResponse(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val gender: String,
    val occupation: String = "",
    val lastLogin: Date? = null,
    val visited: Boolean,
    val newEntry: Boolean,
    val howWeMatch: HowWeMatchResponse,
    val whatMakesMeSpecial: String = "",
    val online: Boolean,
    val pictureURLs: List<PictureURL> = emptyList(),
    val isFavorite: Boolean,
    val backgroundId: Int,
    val userUnlockedByMe: Boolean,
    val ethnicity: String = "",
    val lastVisit: Date,
    val isContact: Boolean,
    val obfuscated: Boolean
)
