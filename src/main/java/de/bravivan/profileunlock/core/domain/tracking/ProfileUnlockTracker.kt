/*
 * Records profile-unlock analytics events. Each public method pairs a fixed TrackingEvent with a
 * params object. The private trackEvent converts those params into a set of TrackingParameter
 * through the injected mapper, then hands the event and the set to TrackingService. The three
 * UnlockProfileParams methods cover the unlock dialog and the three PathNameParams methods cover
 * the discount dialog. No state is kept between calls, so they may come in any order.
 */
package de.bravivan.profileunlock.core.domain.tracking

import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import tracking.TrackingService

class ProfileUnlockTracker(
    private val profileUnlockTrackerParamsToTrackingParameterSetMapper:
        ProfileUnlockTrackerParamsToTrackingParameterSetMapper,
    private val trackingService: TrackingService
) {

    /**
     * Mapping runs on every call, and the mapper picks keys by the params subtype, so the same
     * event can carry different keys.
     */
    private fun trackEvent(params: ProfileUnlockTrackerParams, event: TrackingEvent) {
        val trackingParameters: Set<TrackingParameter> =
            profileUnlockTrackerParamsToTrackingParameterSetMapper.map(params)

        trackingService.trackEvent(event, trackingParameters)
    }

    /**
     * Each method's parameter type ties it to one subtype, so discount-dialog params cannot be
     * sent with an unlock-dialog event.
     */
    fun trackUnlockProfileButtonClicked(
        profileUnlockTrackerParams: ProfileUnlockTrackerParams.UnlockProfileParams
    ) = trackEvent(profileUnlockTrackerParams, TrackingEvent.PROFILE_UNLOCK_MATCH_UNLOCK_CLICKED)

    fun trackUnlockProfileDialogCloseButtonClicked(
        profileUnlockTrackerParams: ProfileUnlockTrackerParams.UnlockProfileParams
    ) = trackEvent(profileUnlockTrackerParams, TrackingEvent.PROFILE_UNLOCK_CLOSE_CLICKED)

    fun trackUnlockProfileDialogShown(
        profileUnlockTrackerParams: ProfileUnlockTrackerParams.UnlockProfileParams
    ) = trackEvent(profileUnlockTrackerParams, TrackingEvent.PROFILE_UNLOCK_DIALOG_SHOWN)

    fun trackProfileUnlockDiscountDialogOfferButtonClicked(
        profileUnlockTrackerParams: ProfileUnlockTrackerParams.PathNameParams
    ) =
        trackEvent(
            profileUnlockTrackerParams,
            TrackingEvent.PROFILE_UNLOCK_DISCOUNT_OFFERS_CLICKED
        )

    fun trackProfileUnlockDiscountDialogCloseButtonClicked(
        profileUnlockTrackerParams: ProfileUnlockTrackerParams.PathNameParams
    ) =
        trackEvent(
            profileUnlockTrackerParams,
            TrackingEvent.PROFILE_UNLOCK_DISCOUNT_CLOSE_CLICKED
        )

    fun trackProfileUnlockDiscountDialogShown(
        profileUnlockTrackerParams: ProfileUnlockTrackerParams.PathNameParams
    ) =
        trackEvent(
            profileUnlockTrackerParams,
            TrackingEvent.PROFILE_UNLOCK_DISCOUNT_DIALOG_DISPLAYED
        )
}
