/*
 * Contract for turning one SDK service consent into a domain Consent.
 */
package app.feature.simple

import com.usercentrics.sdk.UsercentricsServiceConsent
import de.bravivan.impl.consents.domain.model.Consent

interface ConsentMapper {
    fun map(usercentricsConsent: UsercentricsServiceConsent): Consent
}
