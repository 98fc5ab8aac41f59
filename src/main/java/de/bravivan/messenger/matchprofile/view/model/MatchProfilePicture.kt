package de.bravivan.messenger.matchprofile.view.model

import image.ProfilePictureModel

/**
 * Both border flags default to false, so callers opt in to either border.
 */
data class MatchProfilePicture(
    val remoteImage: ProfilePictureModel,
    val size: PictureSize,
    val showProfileUnlockBorder: Boolean = false,
    val showAdditionalWhiteBorder: Boolean = false
)
