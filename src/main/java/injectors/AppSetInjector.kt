/*
 * Adds a cj_id parameter to each event, filled from the app set id use case.
 */
package injectors

import de.bravivan.appset.domain.usecase.GetAppSetIdUseCase
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class AppSetInjector(private val getAppSetIdUseCase: GetAppSetIdUseCase) : TrackingInjector {

    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        // A null id becomes an empty string, so the parameter is still added.
        val appSetId: String = getAppSetIdUseCase().orEmpty()

        val trackingParameter = TrackingParameter(
            key = "cj_id",
            value = appSetId
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }
}
