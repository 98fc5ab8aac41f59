package de.bravivan.pictures.domain.usecase

import de.bravivan.pictures.domain.repository.PartnerGalleryRepository

class ObservePartnerGalleryUseCase(private val partnerGalleryRepository: PartnerGalleryRepository) {
	/**
	 * Lets callers invoke this use case as a function, passing the chiffre on to the repository's
	 * observed picture flow.
	 */
	operator fun invoke(chiffre: String) = partnerGalleryRepository.observeGalleryPictures(chiffre)
}
