package de.bravivan.apprating.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * The screen name (the layer shown) is the subcategory and is required; the previous screen name
 * becomes the category and the install age in days the targetId, both null when not given.
 */
data class RatingLayer1ScreenViewTrackingEvent(
    val screenName: String,
    val previousScreenName: String? = null,
    val daysInstalledString: String? = null
) : DwhEvent {
    override val subcategory: String = screenName
    override val category: String? = previousScreenName
    override val targetId: String? = daysInstalledString
    override val action: String = "screen_view"
}
