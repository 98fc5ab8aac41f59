/*
 * Derives the functional, marketing and Adjust tracking flags from a list of consents by matching
 * each consent id against three string resources. extractFrom first keeps only consents that match
 * one of those ids, then reads each flag from the first matching consent's isAccepted.
 */
package app.consent.tracking

import app.android.util.ResourceReader
import app.util.toBooleanOrFalse
import app.viewids.StyleIds
import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.impl.consents.domain.model.Consent
import de.bravivan.impl.consents.domain.util.TrackingPreferencesExtractor

internal class ConsentTrackingPreferencesExtractor(private val resources: ResourceReader) : TrackingPreferencesExtractor {

    private fun isFirstConsent(consent:Consent): Boolean {
        // The resource is read again on every call, so filtering N consents makes up to three
        // lookups per consent.
        return consent.id == resources.getStringResource(StyleIds.styleId0)
    }

    private fun isSecondConsent(consent:Consent): Boolean {
        return consent.id == resources.getStringResource(StyleIds.styleId1)
    }

    private fun isThirdConsent(consent:Consent): Boolean {
        return consent.id == resources.getStringResource(StyleIds.styleId2)
    }

    private fun isTrackedConsent(consent: Consent): Boolean {
        return isFirstConsent(consent) || isSecondConsent(consent) || isThirdConsent(consent)
    }

    override fun extractFrom(consents: List<Consent>): TrackingPreferences {
        val trackedConsents = consents.filter { isTrackedConsent(it) }
        // The mapping is not in resource order: functional comes from styleId1, marketing from
        // styleId0 and Adjust from styleId2. When no consent matches, the safe call hands null to
        // toBooleanOrFalse.
        return TrackingPreferences(
            shouldTrackFunctional = trackedConsents.firstOrNull(::isSecondConsent)?.isAccepted.toBooleanOrFalse(),
            shouldTrackMarketing = trackedConsents.firstOrNull(::isFirstConsent)?.isAccepted.toBooleanOrFalse(),
            shouldTrackAdjust = trackedConsents.firstOrNull(::isThirdConsent)?.isAccepted.toBooleanOrFalse()
        )
    }
}
