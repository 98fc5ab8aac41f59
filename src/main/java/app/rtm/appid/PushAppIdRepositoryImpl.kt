package app.rtm.appid

import de.bravivan.contract.rtm.domain.PushAppIdRepository

/**
 * Returns the cached app id, loading it from the data source first when none is cached yet.
 */
class PushAppIdRepositoryImpl(private val appIdDataSource: AppIdSource) : PushAppIdRepository {

    override suspend fun getPushAppId(): String {
        // At most one load per call; if loading still yields null, an empty string is returned
        // instead of null.
        return appIdDataSource.getCachedAppId() ?: run {
            appIdDataSource.loadAppId()
            appIdDataSource.getCachedAppId().orEmpty()
        }
    }
}
