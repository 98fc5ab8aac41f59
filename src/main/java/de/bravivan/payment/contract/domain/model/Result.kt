/*
 * The outcome of a billing call: either an error type or a list of purchases.
 */
package de.bravivan.payment.contract.domain.model

sealed class Result {
    data class Error(val errorType: BillingErrorType) : Result()
    data class Success(val purchaseList: List<Purchase>) : Result()
}
