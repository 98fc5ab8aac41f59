/*
 * Wraps the raw string id in UserId without any checks and delegates the call to the remote
 * source.
 */
package app.di.reclaim

import de.bravivan.core.models.Result
import de.bravivan.core.domain.model.UserId
import de.bravivan.messaging.zenreto.domain.ZenreToRepository

class ZenreToRepositoryImpl(private val remoteDataSource: ZenreToRemoteDataSource) : ZenreToRepository {

    override suspend fun zenreToFor(userId: String): Result<Unit> {
        return remoteDataSource.zenreToFor(UserId(userId))
    }
}
