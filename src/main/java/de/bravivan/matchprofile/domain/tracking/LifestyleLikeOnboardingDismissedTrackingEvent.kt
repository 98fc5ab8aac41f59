/*
 * Describes a click on the got-it button of the similarities tooltip on a partner profile,
 * reporting the target user's id and the tracking path.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

data class LifestyleLikeOnboardingDismissedTrackingEvent(
    private val targetChiffre: UserId,
    private val trackingPath: TrackingPath
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "tooltip_similarities"
    override val action: String = "click"
    override val targetId: String = "button_gotit"

    /**
     * The constructor fields are private, so the event exposes only their string values through
     * these overrides.
     */
    public override val cd1: String
        get() = targetChiffre.value

    public override val path: String
        get() = trackingPath.value
}
