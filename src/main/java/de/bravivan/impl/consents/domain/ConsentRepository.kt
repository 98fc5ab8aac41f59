/*
 * Suspending contract that lists consents and reports, as a Result, whether the user has consents.
 */
package de.bravivan.impl.consents.domain

import de.bravivan.core.models.Result
import de.bravivan.impl.consents.domain.model.Consent

interface ConsentRepository {
    suspend fun getConsents(): List<Consent>
    suspend fun hasUserConsents(): Result<Boolean>
}
