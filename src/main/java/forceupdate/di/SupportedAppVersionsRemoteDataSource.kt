package forceupdate.di

import de.bravivan.appupdate.forceupdate.data.remote.SupportedAppVersionsApi
import de.bravivan.appupdate.forceupdate.data.remote.model.AppVersionInfoResponse

/**
 * Asks the server which app versions it still supports; any failed call (network, error status)
 * gives null, which the repository treats as no data.
 */
class SupportedAppVersionsRemoteDataSource(private val api: SupportedAppVersionsApi) {

    /**
     * A failed call gives null rather than a response, so callers must check for null.
     */
    suspend fun getAppVersionInfoResponse(): AppVersionInfoResponse? =
        api.getSupportedAppVersions().getSuccess()
}
