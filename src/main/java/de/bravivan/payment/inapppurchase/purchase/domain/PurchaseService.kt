/*
 * Declares the billing-side purchase service. It keeps a set of processed-purchase listeners,
 * turns contract purchases into a result map with one outcome per purchase, and accepts billing
 * library updates for a single SKU together with their BillingResult. Updates use the billing
 * library Purchase type, while processing uses the contract model.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchaseProcessedListener

interface PurchaseService {

    fun addPurchasesProcessedListener(purchaseProcessedListener: PurchaseProcessedListener)

    fun removePurchasesProcessedListener(purchaseProcessedListener: PurchaseProcessedListener)

    val purchaseProcessedListeners: Set<PurchaseProcessedListener>

    suspend fun processPurchases(
        purchases: List<de.bravivan.payment.contract.domain.model.Purchase>
    ): Map<de.bravivan.payment.contract.domain.model.Purchase, PurchaseServiceResult>

    suspend fun onPurchasesForSingleSkuUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>
    )
}
