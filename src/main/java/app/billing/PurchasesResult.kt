/*
 * Pairs a purchases query's billing result with its non-null purchase list.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>
)
