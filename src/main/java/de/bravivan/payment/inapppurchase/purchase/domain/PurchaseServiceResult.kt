/*
 * Describes the outcome of processing one purchase: an error carrying its billing error type, or a
 * success carrying the purchased product.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.Product

sealed class PurchaseServiceResult {
    data class Error(val billingErrorType: BillingErrorType) : PurchaseServiceResult() {
        /**
         * Alias for billingErrorType; both return the same value.
         */
        val errorType: BillingErrorType
            get() = billingErrorType
    }
    data class Success(val product: Product) : PurchaseServiceResult()
}
