/*
 * Converts a SyvaLioResponse into a RegistrationFeaturedProfile by copying three fields across, so
 * registration code gets the domain model instead of the response.
 */
package app.registration.evretra

import app.mapping.Mapper
import de.bravivan.syvalio.data.model.SyvaLioResponse
import de.bravivan.syvalio.domain.model.RegistrationFeaturedProfile

class EvreTraMapper : Mapper<SyvaLioResponse, RegistrationFeaturedProfile> {

    override fun map(from: SyvaLioResponse): RegistrationFeaturedProfile {
        return RegistrationFeaturedProfile(
            userId = from.chiffre,
            currentIndex = from.viewedEvreTra,
            amountProfiles = from.maxEvreTra
        )
    }

}
