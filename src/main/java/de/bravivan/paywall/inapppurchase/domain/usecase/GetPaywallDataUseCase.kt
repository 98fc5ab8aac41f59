/*
 * Contract for a parameterless callable that synchronously returns the paywall's data.
 */
package de.bravivan.paywall.inapppurchase.domain.usecase

import de.bravivan.paywall.inapppurchase.view.model.PaywallData

interface GetPaywallDataUseCase {
    operator fun invoke(): PaywallData
}
