/*
 * Builds TrackingPreferences on demand by reading the current consents from ConsentRepository and
 * handing them to TrackingPreferencesExtractor.
 */
package app.consents

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.contract.tracking.domain.TrackingPreferencesProvider
import de.bravivan.impl.consents.domain.ConsentRepository
import de.bravivan.impl.consents.domain.util.TrackingPreferencesExtractor

class TrackingPreferencesProviderImpl(
    private val consentRepository: ConsentRepository,
    private val trackingPreferencesExtractor: TrackingPreferencesExtractor,
): TrackingPreferencesProvider {
    /**
     * Nothing is cached, so each call re-reads consents and reflects the repository's current
     * state.
     */
    override suspend fun provide(): TrackingPreferences =
        trackingPreferencesExtractor.extractFrom(consentRepository.getConsents())
}
