/*
 * Pairs a paywall URL with a flag saying whether an unlock offer exists.
 */
package de.bravivan.payment.contract.domain.model

data class WebLink(val url: String, val hasUnlockOffer: Boolean)
