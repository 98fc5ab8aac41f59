/*
 * Describes one visitor entry decoded with kotlinx.serialization from a remote payload, nesting
 * match and picture models and reading both dates through DateSerializer.
 */
package de.bravivan.aldarex.visitor.data.remote.model

import de.bravivan.aldarex.core.data.model.HowWeMatchResponse
import de.bravivan.aldarex.core.data.model.PictureURLResponse
import kotlinx.serialization.Serializable
import serialization.DateSerializer
import java.util.Date

/**
 * Properties with defaults may be absent from the payload and take that default; the rest, such as
 * chiffre, age and backgroundId, must be present or decoding fails.
 */
@Serializable
data class VisitorResponse(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val gender: String,
    val occupation: String = "",
    @Serializable(with = DateSerializer::class)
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
    @Serializable(with = DateSerializer::class)
    val lastVisit: Date? = null,
    val isContact: Boolean? = null,
    val obfuscated: Boolean? = false,
)
