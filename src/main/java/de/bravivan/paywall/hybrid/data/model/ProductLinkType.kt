/*
 * Serializable product link kinds, encoded by constant name since none has a SerialName.
 */
package de.bravivan.paywall.hybrid.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class ProductLinkType {
    SUBSCRIPTION,
    SUBSCRIPTION_ON_REGISTRATION,
    MATCH_UNLOCK,
    MATCH_UNLOCK_REFILL
}
