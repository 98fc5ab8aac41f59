/*
 * Holds a paywall URL together with two flags describing the offer it shows.
 */
package de.bravivan.paywall.hybrid.domain.model

data class WebLink(
    val url: String,
    val hasUnlockOffer: Boolean,
    val isOneProductPaywall: Boolean
)
