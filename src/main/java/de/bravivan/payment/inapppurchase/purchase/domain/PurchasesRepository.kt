/*
 * Holds purchases behind a resettable interface. Listeners can be added or removed, and purchases
 * are loaded by a suspending call that returns the contract Result.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

import reset.Resettable
import de.bravivan.payment.contract.domain.model.Result
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchasesRepositoryUpdatedListener

interface PurchasesRepository : Resettable {
    /**
     * notifyImmediately defaults to false; CompletePendingPurchasesUseCaseImpl passes true.
     */
    fun addPurchasesUpdatedListener(listener: PurchasesRepositoryUpdatedListener, notifyImmediately: Boolean = false)
    fun removePurchasesUpdatedListener(listener: PurchasesRepositoryUpdatedListener)
    override fun reset()
    suspend fun loadPurchasesSuspend(): Result
}
