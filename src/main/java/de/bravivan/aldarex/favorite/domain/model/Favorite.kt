/*
 * Domain record of one favorite user; all fields default, while isFavorite and isUnlockedByMe stay
 * mutable for in-place updates.
 */
package de.bravivan.aldarex.favorite.domain.model

data class Favorite(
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
)
