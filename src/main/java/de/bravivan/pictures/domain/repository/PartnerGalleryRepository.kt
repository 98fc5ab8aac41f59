/*
 * Contract for a chiffre's gallery: observe returns a StateFlow of pictures, and refresh suspends
 * to reload them.
 */
package de.bravivan.pictures.domain.repository

import kotlinx.coroutines.flow.StateFlow

import de.bravivan.pictures.domain.model.GalleryPicture

interface PartnerGalleryRepository {

	fun observeGalleryPictures(chiffre: String): StateFlow<List<GalleryPicture>>

	suspend fun refreshGalleryPictures(chiffre: String)

}
