/*
 * Converts an SDK service consent into a domain Consent, filling id and isAccepted from two
 * accessor calls on it.
 */
package app.feature.simple

import com.usercentrics.sdk.UsercentricsServiceConsent
import de.bravivan.impl.consents.domain.model.Consent

class ConsentMapperImpl : ConsentMapper {

    override fun map(from: UsercentricsServiceConsent): Consent {
        return Consent(
            id = from.c(),
            isAccepted = from.b()
        )
    }
}
