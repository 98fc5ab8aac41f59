/*
 * Bundles the settings for showing a partner profile, tracking path and referrer included; every
 * field has a default, so callers name only what differs.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.matchprofile.ui.core.model.MatchProfileRefreshState
import de.bravivan.matchprofile.ui.core.model.MatchProfileScreenDecoration
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType

/**
 * By default no referrer is set, dialogs are not suppressed, the profile is refreshable with false
 * passed in, and no pop follows partner removal.
 */
data class PartnerProfileConfig(
    val trackingPath: TrackingPath = MatchProfileTrackingPath,
    val trackingReferrer: TrackingPath? = null,
    val shouldSuppressDialogs: Boolean = false,
    val screenDecoration: MatchProfileScreenDecoration = MatchProfileScreenDecoration.Default,
    val partnerProfileType: PartnerProfileType = PartnerProfileType.MATCH_PROFILE,
    val refreshState: MatchProfileRefreshState = MatchProfileRefreshState.Refreshable(false),
    val popDestinationAfterPartnerRemoval: Boolean = false,
)
