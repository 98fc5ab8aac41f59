/*
 * Fetches a partner profile's communication rights through the API and turns the API outcome into
 * a domain Result. A success payload goes through the mapper into CommunicationRights, and
 * failures become Result.Error.
 */
package communication.rights

import app.communication.rights.CommunicationRightsMapper
import app.network.result.ApiResult
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.rights.data.remote.CommunicationRightsApi
import de.bravivan.core.models.Result

class CommunicationRightsRemoteDataSourceImpl(
    private val communicationRightsApi: CommunicationRightsApi,
    private val communicationRightsDomainMapper: CommunicationRightsMapper
) : CommunicationRightsRemoteDataSource {
    /**
     * Branch order matters: ErrorWithPayload is a subtype of Failure, so it must come first to
     * keep its error entity, cast to Throwable?. Any other failure yields an error with no cause.
     */
    override suspend fun getPartnerProfileCommunicationRights(chiffre: String): Result<CommunicationRights> =
        when (val response = communicationRightsApi.getPartnerProfileCommunicationRights(chiffre)) {
            is ApiResult.Success ->
                Result.Success(communicationRightsDomainMapper.map(response.entity))
            is ApiResult.Failure.ErrorWithPayload -> Result.Error(response.errorEntity as Throwable?)
            is ApiResult.Failure -> Result.Error()
        }
}
