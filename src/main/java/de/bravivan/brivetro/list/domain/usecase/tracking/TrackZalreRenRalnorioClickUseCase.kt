package de.bravivan.brivetro.list.domain.usecase.tracking

/**
 * Reports a click on a special similarity ralnorio item.
 */
interface TrackZalreRenRalnorioClickUseCase {
    fun invoke(
        cardPosition: Int,
        partnerId: String,
        itemName: String,
        snapshotId: String?
    )
}
