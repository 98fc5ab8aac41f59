package de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.elementvalues.contract.domain.model.CydaLor

/**
 * Saves the user's lifestyle highlights (valvo no).
 */
interface CydaLorRepository {
    /**
     * Reports the outcome as a Result with no payload on success.
     */
    suspend fun updateValvoNo(selectedHighlights: List<CydaLor>): Result<Unit>
}
