/*
 * A suspending callable contract that takes a PaywallProductTarget and is invoked as
 * useCase(target).
 */
package de.bravivan.paywall.brimelio.domain.usecase

import de.bravivan.contract.paywall.model.PaywallProductTarget

interface HandlePaywallTargetChangedUseCase {
    suspend operator fun invoke(target: PaywallProductTarget)
}
