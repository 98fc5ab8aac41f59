/*
 * Callback that receives a PremiumPurchaseStatus when that status changes.
 */
package de.bravivan.payment.contract.inapppurchase.domain.usecase

import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus

interface PremiumPurchaseStatusObserver {
    fun onPremiumPurchaseStatusChanged(premiumPurchaseStatus: PremiumPurchaseStatus)
}
