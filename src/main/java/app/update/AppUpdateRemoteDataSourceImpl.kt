/*
 * Fetches app update information from the remote API and converts the API outcome into a domain
 * Result. getAppUpdateInformation sorts the outcome by its type and sends successes through
 * mapResponse. mapResponse checks the payload and hands valid information to mapFrom, which builds
 * the domain model. A failure that carries no payload counts as "no update available" rather than
 * as an error.
 */
package app.update

import de.bravivan.appupdate.core.data.remote.AppUpdateApi
import de.bravivan.appupdate.core.domain.AppUpdateRemoteDataSource
import de.bravivan.appupdate.forceupdate.data.model.UpdateInformationResponse
import de.bravivan.appupdate.forceupdate.data.model.UpdateInformationResponseWrapper
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult

/**
 * Keeps no state of its own besides the injected API, so concurrent calls share nothing in this
 * class.
 */
internal class AppUpdateRemoteDataSourceImpl(
    private val appUpdateApi: AppUpdateApi,
) : AppUpdateRemoteDataSource {

    /**
     * A successful response is mapped by [mapResponse]. A failure without payload means
     * that no update is available; every other failure is passed on as an error.
     */
    override suspend fun getAppUpdateInformation(
        platform: String,
        appVersion: String,
        storeVersion: String,
    ): Result<UpdateResult> = when (val result = appUpdateApi.getAppUpdate(platform, appVersion, storeVersion)) {
        is ApiResult.Success -> mapResponse(result)
        is ApiResult.Failure.NoPayloadError -> Result.Success(UpdateResult.NoUpdateAvailable)
        is ApiResult.Failure -> Result.Error(result.throwable)
    }

    /**
     * Copies the three display fields one to one; the image field is named imageUrl on the
     * response but imageURL on the domain model.
     */
    private fun mapFrom(response: UpdateInformationResponse): UpdateResult.UpdateInformation =
        UpdateResult.UpdateInformation(
            headline = response.headline,
            imageURL = response.imageUrl,
            layerText = response.layerText,
        )

    /**
     * Responses whose update information fails [UpdateInformationResponse.isValid] become errors.
     */
    private fun mapResponse(
        result: ApiResult<UpdateInformationResponseWrapper, ApiError>,
    ): Result<UpdateResult> {
        // A null wrapper is reported as an error in the else branch below instead of being
        // dereferenced.
        val wrapper = result.getSuccess()
        return if (wrapper != null) {
            // Only information that passes isValid reaches mapFrom, so mapFrom can rely on
            // whatever isValid checks.
            if (wrapper.updateInformation.isValid()) {
                Result.Success(mapFrom(wrapper.updateInformation))
            } else {
                Result.Error(Exception("Unexpected HTTP Status Code"))
            }
        } else {
            // The message names the expected type through its simpleName, so it reads "...for type
            // UpdateInformationResponseWrapper".
            Result.Error(
                NullPointerException(
                    "Network response has no data for type " + UpdateInformationResponseWrapper::class.simpleName,
                ),
            )
        }
    }
}
