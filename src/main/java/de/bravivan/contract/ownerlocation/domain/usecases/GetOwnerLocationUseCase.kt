/*
 * Declares a suspending invoke operator that yields an OwnerLocation wrapped in the core Result
 * type, so it must be called from a coroutine.
 */
package de.bravivan.contract.ownerlocation.domain.usecases

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.core.models.Result

interface GetOwnerLocationUseCase {
    suspend operator fun invoke(): Result<OwnerLocation>
}
