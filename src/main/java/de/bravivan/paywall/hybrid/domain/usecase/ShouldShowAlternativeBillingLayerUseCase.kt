/*
 * Use-case contract, called like a function, answering whether the alternative billing layer
 * shows.
 */
package de.bravivan.paywall.hybrid.domain.usecase

import de.bravivan.paywall.hybrid.domain.usecase.model.ShowAlternativeBillingLayerResult

interface ShouldShowAlternativeBillingLayerUseCase {

    operator fun invoke(): ShowAlternativeBillingLayerResult
}
