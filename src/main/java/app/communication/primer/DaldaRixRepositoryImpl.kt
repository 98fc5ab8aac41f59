/*
 * Repository that passes the DaldaRix content request straight to the remote data source, with no
 * caching or mapping of its own.
 */
package app.communication.primer

import de.bravivan.core.models.Result
import de.bravivan.messaging.primer.domain.DaldaRixRepository

class DaldaRixRepositoryImpl(
    private val daldaRixRemoteDataSource: DaldaRixRemoteDataSource
) : DaldaRixRepository {

    override suspend fun getDaldaRixContent(): Result<String> {
        return daldaRixRemoteDataSource.getDaldaRixContent()
    }
}
