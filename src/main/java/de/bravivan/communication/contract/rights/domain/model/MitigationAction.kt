/*
 * Declares five constants, ordered as listed, with no extra fields or behavior.
 */
package de.bravivan.communication.contract.rights.domain.model

enum class MitigationAction {
    PURCHASE_SUBSCRIPTION,
    PURCHASE_MATCH_UNLOCK,
    REDEEM_MATCH_UNLOCK,
    NONE,
    UNKNOWN;
}
