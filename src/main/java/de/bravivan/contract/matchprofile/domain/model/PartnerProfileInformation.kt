/*
 * Describes a partner's profile fields, and two of its members are derived from the others.
 */
package de.bravivan.contract.matchprofile.domain.model

import de.bravivan.core.models.Gender

interface PartnerProfileInformation {
    val chiffre: String
    val gender: Gender
    val aboutMeStatement: String?
    val isUnlockedByMe: Boolean
    val firstnameAndPhotoOptinGiven: Boolean?
    fun psapOptInGiven(): Boolean = firstnameAndPhotoOptinGiven ?: true
    val pictures: List<PartnerPicture>
    /**
     * Returns the first picture's URL, or an empty string when there are no pictures.
     */
    val profilePictureUrl: String
        get() = pictures.firstOrNull()?.url ?: ""
    val displayName: String
}
