package de.bravivan.paywall.inapppurchase.view

import androidx.lifecycle.ViewModel

import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchaseProcessedListener

import effects.PaywallEffect

import paywall.uimodel.SubscriptionPageUiItem

import tC.P_2
import tC.g_2

/**
 * Also a PurchaseProcessedListener, so it hears when a purchase is processed. The view sends input
 * only through dispatch.
 */
internal abstract class PaywallViewModel : ViewModel(), PurchaseProcessedListener {

    abstract val effects: g_2<PaywallEffect>
    abstract val events: P_2<SubscriptionPageUiItem>
    abstract fun dispatch(event: PaywallAction)
    abstract fun resetPurchaseState()
}
