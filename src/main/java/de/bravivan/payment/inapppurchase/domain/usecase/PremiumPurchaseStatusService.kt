/*
 * Contract for a component that holds the current premium purchase status, which may be null, and
 * notifies registered PremiumPurchaseStatusObserver instances. It receives purchase-repository
 * updates and processed-purchase callbacks through the two contract listener interfaces it
 * extends. It also supports reset through Resettable.
 */
package de.bravivan.payment.inapppurchase.domain.usecase

import de.bravivan.payment.inapppurchase.domain.model.PremiumPurchaseStatus
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchasesRepositoryUpdatedListener
import reset.Resettable

interface PremiumPurchaseStatusService :
    PurchasesRepositoryUpdatedListener,
    de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchaseProcessedListener,
    Resettable {
    val premiumPurchaseStatus: PremiumPurchaseStatus?
    fun init()
    fun addPremiumPurchaseStatusObserver(
        observer: PremiumPurchaseStatusObserver,
        initialize: Boolean = false
    )

    fun removePremiumPurchaseStateObserver(observer: PremiumPurchaseStatusObserver)
    override fun reset()
}
