/*
 * Holds the paywall URL carried inside a paywall link response.
 */
package de.bravivan.messenger.payment.data.model

data class Payment(
    val paywallUrl: String,
)
