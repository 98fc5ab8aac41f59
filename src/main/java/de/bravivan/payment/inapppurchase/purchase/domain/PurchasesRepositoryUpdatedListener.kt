/*
 * Single-method callback receiving a possibly null Result when purchases update.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

import de.bravivan.payment.contract.domain.model.Result

fun interface PurchasesRepositoryUpdatedListener {
    fun onPurchasesUpdated(result: Result?)
}
