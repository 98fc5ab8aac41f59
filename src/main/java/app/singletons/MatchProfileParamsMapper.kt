/*
 * Builds MatchProfileParams from a list item's MatchInfo by copying its fields one to one, then
 * adds the initial action and tracking path supplied by the caller.
 */
package app.singletons

import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.brivetro.list.view.model.MatchInfo

class MatchProfileParamsMapper {

    fun toMatchProfileParams(
        matchInfo: MatchInfo,
        initialAction: MatchProfileInitialAction,
        origin: TrackingPath,
    ): MatchProfileParams = matchInfo.run {
        // This runs inside matchInfo.run, so bare names such as chiffre and unlocked are MatchInfo
        // properties. Here chiffre becomes userId and unlocked becomes unlockedByMe.
        MatchProfileParams(
            userId = chiffre,
            displayName = displayName,
            age = age,
            occupation = occupation,
            verified = isVerified,
            matchingPoints = matchingPoints,
            pictureUrl = imageUrl,
            unlockedByMe = unlocked,
            initialAction = initialAction,
            trackingPath = origin,
        )
    }
}
