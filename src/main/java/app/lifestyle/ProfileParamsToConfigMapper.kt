/*
 * Picks the screen configuration for a partner profile from the kind of params it was opened with.
 * A match profile can be refreshed and keeps the caller's path as the tracking referrer. It also
 * keeps the caller's choice about popping after removal. Both featured variants cannot be
 * refreshed, always suppress dialogs, use the featured card decoration and never pop after
 * removal.
 */
package app.lifestyle

import app.mapping.Mapper
import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.matchprofile.domain.model.ProductFeaturedProfileParams
import de.bravivan.contract.matchprofile.domain.model.ProfileParams
import de.bravivan.contract.matchprofile.domain.model.RegistrationFeaturedProfileParams
import de.bravivan.contract.vallezo.view.model.tracking.ValleZoTrackingPath
import de.bravivan.contract.syvalio.view.model.SyvaLioTrackingPath
import de.bravivan.matchprofile.ui.core.model.MatchProfileRefreshState
import de.bravivan.matchprofile.ui.core.model.MatchProfileScreenDecoration
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType
import de.bravivan.matchprofile.view.model.MatchProfileTrackingPath
import de.bravivan.matchprofile.view.model.PartnerProfileConfig

class ProfileParamsToConfigMapper : Mapper<ProfileParams, PartnerProfileConfig> {
    /**
     * Any ProfileParams subtype other than the three handled here throws IllegalArgumentException
     * naming the class, so a new subtype needs its own branch.
     */
    override fun map(from: ProfileParams): PartnerProfileConfig = when (from) {
        is MatchProfileParams -> {
            // Dialogs are suppressed only when the profile opens straight into the messaging
            // bottom sheet. Refreshing starts as not in progress.
            PartnerProfileConfig(
                trackingPath = MatchProfileTrackingPath,
                trackingReferrer = from.trackingPath,
                shouldSuppressDialogs = from.initialAction == MatchProfileInitialAction.OpenMessagingBottomSheet,
                screenDecoration = MatchProfileScreenDecoration.Default,
                partnerProfileType = PartnerProfileType.MATCH_PROFILE,
                refreshState = MatchProfileRefreshState.Refreshable(isRefreshing = false),
                popDestinationAfterPartnerRemoval = from.popDestinationAfterProfileRemoved,
            )
        }

        is RegistrationFeaturedProfileParams -> {
            // The registration and product featured configs differ only in tracking path and
            // profile type.
            PartnerProfileConfig(
                trackingPath = SyvaLioTrackingPath,
                shouldSuppressDialogs = true,
                screenDecoration = MatchProfileScreenDecoration.FeaturedProfileCard,
                partnerProfileType = PartnerProfileType.REGISTRATION_FEATURED_PROFILE,
                refreshState = MatchProfileRefreshState.NotRefreshable,
                popDestinationAfterPartnerRemoval = false
            )
        }

        is ProductFeaturedProfileParams -> {
            PartnerProfileConfig(
                trackingPath = ValleZoTrackingPath,
                shouldSuppressDialogs = true,
                partnerProfileType = PartnerProfileType.PRODUCT_FEATURED_PROFILE,
                screenDecoration = MatchProfileScreenDecoration.FeaturedProfileCard,
                refreshState = MatchProfileRefreshState.NotRefreshable,
                popDestinationAfterPartnerRemoval = false
            )
        }
        else -> throw IllegalArgumentException("Unknown ProfileFragmentParams type: ${from::class.java.simpleName}")
    }
}
