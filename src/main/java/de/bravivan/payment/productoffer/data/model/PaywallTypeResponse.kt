/*
 * Serializable paywall kinds, each encoded under its exact constant name.
 */
package de.bravivan.payment.productoffer.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class PaywallTypeResponse {
    HYBRID,
    NONE,
    SHOWROOM,
    IAP,
    UNKNOWN
}
