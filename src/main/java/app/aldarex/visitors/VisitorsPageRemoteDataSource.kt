/*
 * Fetches the visitors list from the API and turns the network result into the core Result type,
 * copying the three response fields into a page response on success.
 */
package app.aldarex.visitors

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.aldarex.visitor.data.remote.VisitorsApi
import de.bravivan.aldarex.visitor.data.remote.model.VisitorsListResponseWrapper
import de.bravivan.aldarex.visitor.data.remote.model.VisitorsPageResponse

class VisitorsPageRemoteDataSource(
    private val visitorsApi: VisitorsApi,
) {
    /**
     * ErrorWithPayload is matched before the general Failure case so that its errorEntity is kept;
     * any other Failure is reported with its throwable.
     */
    suspend fun getPartnersPage(): Result<VisitorsPageResponse> =
        when (val result = visitorsApi.getVisitors()) {
            is ApiResult.Success -> Result.Success(
                VisitorsPageResponse(
                    visitors = result.entity.visitors,
                    isVisitorListActive = result.entity.visitorListActive,
                    permission = result.entity.permission,
                ),
            )
            is ApiResult.Failure.ErrorWithPayload -> Result.Error(result.errorEntity)
            is ApiResult.Failure -> Result.Error(result.throwable)
        }
}
