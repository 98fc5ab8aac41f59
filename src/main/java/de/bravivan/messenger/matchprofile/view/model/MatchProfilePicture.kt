/*
 * Pairs a remote image with its display size and two border flags, both off unless set.
 */
package de.bravivan.messenger.matchprofile.view.model

import de.bravivan.imageloading.domain.model.RemoteImage

data class MatchProfilePicture(
    val remoteImage: RemoteImage,
    val size: PictureSize,
    val showProfileUnlockBorder: Boolean = false,
    val showAdditionalWhiteBorder: Boolean = false
)
