/*
 * Holds one suggested profile parsed from JSON, nesting match details and a list of picture
 * responses, so callers receive a single immutable value.
 */
package de.bravivan.aldarex.core.data.model

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi's generated adapter uses the Kotlin defaults when a key is absent, but rejects JSON that
 * omits a required field without a default, such as age or online; the Date fields need a Date
 * adapter added to Moshi.
 */
@JsonClass(generateAdapter = true)
data class SuggestionResponse(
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
    val pictureURLs: List<PictureURLResponse> = emptyList(),
    val isFavorite: Boolean,
    val backgroundId: Int,
    val userUnlockedByMe: Boolean,
    val ethnicity: String = "",
    val lastVisit: Date? = null,
    val isContact: Boolean? = null,
    val obfuscated: Boolean? = null,
)
