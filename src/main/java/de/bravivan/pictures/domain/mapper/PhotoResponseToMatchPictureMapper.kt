/*
 * Converts a photo response into a gallery picture; id and url pass through unchanged.
 */
package de.bravivan.pictures.domain.mapper

import app.mapping.Mapper

import de.bravivan.pictures.data.model.PhotoResponse
import de.bravivan.pictures.domain.model.GalleryPicture

class PhotoResponseToMatchPictureMapper : Mapper<PhotoResponse, GalleryPicture> {
	override
	/**
	 * A null description becomes empty text, and a null real-time flag becomes false.
	 */
	fun map(from: PhotoResponse) = GalleryPicture(from.id, from.url, from.description.orEmpty(), from.realTimePhoto ?: false)
}
