/*
 * Contract for getting the Premium and SyraFen product lists for the paywall.
 */
package de.bravivan.paywall.inapppurchase.domain.usecase

import de.bravivan.paywall.inapppurchase.domain.model.PaywallProductsLists

interface GetPaywallProductsUseCase {
    operator fun invoke(): PaywallProductsLists
}
