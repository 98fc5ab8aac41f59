/*
 * Decides which tracking control to show the current user. Users who are not authenticated get
 * ShowNothing before any location lookup. Otherwise the owner location's country and language feed
 * the opt-in state query, and the state it returns is mapped to a display choice. A failed
 * location lookup becomes a Failed state, which maps to ShowNothing like any other unmatched
 * state.
 */
package de.bravivan.legaldocument.domain.usecases

import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase
import de.bravivan.contract.tracking.core.domain.model.TrackingOptInState
import de.bravivan.contract.tracking.privacysettings.domain.GetTrackingOptInStateUseCase
import de.bravivan.core.models.Result
import de.bravivan.legaldocument.domain.model.TrackingInterActionDisplayConfiguration

import errors.ErrorCode

class GetTrackingInteractionDisplayConfigurationUseCase(
    private val isUserAuthenticated: IsUserAuthenticatedUseCase,
    private val getOwnerLocation: GetOwnerLocationUseCase,
    private val getTrackingOptInState: GetTrackingOptInStateUseCase,
) {

    suspend fun getTrackingDisplayConfiguration(): TrackingInterActionDisplayConfiguration {
        // Checked first, so the location and opt-in lookups run only for authenticated users.
        if (!isUserAuthenticated()) {
            return TrackingInterActionDisplayConfiguration.ShowNothing
        }

        val trackingOptInState = determineTrackingOptInState()

        return determineTrackingInteractionDisplayConfiguration(trackingOptInState)
    }

    private suspend fun determineTrackingOptInState(): TrackingOptInState {
        // Any result other than Success becomes Failed with OWNER_LOCATION_FAILED instead of being
        // thrown, so the caller still gets a display choice.
        when (val ownerLocationResult = getOwnerLocation()) {
            is Result.Success -> {
                val country = ownerLocationResult.data.country
                val language = ownerLocationResult.data.language

                return getTrackingOptInState(country, language)
            }
            else -> return TrackingOptInState.Failed(ErrorCode.OWNER_LOCATION_FAILED)
        }
    }

    /**
     * Opt-in not required gives a switch and opt-in required gives a text button; Failed or any
     * other state shows nothing.
     */
    private fun determineTrackingInteractionDisplayConfiguration(trackingOptInState: TrackingOptInState): TrackingInterActionDisplayConfiguration {
        return when (trackingOptInState) {
            is TrackingOptInState.TrackingOptInStateOptInNotRequired -> TrackingInterActionDisplayConfiguration.ShowSwitch
            is TrackingOptInState.TrackingOptInStateOptInRequired -> TrackingInterActionDisplayConfiguration.ShowTextButton
            else -> TrackingInterActionDisplayConfiguration.ShowNothing
        }
    }
}
