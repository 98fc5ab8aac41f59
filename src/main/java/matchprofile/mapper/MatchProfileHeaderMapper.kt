/*
 * Builds the header model for a match profile screen in two ways: from the lightweight profile
 * parameters, or from a fully loaded MatchProfile. Featured parameter types give a header with the
 * back button and toolbar hidden and every other field left at its default. Match parameters and
 * loaded profiles fill in identity, picture, unlock indicator and button fields. Picture sizing
 * goes to the size factory and the teaser button to the button configuration factory; this class
 * only chooses which profile flags to pass them.
 */
package matchprofile.mapper

import app.picture.MatchProfileHeaderPictureSizeFactory
import app.resources2.StyleIds
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.matchprofile.domain.model.ProductFeaturedProfileParams
import de.bravivan.contract.matchprofile.domain.model.ProfileParams
import de.bravivan.contract.matchprofile.domain.model.RegistrationFeaturedProfileParams
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.core.model.ButtonConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileHeader
import de.bravivan.matchprofile.ui.core.model.MatchProfilePicture
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType

internal class MatchProfileHeaderMapper(
    private val translator: Translator,
    private val matchProfileHeaderPictureSizeFactory: MatchProfileHeaderPictureSizeFactory,
    private val pictureTeaserButtonConfigurationFactory: ButtonConfigurationFactory
) {
    /**
     * Used as the opt-in value on the parameter path, and on the loaded path when the profile
     * reports null.
     */
    private val firstnameAndPhotoOptinDefault = true

    /**
     * Dispatches on the params subtype. Any subtype other than the three listed throws
     * IllegalArgumentException naming its class, so a new params type must be added here.
     */
    fun toHeader(profileParams: ProfileParams): MatchProfileHeader {
        return when (profileParams) {
            is ProductFeaturedProfileParams,
            is RegistrationFeaturedProfileParams -> createFeaturedHeader()
            is MatchProfileParams -> createHeader(profileParams)
            else -> throw IllegalArgumentException(
                "Unsupported ProfileFragmentParams type: ${profileParams::class.java.simpleName}"
            )
        }
    }

    private fun createHeader(matchProfileParams: MatchProfileParams): MatchProfileHeader {
        // Parameters carry no online state or button data, so online is false and the button is
        // None on this path.
        return MatchProfileHeader(
            chiffre = matchProfileParams.userId,
            displayName = matchProfileParams.displayName,
            online = false,
            profilePicture = createPicture(matchProfileParams),
            buttonConfiguration = ButtonConfiguration.None,
            optInGiven = firstnameAndPhotoOptinDefault,
            showUnlockedIndicator = matchProfileParams.unlockedByMe,
            shouldHideBackButton = false,
            shouldHideToolbar = false
        )
    }

    /**
     * Every field except the two hide flags keeps the MatchProfileHeader constructor defaults.
     */
    private fun createFeaturedHeader(): MatchProfileHeader {
        return MatchProfileHeader(shouldHideBackButton = true, shouldHideToolbar = true)
    }

    private fun createPicture(params: MatchProfileParams) : MatchProfilePicture {
        // The third flag is fixed to true here. The loaded-profile path passes the profile's psap
        // opt-in in that position, plus a fourth featured flag.
        val size = matchProfileHeaderPictureSizeFactory.pictureSize(
            params.hasPicture,
            params.unlockedByMe,
            true
        )

        // On the parameter path the picture is always marked visible. On the loaded path,
        // visibility depends on the profile type and the unlock state.
        return MatchProfilePicture(params.pictureUrl, size, true)
    }

    fun toHeaderFromProfile(profile: MatchProfile, partnerProfileType: PartnerProfileType): MatchProfileHeader {
        // The back button and toolbar are hidden exactly when the partner profile type is
        // featured, matching the featured branch of toHeader.
        return MatchProfileHeader(
            chiffre = profile.profileInformation.chiffre,
            displayName = profile.profileInformation.displayName,
            online = profile.profileInformation.online,
            profilePicture = createProfilePicture(profile, partnerProfileType),
            buttonConfiguration = createButtonConfiguration(profile),
            optInGiven = profile.profileInformation.firstnameAndPhotoOptinGiven
                ?: firstnameAndPhotoOptinDefault,
            showUnlockedIndicator = profile.profileInformation.isUnlockedByMe,
            shouldHideBackButton = partnerProfileType.isFeaturedProfile(),
            shouldHideToolbar = partnerProfileType.isFeaturedProfile()
        )
    }

    private fun createButtonConfiguration(profile: MatchProfile): ButtonConfiguration {
        // The same style id serves as both label and sub-label for the header teaser button.
        val labelId = StyleIds.STYLE_EXTRA_10
        return pictureTeaserButtonConfigurationFactory.buttonConfiguration(
            profile.profilePhotoPictureMitigation,
            labelId,
            labelId
        )
    }

    private fun createProfilePicture(profile: MatchProfile, partnerProfileType: PartnerProfileType) : MatchProfilePicture {
        // Visibility is worked out separately from size. The size factory also receives the
        // featured flag, while visibility looks only at the type and unlock state.
        val isPhotoVisible =
            isPhotoVisible(partnerProfileType, profile.profileInformation.isUnlockedByMe)

        val pictureSize = matchProfileHeaderPictureSizeFactory.pictureSize(
            profile.profileInformation.hasProfilePicture(),
            profile.profileInformation.isUnlockedByMe,
            profile.profileInformation.psapOptInGiven(),
            partnerProfileType.isFeaturedProfile()
        )

        return MatchProfilePicture(profile.profileInformation.profilePictureUrl, pictureSize, isPhotoVisible)
    }

    /**
     * A MATCH_PROFILE always shows the photo, and any other type shows it only when it is unlocked
     * by me. For example, REGISTRATION_FEATURED_PROFILE with isUnlockedByMe false gives false.
     */
    private fun isPhotoVisible(partnerProfileType: PartnerProfileType, isUnlockedByMe: Boolean) =
        partnerProfileType == PartnerProfileType.MATCH_PROFILE || isUnlockedByMe
}
