/*
 * Callback that receives the PurchaseServiceResult once a purchase has been processed.
 */
package de.bravivan.payment.contract.inapppurchase.domain.usecase

import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceResult

interface PurchaseProcessedListener {
    fun onPurchaseProcessed(result: PurchaseServiceResult)
}
