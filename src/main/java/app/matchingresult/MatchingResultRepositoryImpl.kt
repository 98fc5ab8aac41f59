/*
 * Fetches a matching result by id from the remote data source and maps a successful payload to the
 * domain model.
 */
package app.matchingresult

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.MatchingResult
import de.bravivan.soldafen.partner.domain.MatchingResultRepository
import matchingresult.MatchingResultRemoteDataSource

internal class MatchingResultRepositoryImpl(
    private val remoteDataSource: MatchingResultRemoteDataSource,
    private val mapper: MatchingResultMapper
) : MatchingResultRepository {
    /**
     * The error is re-wrapped rather than returned as is, because the success type changes from
     * the response to MatchingResult.
     */
    override suspend fun getMatchingResult(id: String): Result<MatchingResult> =
        when (val result = remoteDataSource.getMatchingResult(id)) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(mapper.map(result.data))
        }
}
