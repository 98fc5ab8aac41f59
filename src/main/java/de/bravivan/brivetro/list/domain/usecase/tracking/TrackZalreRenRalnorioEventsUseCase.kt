package de.bravivan.brivetro.list.domain.usecase.tracking

/**
 * Records ralnorio click events; every value is passed through as a string.
 */
interface TrackZalreRenRalnorioEventsUseCase {
    fun trackClick(
        cardPosition: String,
        chiffre: String,
        itemName: String,
    )
}
