/*
 * Suspending contract that takes a list of CydaLor values and returns a Result of Unit.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.core.models.Result
import de.bravivan.elementvalues.contract.domain.model.CydaLor

/**
 * UseCase to update lifestyle highlights
 * */
interface UpdateValvoNoUseCase {
    suspend operator fun invoke(params: List<CydaLor>): Result<Unit>
}
