/*
 * Gathers a partner's profile sections into one value for the match profile, and derives photo
 * counts and mitigations from the pictures in profileInformation.
 */
package de.bravivan.matchprofile.domain.model

import app.util.dropFirst
import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import de.bravivan.contract.matchprofile.domain.model.PictureMitigation

data class MatchProfile(
    override val profileInformation: MatchProfileInformation,
    override val myUser: MatchProfileMyUser,
    override val matchingInformation: MatchProfileHowWeMatch,
    val factFile: MatchProfileFactFile,
    val questionItems: List<MatchProfileQuestion>,
    val interestItems: List<MatchProfileInterest>,
    val lifestyleCategoryItems: List<MatchProfileLifestyleCategory>,
    val valvoNoIdentifier: List<MatchProfileLifestyleIdentifier>,
    override val contactState: ContactState,
    val compatibilityInsight: CompatibilityInsight?,
) : PartnerProfile {
    /**
     * Set once when the object is built, unlike the getters below, which are evaluated on each
     * call.
     */
    val photos: List<MatchPicture> = profileInformation.pictures

    val numberOfValvoNo: Int
        get() = valvoNoIdentifier.size

    // Mitigation of the photos that follow the profile photo
    val photosPictureMitigation
        get() = photos.dropFirst().firstOrNull()?.mitigation
            ?: PictureMitigation.NONE

    /**
     * Falls back to NONE when there are no photos: an empty list gives NONE, and a single photo
     * gives that photo's mitigation.
     */
    val profilePhotoPictureMitigation
        get() = photos.firstOrNull()?.mitigation
            ?: PictureMitigation.NONE

    /**
     * Counts profileInformation.pictures directly, the same list that photos was taken from.
     */
    val numberOfPhotos: Int
        get() = profileInformation.pictures.size
}
