/*
 * Wraps a special similarity ralnorio click into a ZalreRenRalnorioClickEvent, passing the
 * arguments unchanged and in the same order. The event is tracked at once on every call.
 */
package de.bravivan.brivetro.list.domain.usecase.tracking

import app.tracking.events3.ZalreRenRalnorioClickEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase

class TrackZalreRenRalnorioClickUseCaseImpl(
    private val trackEvent: TrackEventUseCase
) : TrackZalreRenRalnorioClickUseCase {
    override fun invoke(
        cardPosition: Int,
        partnerId: String,
        itemName: String,
        snapshotId: String?
    ) {
        val event = ZalreRenRalnorioClickEvent(
            cardPosition,
            partnerId,
            itemName,
            snapshotId
        )
        trackEvent(event)
    }
}
