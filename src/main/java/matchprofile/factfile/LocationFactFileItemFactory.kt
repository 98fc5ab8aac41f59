/*
 * Builds the location row of a match profile's fact file and always returns one. Premium status
 * chooses between showing the formatted distance range and a premium hint in its place, while the
 * region text is set either way.
 */
package matchprofile.factfile

import app.locationformat.DistanceFormatter
import app.notification.strings.ViewIds
import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement.FactFileItem.LocationFactFileItem

class LocationFactFileItemFactory(
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
    private val distanceFormatter: DistanceFormatter,
    private val translator: Translator
) {
    /**
     * A getter, not a stored value: each read calls the use case again, so create queries it once
     * for showDistance and once for showPremiumHint.
     */
    private val isPremiumMember
        get() = isUserPremiumMemberUseCase()

    fun create(matchProfile: MatchProfile): LocationFactFileItem {
        val location = matchProfile.factFile.location

        return LocationFactFileItem(
            iconRes = ViewIds.LOCATION,
            headlineText = translator.getTranslation(StyleIds.STYLE_8),
            distanceText = distanceFormatter.formatRange(location.distanceRange) + ", ",
            regionAndDetailsText = location.formattedRegion,
            showDistance = isPremiumMember,
            showPremiumHint = !isPremiumMember,
            premiumHintText = distanceFormatter.translateUnit(),
            premiumHintAccessibilityText = translator.getTranslation(StyleIds.STYLE_7)
        )
    }
}
