/*
 * Sets out what a paywall view model must provide: it takes PaywallAction events through dispatch,
 * exposes screen state as a StateFlow and one-off effects as a Flow, and receives purchase
 * results.
 */
package de.bravivan.paywall.inapppurchase.view

import androidx.lifecycle.ViewModel

import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchaseProcessedListener

import paywall.funnel.actions.PaywallAction as PaywallEffect

import paywall.uimodel.SubscriptionPageUiItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class PaywallViewModel : ViewModel(), PurchaseProcessedListener {

    abstract val effects: Flow<PaywallEffect>
    abstract val state: StateFlow<SubscriptionPageUiItem>
    abstract fun dispatch(event: PaywallAction)
    abstract fun resetPurchaseState()
    abstract fun onPaywallVisited()
}
