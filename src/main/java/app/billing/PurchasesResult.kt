package app.billing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.f_2

/**
 * Unlike the other results, purchasesList is declared non-null.
 */
data class PurchasesResult(
    val billingResult: f_2,
    val purchasesList: List<Purchase>
)
