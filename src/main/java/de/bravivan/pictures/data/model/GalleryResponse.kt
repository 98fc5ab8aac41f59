/*
 * Serializable wrapper whose pictureURLs holds full photo entries, not plain URL strings.
 */
package de.bravivan.pictures.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GalleryResponse(
    val pictureURLs: List<PhotoResponse>,
)
