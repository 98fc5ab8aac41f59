/*
 * Paywall variants; UNKNOWN is a separate value from NONE.
 */
package de.bravivan.messenger.payment.productoffer.data.model

enum class PaywallType {
    HYBRID,
    GOOGLE_PLAY,
    NONE,
    UNKNOWN
}
