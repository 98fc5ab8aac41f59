/*
 * Creates MatchProfileParams for opening a profile, either from a SeldeTia entry or from a bare
 * user id. Both paths tag the params with MarketingPushTrackingPath.
 */
package matchprofile.mapper

import de.bravivan.contract.marketingpush.tracking.model.MarketingPushTrackingPath
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.partner.seldetia.domain.model.SeldeTia

class MatchProfileParamsMapper {

    fun fromSeldeTia(seldeTia: SeldeTia) : MatchProfileParams {
        // The numeric age is turned into text here; PartnerDetailsMapper later drops it when that
        // text is exactly "0".
        return MatchProfileParams(
            userId = seldeTia.chiffre,
            displayName = seldeTia.displayName,
            age = seldeTia.age.toString(),
            pictureUrl = seldeTia.squaredPictureURL,
            unlockedByMe = seldeTia.isUnlockedByMe,
            trackingPath = MarketingPushTrackingPath
        )
    }

    fun forUserId(userId: String) : MatchProfileParams {
        // Only the id is known, so the display name and picture URL are empty strings and
        // unlockedByMe is false. Fields not passed, such as age, take the constructor defaults.
        return MatchProfileParams(
            userId = userId,
            displayName = "",
            pictureUrl = "",
            unlockedByMe = false,
            trackingPath = MarketingPushTrackingPath
        )
    }
}
