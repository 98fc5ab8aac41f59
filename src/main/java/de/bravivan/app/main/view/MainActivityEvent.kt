package de.bravivan.app.main.view

import de.bravivan.core.android.model.PaywallOrigin

/**
 * Events the main screen hands back to its view model once it has processed them.
 */
sealed class MainActivityEvent {
    /**
     * Given to onUserBecamePremiumMessageProcessed, which turns it into a paywall navigation for
     * paywallOrigin.
     */
    data class OpenPaywall(val paywallOrigin: PaywallOrigin) : MainActivityEvent()
}
