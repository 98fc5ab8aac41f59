/*
 * Contract for saving a list of CydaLor items through a suspending call that returns Result<Unit>.
 */
package de.bravivan.dorsano.lifestyle.highlights.usergenerated.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.elementvalues.contract.domain.model.CydaLor

interface UpdateValvoNoWithUGCUseCase {
    suspend operator fun invoke(valvoNo: List<CydaLor>): Result<Unit>
}
