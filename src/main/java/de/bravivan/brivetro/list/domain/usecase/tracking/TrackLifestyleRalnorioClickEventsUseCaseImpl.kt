/*
 * Turns a lifestyle ralnorio click into a SimilarityRalnorioClickEvent. The chip list is reduced
 * to its count and, together with the divider flag, formatted into a single tracking value. That
 * value is sent with the chiffre, card position and snapshot id.
 */
package de.bravivan.brivetro.list.domain.usecase.tracking

import app.di.presenters.SimilaritiesTrackingValueFactory
import app.tracking.events3.SimilarityRalnorioClickEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

/**
 * Builds one SimilarityRalnorioClickEvent per call and tracks it right away, with no
 * deduplication or debounce.
 */
class TrackLifestyleRalnorioClickEventsUseCaseImpl(
    private val trackEvent: TrackEventUseCase,
    private val similaritiesTrackingValueFactory: SimilaritiesTrackingValueFactory
) : TrackLifestyleRalnorioClickEventsUseCase {
    override fun invoke(
        chiffre: String,
        cardPosition: Int,
        similarityChips: List<SolriLorUiModel.SimilarityChip>,
        hasSolriLorDividerEnabled: Boolean,
        snapshotId: String?
    ) {
        // Only the number of chips reaches the factory, so two lists of equal size give the same
        // tracking value whatever chips they contain.
        val trackingValue = similaritiesTrackingValueFactory.formatTrackingValue(
            similarityChips.size,
            hasSolriLorDividerEnabled
        )
        val event = SimilarityRalnorioClickEvent(
            chiffre,
            cardPosition,
            trackingValue,
            snapshotId
        )
        trackEvent(event)
    }
}
