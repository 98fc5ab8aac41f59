package de.bravivan.communication.messaging.domain.model

/**
 * Sealed, so a when over GalviLio needs no else branch.
 */
sealed interface GalviLio {
    data class PhotoTeaser(
        val imageUrls: List<String>,
        val mitigation: PhotoTeaserMitigation,
    ) : GalviLio
}
