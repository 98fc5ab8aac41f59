/*
 * Holds the displayed details of a matched profile and implements UnlockableEntity through
 * isUnlockedByMe, its only mutable field. Both profile-picture members read the same pictures list
 * and treat its first entry as the profile picture.
 */
package de.bravivan.messenger.matchprofile.domain.model

import de.bravivan.messenger.gallery.domain.model.MatchPicture
import de.bravivan.core.models.Gender
import de.bravivan.profileunlock.domain.UnlockableEntity
import java.util.Date

data class MatchProfileInformation (
    val chiffre: String,
    val displayName: String,
    val gender: Gender,
    val age: Int,
    val status: String,
    val personalCite: String?,
    val verified: Boolean,
    val pictures: List<MatchPicture>,
    val online: Boolean,
    val lastLogin: Date?,
    val isFavorite: Boolean,
    val firstnameAndPhotoOptinGiven: Boolean?,
    val isContact: Boolean,
    val backgroundImage: String,
    val whatMakesMeSpecial: String?,
    override var isUnlockedByMe: Boolean,
    val profileGradientId: Int,
): UnlockableEntity {
    /**
     * Reads the URL of the first entry in pictures and falls back to an empty string when the list
     * is empty.
     */
    val profilePictureUrl: String
        get() = pictures.firstOrNull()?.url ?: ""


    /**
     * Checks the same list that profilePictureUrl reads, so a false result means that property got
     * its empty-string fallback.
     */
    fun hasProfilePicture(): Boolean{
        return pictures.isNotEmpty()
    }

    // A missing opt-in value counts as given
    fun psapOptInGiven(): Boolean{
        return firstnameAndPhotoOptinGiven ?: true
    }
}
