/*
 * Posts a profile report and reduces the API outcome to a Result<Unit>, dropping the success body.
 */
package profilereport.data2

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.profilereport.data.remote.ReportProfileApi
import de.bravivan.profilereport.data.remote.model.ProfileReportingRequest

internal class ReportProfileRemoteDataSource(
    private val reportProfileApi: ReportProfileApi
) {

    /**
     * The branch order matches the reasons source: a failure with a payload keeps its error
     * entity, and other failures keep their throwable.
     */
    suspend fun reportingProfile(request: ProfileReportingRequest): Result<Unit> =
        when (val result = reportProfileApi.postProfileReporting(request)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.Failure.ErrorWithPayload -> Result.Error(result.errorEntity)
            is ApiResult.Failure -> Result.Error(result.throwable)
        }
}
