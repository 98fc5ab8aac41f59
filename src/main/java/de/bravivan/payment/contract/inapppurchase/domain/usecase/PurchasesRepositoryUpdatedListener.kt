/*
 * Callback that receives the Result of an update to the purchases repository.
 */
package de.bravivan.payment.contract.inapppurchase.domain.usecase

import de.bravivan.payment.contract.domain.model.Result

interface PurchasesRepositoryUpdatedListener {
    fun onPurchasesUpdated(result: Result)
}
