/*
 * Callback told of each premium purchase status change; the status passed may be null.
 */
package de.bravivan.payment.inapppurchase.domain.usecase

import de.bravivan.payment.inapppurchase.domain.model.PremiumPurchaseStatus

interface PremiumPurchaseStatusObserver {
    fun onPremiumPurchaseStatusChanged(premiumPurchaseStatus: PremiumPurchaseStatus?)
}
