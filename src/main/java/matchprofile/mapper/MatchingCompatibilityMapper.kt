/*
 * Builds the matching compatibility element, which pairs my picture with the partner's, using the
 * profile's matching points and unlock state and passing through the caller's error flag.
 */
package matchprofile.mapper

import app.count.CountProvider
import de.bravivan.imageloading.domain.model.RemoteImage
import de.bravivan.imageloading.domain.model.factory.RemoteImageFactory
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

internal class MatchingCompatibilityMapper(
    private val remoteImageFactory: RemoteImageFactory,
    private val fallbackImageResourceProvider: CountProvider) {

    fun toMatching(matchProfile: MatchProfile, hasError: Boolean): MatchProfileElement.Compatibility.Matching {

        // The partner picture goes through the image factory, with the count provider's value as
        // the fallback resource.
        val oldProfilePicture = remoteImageFactory.create(
            matchProfile.profileInformation.profilePictureUrl,
            fallbackImageResourceProvider.getCount()
        )

        // My picture is built directly, not through the factory. A null URL becomes an empty
        // string, and the same fallback value is used.
        val myProfilePicture = RemoteImage(matchProfile.myUser.myProfilePictureUrl ?: "", fallbackImageResourceProvider.getCount())

        // Arguments are positional: my picture first, then the partner picture, points, unlock
        // flag and error flag.
        return MatchProfileElement.Compatibility.Matching(
            myProfilePicture,
            oldProfilePicture,
            matchProfile.matchingInformation.matchingpoints,
            matchProfile.profileInformation.isUnlockedByMe,
            hasError
        )
    }
}
