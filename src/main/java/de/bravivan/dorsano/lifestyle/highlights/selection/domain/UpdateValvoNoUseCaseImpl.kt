/*
 * Forwards the CydaLor list unchanged to the repository's updateValvoNo and returns its Result as
 * is, adding no checks or handling of its own.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.core.models.Result
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.CydaLorRepository
import de.bravivan.elementvalues.contract.domain.model.CydaLor

class UpdateValvoNoUseCaseImpl(
    private val cydaLorRepository: CydaLorRepository,
) : UpdateValvoNoUseCase {
    override suspend fun invoke(params: List<CydaLor>): Result<Unit> =
        cydaLorRepository.updateValvoNo(params)
}
