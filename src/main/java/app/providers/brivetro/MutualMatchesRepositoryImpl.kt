/*
 * Loads mutual matches from the remote source, sending along the locally stored timestamp, and
 * maps each response item to a MutualMatchPhoto. Saving the timestamp is a separate call and never
 * happens inside the fetch, so the caller has to save a new value for later requests to send it.
 */
package app.providers.brivetro

import app.mapping.Mapper
import app.network.result.ApiResult
import app.brivetro.MutualMatchesRemoteDataSource
import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.data.model.MutualMatchResponse
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto
import de.bravivan.brivetro.list.domain.repository.MutualMatchesRepository
import matching.storage.MutualMatchTimestampRepository

class MutualMatchesRepositoryImpl(
    private val remoteDataSource: MutualMatchesRemoteDataSource,
    private val localDataSource: MutualMatchTimestampRepository,
    private val domainMapper: Mapper<MutualMatchResponse, MutualMatchPhoto>
) : MutualMatchesRepository {
    private suspend fun loadTimestamp(): Long? = localDataSource.getMutualMatchTimestamp()

    override suspend fun getMutualMatches(): Result<List<MutualMatchPhoto>> {
        val timestamp = loadTimestamp()
        // A null timestamp is sent when none is stored, and a failure's throwable is passed on as
        // Result.Error.
        return when (val apiResult = remoteDataSource.getMutualMatches(timestamp)) {
            is ApiResult.Success -> Result.Success(apiResult.entity.mutualMatches.map(domainMapper::map))
            is ApiResult.Failure -> Result.Error(apiResult.throwable)
        }
    }

    override suspend fun saveMutualMatchTimestamp(timestamp: Long) {
        localDataSource.saveMutualMatchTimestamp(timestamp)
    }
}
