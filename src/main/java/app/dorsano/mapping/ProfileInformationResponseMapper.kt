/*
 * Copies the seven counters and flags of a ProfileInformationResponse into a ProfileInformation,
 * field by field.
 */
package app.dorsano.mapping

import app.mapping.Mapper
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.user.data.remote.model.ProfileInformationResponse

class ProfileInformationResponseMapper : Mapper<ProfileInformationResponse, ProfileInformation> {

    /**
     * Nothing is defaulted, converted or checked, so the result mirrors the response exactly.
     */
    override fun map(from: ProfileInformationResponse) = ProfileInformation(
        completeness = from.completeness,
        photoCount = from.photoCount,
        maxPhotoCount = from.maxPhotoCount,
        aboutMeCount = from.aboutMeCount,
        maxAboutMeCount = from.maxAboutMeCount,
        aboutMeStatementExists = from.aboutMeStatementExists,
        rejectedPhotoCount = from.rejectedPhotoCount
    )
}
