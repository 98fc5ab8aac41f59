/*
 * Fulfils the GetUnseenValleZoUseCase contract by delegating to the repository's
 * getUnseenProductFeatureProfile and returning its Result without changes.
 */
package de.bravivan.vallezo.domain.usecase

import de.bravivan.contract.vallezo.domain.GetUnseenValleZoUseCase
import de.bravivan.contract.vallezo.domain.model.UnseenValleZo
import de.bravivan.core.models.Result
import de.bravivan.vallezo.domain.repository.ValleZoRepository

class GetUnseenValleZoUseCaseImpl(
    private val repository: ValleZoRepository,
) : GetUnseenValleZoUseCase {
    override suspend fun invoke(): Result<UnseenValleZo> {
        return repository.getUnseenProductFeatureProfile()
    }
}
