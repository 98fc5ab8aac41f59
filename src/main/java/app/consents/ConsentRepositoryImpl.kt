/*
 * Adapts a ConsentsSource2 to the ConsentRepository contract by mapping each raw SDK service
 * consent through ConsentMapper; the consent-status result passes through unchanged.
 */
package app.consents

import app.feature.simple.ConsentMapper
import de.bravivan.core.models.Result
import de.bravivan.impl.consents.domain.ConsentRepository
import de.bravivan.impl.consents.domain.model.Consent

class ConsentRepositoryImpl(
    private val consentsManager: ConsentsSource2,
    private val consentEventMapper: ConsentMapper,
): ConsentRepository {
    override suspend fun getConsents(): List<Consent> {
        // Source order is kept, and an empty source list gives an empty result.
        return consentsManager.getConsents().map(consentEventMapper::map)
    }

    override suspend fun hasUserConsents(): Result<Boolean> = consentsManager.hasUserConsents()
}
