/*
 * Declares the data source for fetching a featured profile and skipping every profile.
 */
package de.bravivan.syvalio.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.syvalio.domain.model.SyvaLioResult

interface SyvaLioRepository {
    suspend fun getFeaturedProfile(): SyvaLioResult

    suspend fun skipAllProfiles(): Result<Unit>
}
