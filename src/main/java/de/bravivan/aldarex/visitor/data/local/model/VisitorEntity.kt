/*
 * Holds one visitor's profile and list state, and as a data class it gets field-based equality and
 * copy.
 */
package de.bravivan.aldarex.visitor.data.local.model

data class VisitorEntity(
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
    val isContact: Boolean?,
    val obfuscated: Boolean?,
)
