/*
 * Implements the update contract by handing the whole list straight to
 * CydaLorRepository.updateValvoNo.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.CydaLorRepository
import de.bravivan.elementvalues.contract.domain.model.CydaLor

class UpdateValvoNoWithUGCUseCaseImpl(
    private val valvoNoRepository: CydaLorRepository
) : UpdateValvoNoWithUGCUseCase {
    override suspend fun invoke(valvoNo: List<CydaLor>): Result<Unit> {
        // Passes the repository's Result back unchanged, with no extra checks or mapping.
        return valvoNoRepository.updateValvoNo(valvoNo)
    }
}
