/*
 * Functional interface that suspends to produce a TrackingOptInState from a preferences key and an
 * opt-in key.
 */
package de.bravivan.contract.tracking.privacysettings.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingOptInState

fun interface GetTrackingOptInStateUseCase{
    suspend operator fun invoke(prefsKey: String, optInKey: String): TrackingOptInState
}
