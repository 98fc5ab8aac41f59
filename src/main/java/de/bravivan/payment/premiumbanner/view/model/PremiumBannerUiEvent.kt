/*
 * Banner view events; a banner click is the only one.
 */
package de.bravivan.payment.premiumbanner.view.model

sealed interface PremiumBannerUiEvent {
    data object OnPremiumBannerClickedEvent : PremiumBannerUiEvent
}
