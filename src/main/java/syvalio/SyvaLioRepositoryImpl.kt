/*
 * Repository that forwards both calls straight to the remote data source and returns its results
 * unchanged, adding no caching or mapping, so all outcome handling happens in the data source.
 */
package syvalio

import de.bravivan.core.models.Result
import de.bravivan.syvalio.domain.model.SyvaLioResult
import de.bravivan.syvalio.domain.repository.SyvaLioRepository

class SyvaLioRepositoryImpl(
    private val syvaLioRemoteDataSource: SyvaLioRemoteDataSource
) : SyvaLioRepository {
    override suspend fun getFeaturedProfile(): SyvaLioResult {
        return syvaLioRemoteDataSource.getFeaturedProfile()
    }

    override suspend fun skipAllProfiles(): Result<Unit> {
        return syvaLioRemoteDataSource.skipAllProfiles()
    }
}
