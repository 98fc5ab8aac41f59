/*
 * Holds the display strings and flags for one matched profile in discovery, plus the mutable
 * unlock flag that UnlockableEntity requires. Because that flag is declared in the class body, the
 * generated data-class equals and hashCode would ignore it, so both are written by hand over the
 * same field set. copy() still leaves the flag at false on the new instance.
 */
package de.bravivan.messenger.matches.discovery.view.model

import de.bravivan.imageloading.domain.model.RemoteImage
import de.bravivan.profileunlock.domain.UnlockableEntity

data class MatchInfo(
    val chiffre: String,
    val displayName: String,
    val occupation: String?,
    val locationFirstPart: String,
    val locationSecondPart: String,
    val distance: String,
    val premiumHint: String,
    val matchingPoints: String,
    val age: String,
    val isNew: Boolean,
    val isVerified: Boolean,
    val isOnline: Boolean,
    val remoteImage: RemoteImage,
    val previewTitle: String,
    val previewText: String,
    val profileGradientId: Int
) : UnlockableEntity {

    /**
     * Starts false for every instance and must be set after construction, since it is not a
     * constructor parameter.
     */
    override var isUnlockedByMe: Boolean = false

    // Equality covers the unlock state but not profileGradientId
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument yields a null class and so returns false; data classes cannot be
        // subclassed, so only another MatchInfo gets past this check.
        if (javaClass != other?.javaClass) return false

        other as MatchInfo

        if (chiffre != other.chiffre) return false
        if (displayName != other.displayName) return false
        if (occupation != other.occupation) return false
        if (locationFirstPart != other.locationFirstPart) return false
        if (locationSecondPart != other.locationSecondPart) return false
        if (distance != other.distance) return false
        if (premiumHint != other.premiumHint) return false
        if (matchingPoints != other.matchingPoints) return false
        if (age != other.age) return false
        if (isNew != other.isNew) return false
        if (isVerified != other.isVerified) return false
        if (isOnline != other.isOnline) return false
        if (remoteImage != other.remoteImage) return false
        if (previewTitle != other.previewTitle) return false
        if (previewText != other.previewText) return false
        return isUnlockedByMe == other.isUnlockedByMe
    }

    override fun hashCode(): Int {
        // Folds in the fields that equals compares, in the same order, as result = 31 * result +
        // field hash, so instances that are equal also hash the same.
        var result = chiffre.hashCode()
        result = 31 * result + displayName.hashCode()
        // A null occupation contributes 0.
        result = 31 * result + (occupation?.hashCode() ?: 0)
        result = 31 * result + locationFirstPart.hashCode()
        result = 31 * result + locationSecondPart.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + premiumHint.hashCode()
        result = 31 * result + matchingPoints.hashCode()
        result = 31 * result + age.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + isVerified.hashCode()
        result = 31 * result + isOnline.hashCode()
        result = 31 * result + remoteImage.hashCode()
        result = 31 * result + previewTitle.hashCode()
        result = 31 * result + previewText.hashCode()
        result = 31 * result + isUnlockedByMe.hashCode()
        return result
    }
}
