/*
 * Copies a profile information response field by field into the domain model, without renaming,
 * defaults or checks.
 */
package app.factories.a

import app.mapping.Mapper
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.user.data.remote.model.ProfileInformationResponse

class ProfileInformationMapper : Mapper<ProfileInformationResponse, ProfileInformation> {

    /**
     * Counts and their maxima pass through unchanged, so they keep whatever range the response
     * carries.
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
