package app.messaging.teaser

import app.teaser.MonetizationTeaserMapper
import de.bravivan.communication.contract.rights.domain.model.CommonCommunicationRight
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType

/**
 * Picks the teaser from the freetext right: an allowed or missing right shows none; a refused one
 * shows the unlock teaser when a match unlock (bought or redeemed) lifts it, the premium teaser when
 * a subscription does, and none otherwise.
 */
class MonetizationTeaserTypeFactory : MonetizationTeaserMapper {

    override fun toTeaserType(right: CommunicationRight?): MonetizationTeaserType {
        // A null right gets the same no-teaser answer as an allowed one.
        if (right == null || right.isAllowed) return MonetizationTeaserType.NO_TEASER
        // Only CommonCommunicationRight carries a mitigation; any other refused right counts as
        // NONE.
        val mitigation = (right as? CommonCommunicationRight)?.freeTextMitigation ?: FreeTextMitigation.NONE
        // No else, so a new FreeTextMitigation value must be mapped here.
        return when (mitigation) {
            FreeTextMitigation.PURCHASE_MATCH_UNLOCK,
            FreeTextMitigation.REDEEM_MATCH_UNLOCK -> MonetizationTeaserType.UNLOCK_TEASER
            FreeTextMitigation.PURCHASE_SUBSCRIPTION -> MonetizationTeaserType.PREMIUM_TEASER
            FreeTextMitigation.NONE,
            FreeTextMitigation.UNKNOWN -> MonetizationTeaserType.NO_TEASER
        }
    }
}
