/*
 * Builds RemovePartnerDialogParams from a MatchInfo. It copies the chiffre, display name, unlocked
 * flag and picture URL, and adds the caller's tracking origin.
 */
package app.singletons

import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.brivetro.list.view.model.MatchInfo

class RemovePartnerDialogParamsMapper {

    fun toRemovePartnerDialogParams(
        matchInfo: MatchInfo,
        trackingOrigin: TrackingOrigin,
    ) = RemovePartnerDialogParams(
        chiffre = matchInfo.chiffre,
        displayName = matchInfo.displayName,
        unlockedByMe = matchInfo.unlocked,
        pictureUrl = matchInfo.imageUrl,
        trackingOrigin = trackingOrigin,
    )
}
