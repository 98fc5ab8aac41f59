package de.bravivan.pictures.domain.usecase

import de.bravivan.pictures.domain.repository.PartnerGalleryRepository

class RefreshPartnerGalleryUseCase(private val partnerGalleryRepository: PartnerGalleryRepository) {
	/**
	 * Callable as a suspending function that forwards the chiffre to the repository's refresh, so
	 * it must run inside a coroutine.
	 */
	suspend operator fun invoke(chiffre: String) = partnerGalleryRepository.refreshGalleryPictures(chiffre)
}
