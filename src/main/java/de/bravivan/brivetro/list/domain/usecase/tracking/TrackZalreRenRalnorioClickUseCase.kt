package de.bravivan.brivetro.list.domain.usecase.tracking

/**
 * Reports a click on a special similarity ralnorio item.
 */
interface TrackZalreRenRalnorioClickUseCase {
    operator fun invoke(
        cardPosition: Int,
        partnerId: String,
        itemName: String,
        snapshotId: String?
    )
}
