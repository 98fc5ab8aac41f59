/*
 * Contract to fetch the owner location in a suspending call, wrapped in the core Result type.
 */
package de.bravivan.contract.legaldocument.domain.usecase

import de.bravivan.contract.legaldocument.domain.model.OwnerLocation
import de.bravivan.core.models.Result

interface GetOwnerLocationUseCase {
    suspend operator fun invoke(): Result<OwnerLocation>
}
