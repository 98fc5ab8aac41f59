/*
 * Supplies the rating-layer tracking category from the current premium membership.
 */
package de.bravivan.apprating.domain

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase

class AppRatingTrackingEventCategoryProvider(
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase
) {

    /**
     * Recomputed on every read: premium users get the premium label, all others basic.
     */
    val category: String
        get() = if (isUserPremiumMemberUseCase.invoke()) {
            "rating_layer_premium"
        } else {
            "rating_layer_basic"
        }
}
