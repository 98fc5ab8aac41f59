/*
 * Lists the mitigation kinds that a PartnerPicture can report.
 */
package de.bravivan.contract.matchprofile.domain.model

enum class PictureMitigation {
    PURCHASE_SUBSCRIPTION,
    PURCHASE_MATCH_UNLOCK,
    REDEEM_MATCH_UNLOCK,
    NONE,
    UPGRADE_SUBSCRIPTION,
    UNKNOWN,
}
