package de.bravivan.sytaro.sytaro.view.navigation

import de.bravivan.core.android.model.PaywallOrigin

/**
 * Where the your-choice dialog goes after a click: closed, the subscription paywall, the match
 * unlock paywall (both with the origin the dialog was opened for) or the show room.
 */
sealed interface YourChoiceNavigationEvent {
    data object Close : YourChoiceNavigationEvent

    /**
     * Subscription and Paywall carry the same origin but lead to different paywall product
     * targets.
     */
    data class Subscription(val origin: PaywallOrigin) : YourChoiceNavigationEvent

    data class Paywall(val origin: PaywallOrigin) : YourChoiceNavigationEvent

    data object ShowRoom : YourChoiceNavigationEvent
}
