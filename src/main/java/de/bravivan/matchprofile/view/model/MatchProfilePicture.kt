/*
 * Pairs a remote image with its PictureSize as one immutable value.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.imageloading.domain.model.RemoteImage

data class MatchProfilePicture(
    val remoteImage: RemoteImage,
    val size: PictureSize,
)
