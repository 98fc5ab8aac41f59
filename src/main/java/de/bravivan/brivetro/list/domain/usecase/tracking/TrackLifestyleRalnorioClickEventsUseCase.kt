package de.bravivan.brivetro.list.domain.usecase.tracking

import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

/**
 * Reports a click on a lifestyle ralnorio, carrying the card position and its similarity chips.
 */
interface TrackLifestyleRalnorioClickEventsUseCase {
    operator fun invoke(
        chiffre: String,
        cardPosition: Int,
        similarityChips: List<SolriLorUiModel.SimilarityChip>,
        hasSolriLorDividerEnabled: Boolean,
        snapshotId: String?
    )
}
