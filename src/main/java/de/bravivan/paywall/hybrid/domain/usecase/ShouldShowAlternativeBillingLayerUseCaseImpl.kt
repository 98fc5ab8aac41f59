/*
 * Answers the show-or-skip question by passing the repository's result through unchanged, with no
 * logic of its own.
 */
package de.bravivan.paywall.hybrid.domain.usecase

import de.bravivan.paywall.hybrid.domain.repository.ShouldShowAlternativeBillingLayerRepository
import de.bravivan.paywall.hybrid.domain.usecase.model.ShowAlternativeBillingLayerResult

class ShouldShowAlternativeBillingLayerUseCaseImpl (
    private val shouldShowAlternativeBillingLayerRepository: ShouldShowAlternativeBillingLayerRepository
) : ShouldShowAlternativeBillingLayerUseCase {

    /**
     * Nothing is cached here, so each call returns the repository's current answer.
     */
    override operator fun invoke(): ShowAlternativeBillingLayerResult {
        return shouldShowAlternativeBillingLayerRepository.shouldShowAlternativeBillingDialog()
    }
}
