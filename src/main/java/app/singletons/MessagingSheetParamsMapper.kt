/*
 * Builds MessagingSheetParams from a PartnerSuggestion, adding the tracking origin and initial
 * action supplied by the caller.
 */
package app.singletons

import de.bravivan.contract.messaging.sheet.model.MessagingSheetInitialAction
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.tracking.core.model.TrackingOrigin

class MessagingSheetParamsMapper {
    fun toMessagingSheetParams(
        partnerSuggestion: PartnerSuggestion,
        trackingOrigin: TrackingOrigin,
        action: MessagingSheetInitialAction,
    ): MessagingSheetParams = partnerSuggestion.run {
        // This runs inside partnerSuggestion.run. A null displayName becomes an empty string, and
        // the unlocked flag comes from calling isUnlockedByMe().
        MessagingSheetParams(
            partnerId = chiffre,
            partnerName = displayName.orEmpty(),
            partnerPictureUrl = profileImageUrl,
            partnerUnlocked = isUnlockedByMe(),
            trackingOrigin = trackingOrigin,
            initialAction = action,
        )
    }
}
