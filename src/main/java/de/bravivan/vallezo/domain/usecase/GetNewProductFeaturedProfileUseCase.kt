/*
 * Fetches a new featured profile by delegating straight to ValleZoRepository.getNewFeaturedProfile
 * and returning its Result unchanged.
 */
package de.bravivan.vallezo.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.vallezo.domain.model.ProductFeaturedProfile
import de.bravivan.vallezo.domain.repository.ValleZoRepository

class GetNewProductFeaturedProfileUseCase(
    private val valleZoRepository: ValleZoRepository,
) {
    suspend operator fun invoke(): Result<ProductFeaturedProfile> {
        return valleZoRepository.getNewFeaturedProfile()
    }
}
