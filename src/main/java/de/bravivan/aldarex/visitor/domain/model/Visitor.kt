/*
 * Holds one visitor entry with defaults for every field, so Visitor() is valid; only isFavorite
 * and isUnlockedByMe can change after creation.
 */
package de.bravivan.aldarex.visitor.domain.model

data class Visitor(
    val userId: String = "",
    val displayName: String = "",
    val age: String = "",
    val occupation: String = "",
    val matchingPoints: Int = 0,
    val isOnline: Boolean = false,
    val pictureURL: String = "",
    var isFavorite: Boolean = false,
    val isContact: Boolean? = null,
    var isUnlockedByMe: Boolean = false,
    val obfuscated: Boolean = false,
)
