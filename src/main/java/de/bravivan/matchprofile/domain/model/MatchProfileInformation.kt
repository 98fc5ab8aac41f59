/*
 * Holds one partner's profile and satisfies PartnerProfileInformation through its override
 * properties. Only isUnlockedByMe is mutable, and because it is a constructor property, setting it
 * changes the generated equals and hashCode.
 */
package de.bravivan.matchprofile.domain.model

import de.bravivan.contract.matchprofile.domain.model.PartnerProfileInformation
import de.bravivan.core.models.Gender
import java.util.Date

data class MatchProfileInformation(
    override val chiffre: String,
    override val displayName: String,
    override val gender: Gender,
    val age: Int,
    val status: String,
    val verified: Boolean,
    val hasRealTimePhotoBadge: Boolean,
    override val pictures: List<MatchPicture>,
    val online: Boolean,
    val lastLogin: Date?,
    val isFavorite: Boolean,
    override val firstnameAndPhotoOptinGiven: Boolean?,
    val isContact: Boolean,
    val backgroundImage: String,
    override var isUnlockedByMe: Boolean,
    override val aboutMeStatement: String?,
    val messageSent: Boolean = false
) : PartnerProfileInformation {
    /**
     * Checks only the pictures list, so backgroundImage does not count as a profile picture.
     */
    fun hasProfilePicture() = pictures.isNotEmpty()
}
