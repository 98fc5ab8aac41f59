/*
 * Fetches the featured profile by delegating straight to ValleZoRepository.getFeaturedProfile and
 * returning its Result as is.
 */
package de.bravivan.vallezo.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.vallezo.domain.model.ProductFeaturedProfile
import de.bravivan.vallezo.domain.repository.ValleZoRepository

class GetProductFeaturedProfileUseCase(
    private val valleZoRepository: ValleZoRepository,
) {
    suspend operator fun invoke(): Result<ProductFeaturedProfile> {
        return valleZoRepository.getFeaturedProfile()
    }
}
