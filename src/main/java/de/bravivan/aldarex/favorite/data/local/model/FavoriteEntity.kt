/*
 * Immutable record of one favorited user's profile and status flags.
 */
package de.bravivan.aldarex.favorite.data.local.model

/**
 * Only occupation has a default, an empty string, and only isContact may be null, so readers must
 * handle a missing contact flag.
 */
data class FavoriteEntity(
    val userId: String,
    val displayName: String,
    val age: Int,
    val gender: String,
    val occupation: String = "",
    val visited: Boolean,
    val newEntry: Boolean,
    val matchingPoints: Int,
    val whatMakesMeSpecial: String,
    val online: Boolean,
    val pictureURL: String,
    val isFavorite: Boolean,
    val backgroundId: Int,
    val userUnlockedByMe: Boolean,
    val ethnicity: String,
    val isContact: Boolean?
)
