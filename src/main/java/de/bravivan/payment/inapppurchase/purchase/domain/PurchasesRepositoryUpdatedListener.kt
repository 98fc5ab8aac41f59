package de.bravivan.payment.inapppurchase.purchase.domain

/**
 * Single method interface, so lambdas can act as listeners; the result may be null.
 */
fun interface PurchasesRepositoryUpdatedListener {
    fun onPurchasesUpdated(result: PurchasesRepository.Result?)
}
