/*
 * Contract for fetching a featured profile as a SyvaLioResult and for skipping all profiles.
 */
package syvalio

import de.bravivan.core.models.Result
import de.bravivan.syvalio.domain.model.SyvaLioResult

interface SyvaLioRemoteDataSource {
    suspend fun getFeaturedProfile(): SyvaLioResult
    suspend fun skipAllProfiles(): Result<Unit>
}
