/*
 * Adds a chiffre parameter to each event from the user chiffre use case.
 */
package injectors

import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class ChiffreInjector(private val getChiffre: GetUserChiffreUseCase) : TrackingInjector {

    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        val chiffre = getChiffre()

        // A null chiffre is sent as an empty string rather than leaving the parameter out.
        val trackingParameter = TrackingParameter(
            key = "chiffre",
            value = chiffre.orEmpty()
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }
}
