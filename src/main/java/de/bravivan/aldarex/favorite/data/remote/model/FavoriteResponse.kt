/*
 * Holds one favorite profile entry decoded from a remote payload with kotlinx.serialization,
 * including its pictures, match details and visit flags.
 */
package de.bravivan.aldarex.favorite.data.remote.model

import de.bravivan.aldarex.core.data.model.HowWeMatchResponse
import de.bravivan.aldarex.core.data.model.PictureURLResponse
import java.util.Date
import kotlinx.serialization.Serializable
import serialization.DateSerializer

/**
 * Fields with defaults may be absent from the input and then take empty strings, an empty list or
 * null. Fields without defaults must be present, or decoding fails. Both dates are parsed through
 * DateSerializer.
 */
@Serializable
data class FavoriteResponse(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val gender: String,
    val occupation: String = "",
    @Serializable(with = DateSerializer::class) val lastLogin: Date? = null,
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
    @Serializable(with = DateSerializer::class) val lastVisit: Date? = null,
    val isContact: Boolean? = null,
)
