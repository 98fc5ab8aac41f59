/*
 * Fetches violation categories from the report-reasons API and maps the network ApiResult into the
 * core Result type.
 */
package profilereport.data2

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.profilereport.data.remote.ReportProfileReasonsApi
import de.bravivan.profilereport.data.remote.model.ViolationCategoriesResponse

internal class ReportProfileReasonsRemoteDataSource(private val reportProfileReasonsApi: ReportProfileReasonsApi) {

    suspend fun getViolationCategories(): Result<ViolationCategoriesResponse> {
        // ErrorWithPayload is checked before the general Failure branch so that its error entity
        // is kept. Any other failure carries its throwable instead.
        return when (val result = reportProfileReasonsApi.getViolationCategories()) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.Failure.ErrorWithPayload -> Result.Error(result.errorEntity)
            is ApiResult.Failure -> Result.Error(result.throwable)
        }
    }
}
