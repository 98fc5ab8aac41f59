/*
 * Resolves the supported app versions by checking a local cache first and calling the remote
 * source only when the cache holds nothing. A remote response is mapped to the domain model,
 * written back to the cache and returned as Success. A null response yields NoData instead.
 */
package app.appupdate

import de.bravivan.appupdate.forceupdate.data.remote.model.AppVersionInfoResponse
import de.bravivan.appupdate.forceupdate.domain.model.AppVersionInfo
import de.bravivan.appupdate.forceupdate.domain.model.SupportedAppVersionsResult
import de.bravivan.appupdate.forceupdate.domain.repository.SupportedAppVersionsRepository
import appversion.SupportedAppVersionsLocalDataSource
import forceupdate.di.SupportedAppVersionsRemoteDataSource

class SupportedAppVersionsRepositoryImpl(
    private val localDataSource: SupportedAppVersionsLocalDataSource,
    private val remoteDataSource: SupportedAppVersionsRemoteDataSource
) : SupportedAppVersionsRepository {

    /**
     * A cached value is returned as it is, with no age check, so the remote is asked only while
     * the cache property is null.
     */
    override suspend fun getSupportedAppVersions(): SupportedAppVersionsResult {
        // 1. Try local cache first
        localDataSource.appVersionInfo?.let { cachedInfo ->
            return SupportedAppVersionsResult.Success(cachedInfo)
        }

        // 2. Fetch from remote
        val response: AppVersionInfoResponse? = remoteDataSource.getAppVersionInfoResponse()

        return if (response != null) {
            // The mapping copies only supportedAppVersions and minimumSupportedOSVersion from the
            // response into the domain model.
            val domainModel = AppVersionInfo(
                supportedAppVersions = response.supportedAppVersions,
                minimumSupportedOSVersion = response.minimumSupportedOSVersion
            )

            // 3. Cache the new data
            localDataSource.appVersionInfo = domainModel

            SupportedAppVersionsResult.Success(domainModel)
        } else {
            // 4. No remote data and no cache exists
            SupportedAppVersionsResult.NoData
        }
    }
}
