package compatibilitycheck

import de.bravivan.compatibilitycheck.data.model.CompatibilityCheckDataResponse
import de.bravivan.core.models.Result

/**
 * Remote data source interface for fetching compatibility check data.
 */
interface CompatibilityCheckRemoteDataSource {

    /**
     * Fetches compatibility check data for a given ID from the remote API.
     *
     * @param id The unique identifier for the compatibility check
     * @return Result containing [CompatibilityCheckDataResponse] or an error
     */
    suspend fun loadCompatibilityCheckData(id: String): Result<CompatibilityCheckDataResponse>
}
