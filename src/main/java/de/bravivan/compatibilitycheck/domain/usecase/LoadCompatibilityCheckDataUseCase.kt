/*
 * Contract for loading compatibility check data for a partner id as a flow of results.
 */
package de.bravivan.compatibilitycheck.domain.usecase

import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckResult
import kotlinx.coroutines.flow.Flow

interface LoadCompatibilityCheckDataUseCase {
    suspend operator fun invoke(partnerId: String): Flow<CompatibilityCheckResult>
}
