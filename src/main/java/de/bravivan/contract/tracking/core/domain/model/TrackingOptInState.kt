/*
 * Sealed result of an opt-in check: opt-in required, not required, or failed with a message
 * resource id.
 */
package de.bravivan.contract.tracking.core.domain.model

sealed class TrackingOptInState {
    object TrackingOptInStateOptInNotRequired: TrackingOptInState()
    object TrackingOptInStateOptInRequired: TrackingOptInState()
    data class Failed(val errorMessageResId: Int): TrackingOptInState()
}
