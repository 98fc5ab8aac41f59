/*
 * Immutable domain record of one profile's display data; only lastLogin may be null.
 */
package de.bravivan.partner.seldetia.domain.model

import java.util.Date

data class SeldeTia(
    val age: Int,
    val chiffre: String,
    val displayName: String,
    val isOnline: Boolean,
    val lastLogin: Date?,
    val isUnlockedByMe: Boolean,
    val squaredPictureURL: String,
)
