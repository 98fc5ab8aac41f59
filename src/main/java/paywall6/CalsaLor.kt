/*
 * Binding that exposes a GetPaywallProductsUseCaseImpl as the GetPaywallProductsUseCase interface
 * by returning the given instance unchanged.
 */
package paywall6

import de.bravivan.paywall.inapppurchase.domain.usecase.GetPaywallProductsUseCase
import de.bravivan.paywall.inapppurchase.domain.usecase.GetPaywallProductsUseCaseImpl

abstract class CalsaLor {
    companion object {
        fun bindGetPaywallViewDataUseCase(getPaywallViewDataUseCaseImpl: GetPaywallProductsUseCaseImpl): GetPaywallProductsUseCase =
            getPaywallViewDataUseCaseImpl
    }
}
