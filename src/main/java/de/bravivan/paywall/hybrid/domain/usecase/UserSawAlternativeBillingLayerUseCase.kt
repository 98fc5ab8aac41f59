/*
 * Records that the user saw the alternative billing dialog by forwarding to the repository. It has
 * no interface and is called like a function.
 */
package de.bravivan.paywall.hybrid.domain.usecase

import de.bravivan.paywall.hybrid.domain.repository.ShouldShowAlternativeBillingLayerRepository

class UserSawAlternativeBillingLayerUseCase(
    private val shouldShowAlternativeBillingLayerRepository: ShouldShowAlternativeBillingLayerRepository,
) {

    operator fun invoke() {
        shouldShowAlternativeBillingLayerRepository.userSawAlternativeBillingDialog()
    }
}
