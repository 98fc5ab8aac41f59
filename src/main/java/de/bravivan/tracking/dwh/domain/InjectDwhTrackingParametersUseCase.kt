/*
 * Enriches a DWH event: every configured injector runs on it first, then each given parameter is
 * added to it.
 */
package de.bravivan.tracking.dwh.domain

import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent
import injectors.TrackingInjector

class InjectDwhTrackingParametersUseCase(
    private val parameterInjectors: Set<TrackingInjector>
) {
    suspend fun injectParameters(event: DwhTrackingEvent, parameters: Set<TrackingParameter>) {
        parameterInjectors.forEach { injector -> injector.inject(dwhTrackingEvent = event) }
        // Added after the injectors, so each replaces any dynamic parameter already on the event
        // with the same key.
        parameters.forEach { trackingParam ->
            event.addParameter(trackingParam)
        }
    }
}
