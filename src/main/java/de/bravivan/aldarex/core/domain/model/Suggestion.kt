/*
 * Holds one suggested profile as an UnlockableEntity, with every field defaulted so callers can
 * omit any; isFavorite and isUnlockedByMe are mutable vars.
 */
package de.bravivan.aldarex.core.domain.model

import de.bravivan.contract.profileunlock.domain.model.UnlockableEntity
import de.bravivan.core.models.HowWeMatch
import java.util.Date

data class Suggestion(
    val chiffre: String = "",
    val displayName: String = "",
    val age: Int? = null,
    val occupation: String = "",
    val howWeMatch: HowWeMatch? = null,
    val isOnline: Boolean = false,
    val pictureURLs: List<PictureURL> = emptyList(),
    var isFavorite: Boolean = false,
    val isContact: Boolean? = null,
    val lastVisit: Date? = null,
    val obfuscated: Boolean? = null,
    override var isUnlockedByMe: Boolean = false
): UnlockableEntity {
    /**
     * Falls back to 0 when howWeMatch is null.
     */
    val matchingPoints: Int
        get() = howWeMatch?.matchingPoints ?: 0

    val previewPictureURL: String
        get() = this.pictureURL

    /**
     * Uses the first picture's url, or an empty string when pictureURLs is empty.
     */
    val pictureURL: String
        get() = this.pictureURLs.firstOrNull()?.url ?: ""
}
