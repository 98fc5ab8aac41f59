/*
 * Actions a PhotoTeaser can carry, from NONE through subscription and match-unlock options.
 */
package de.bravivan.communication.messaging.domain.model

enum class PhotoTeaserMitigation {
    NONE,
    PURCHASE_SUBSCRIPTION,
    REDEEM_MATCH_UNLOCK,
    PURCHASE_MATCH_UNLOCK,
    UPGRADE_SUBSCRIPTION,
    UNKNOWN,
}
