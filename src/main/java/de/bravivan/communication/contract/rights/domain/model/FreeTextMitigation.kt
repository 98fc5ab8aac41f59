/*
 * Mitigation kinds carried by CommonCommunicationRight, which defaults to NONE; UNKNOWN is a
 * separate value.
 */
package de.bravivan.communication.contract.rights.domain.model

enum class FreeTextMitigation {
    PURCHASE_SUBSCRIPTION,
    PURCHASE_MATCH_UNLOCK,
    REDEEM_MATCH_UNLOCK,
    NONE,
    UNKNOWN
}
