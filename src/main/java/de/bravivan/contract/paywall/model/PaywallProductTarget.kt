/*
 * Enumerates four paywall product targets; their declaration order fixes each ordinal value.
 */
package de.bravivan.contract.paywall.model

enum class PaywallProductTarget {
    PREMIUM,
    SUBSCRIPTION_ON_REGISTRATION,
    MATCH_UNLOCK,
    MATCH_UNLOCK_REFILL
}
