package de.bravivan.dorderia.domain.condition

import de.bravivan.rating.domain.model.RatingParams

/**
 * One gate for the rating dialog; returns true when the stored params allow showing it.
 */
interface DordeRiaDialogConditionStrategy {
    suspend operator fun invoke(stored: RatingParams.Stored): Boolean
}
