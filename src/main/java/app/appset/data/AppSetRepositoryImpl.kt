/*
 * Supplies the app set id by asking the remote data source until a developer-scoped id has been
 * kept in memory, then returning that kept id; a failed fetch is logged and reported as an empty
 * string.
 */
package app.appset.data

import app.injection.client.AppSetRemoteDataSource
import app.setid.AppSetIdInfo
import crash.reporting.Logger
import de.bravivan.appset.domain.repository.AppSetRepository
import de.bravivan.core.models.Result

class AppSetRepositoryImpl(
    private val appSetRemoteDataSource: AppSetRemoteDataSource,
    private val crashManager: Logger,
) : AppSetRepository {

    private var cachedAppSetId: String? = null

    override suspend fun getAppSetId(): String =
        cachedAppSetId ?: when (val result = appSetRemoteDataSource.getAppSetIdInfo()) {
            is Result.Success -> result.data.storeAndGetId()
            is Result.Error -> {
                // Nothing is cached on error, so the next call tries the remote fetch again.
                crashManager.logException(result.error)
                ""
            }
        }

    // Only developer-scoped ids are cached.
    private fun AppSetIdInfo.storeAndGetId() = this.also {
        if (scope == AppSetIdInfo.SCOPE_DEVELOPER) {
            cachedAppSetId = id
        }
    }.id
}
