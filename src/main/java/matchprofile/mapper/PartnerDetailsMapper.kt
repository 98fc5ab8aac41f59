/*
 * Maps either a loaded MatchProfile or the MatchProfileParams into the partner details element.
 * The loaded path works out online status from the profile's online flag and last login,
 * formatting the time with the relative date formatter and translator. The params path has no such
 * data, so it reports Unavailable and turns both realtime photo flags off. Both paths drop an age
 * of zero and an occupation that is empty or equal to the display name.
 */
package matchprofile.mapper

import app.date.check.RelativeDateFormatter
import app.resources2.StyleIds
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.ui.core.model.OnlineStatus
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

internal class PartnerDetailsMapper(
    private val translator: Translator,
    private val localizedDateStringService: RelativeDateFormatter
) {

    fun toPartnerDetails(domainItem: MatchProfile, onboarding: MatchProfileOnboarding): MatchProfileElement.PartnerDetails {
        // An age of 0 becomes null (29 gives "29", 0 gives null). The realtime photo onboarding
        // shows only when the badge is present and the pending onboarding step is RealtimePhoto.
        return MatchProfileElement.PartnerDetails(
            name = domainItem.profileInformation.displayName,
            age = domainItem.profileInformation.age.takeIf { it > 0 }?.toString(),
            occupation = domainItem.factFile.occupation.occupationOrNullIfNotDistinct(
                domainItem.profileInformation.displayName
            ),
            matchingPoints = domainItem.matchingInformation.matchingpoints.toString(),
            onlineStatus = getOnlineStatus(domainItem.profileInformation),
            verified = domainItem.profileInformation.verified,
            realtimePhoto = domainItem.profileInformation.hasRealTimePhotoBadge,
            showRealtimePhotoOnboarding = domainItem.profileInformation.hasRealTimePhotoBadge &&
                onboarding is MatchProfileOnboarding.RealtimePhoto
        )
    }

    fun toPartnerDetails(matchProfileApiParams: MatchProfileParams): MatchProfileElement.PartnerDetails {
        // Age is already text here, so only the exact string "0" is dropped; a value such as "00"
        // would be kept. Matching points pass through unchanged.
        return MatchProfileElement.PartnerDetails(
            name = matchProfileApiParams.displayName,
            age = matchProfileApiParams.age.takeIf { it != "0" },
            occupation = matchProfileApiParams.occupation.occupationOrNullIfNotDistinct(
                matchProfileApiParams.displayName
            ),
            matchingPoints = matchProfileApiParams.matchingPoints,
            onlineStatus = OnlineStatus.Unavailable,
            verified = matchProfileApiParams.verified,
            realtimePhoto = false,
            showRealtimePhotoOnboarding = false
        )
    }

    /**
     * Returns null for null, for an empty string, or for an occupation identical to the display
     * name; for example, occupation "Teacher" with display name "Teacher" gives null.
     */
    private fun String?.occupationOrNullIfNotDistinct(displayName: String): String? {
        return this?.takeIf { it.isNotEmpty() && displayName != this }
    }

    private fun getOnlineStatus(profileInformation: MatchProfileInformation): OnlineStatus {
        // Online takes priority over last login, and with neither the status is Unavailable.
        return when {
            profileInformation.online -> OnlineStatus.Online
            profileInformation.lastLogin != null -> {
                val dateString =
                    localizedDateStringService.formatRelative(profileInformation.lastLogin)
                val translatedOnline = translator.getTranslation(StyleIds.STYLE_EXTRA_9)
                // The text is the translated prefix, a space, and then the relative date string.
                OnlineStatus.LastOnline("$translatedOnline $dateString")
            } else -> OnlineStatus.Unavailable
        }
    }
}
