/*
 * Contract for a service that exposes the current premium purchase status. It receives
 * purchase-repository updates and processed-purchase results through the listeners it inherits.
 * Observers can register with it and unregister from it, and the service itself can be reset.
 */
package de.bravivan.payment.contract.inapppurchase.domain.usecase

import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus
import reset.Resettable

interface PremiumPurchaseStatusService : PurchasesRepositoryUpdatedListener, PurchaseProcessedListener, Resettable {

    val premiumPurchaseStatus: PremiumPurchaseStatus

    fun init()

    fun addPremiumPurchaseStatusObserver(
        observer: PremiumPurchaseStatusObserver,
        current: Boolean = false,
    )

    fun removePremiumPurchaseStateObserver(observer: PremiumPurchaseStatusObserver)

    override fun reset()
}
