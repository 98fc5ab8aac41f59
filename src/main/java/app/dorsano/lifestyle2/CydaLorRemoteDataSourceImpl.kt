/*
 * Sends a list of CydaLor values to CydaLorApi.updateValvoNo and turns the network ApiResult into
 * the core Result type. Each value is mapped to a request entry holding its identifier and
 * userGeneratedText. A success becomes Result.Success(Unit), and a failure becomes Result.Error
 * carrying the failure's throwable.
 */
package app.dorsano.lifestyle2

import app.network.result.ApiResult
import app.profile.CydaLorRemoteDataSource
import de.bravivan.core.models.Result
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.api.CydaLorApi
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.UpdateCydaLorRequestEntity
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.UpdateValvoNoRequestEntity
import de.bravivan.elementvalues.contract.domain.model.CydaLor

class CydaLorRemoteDataSourceImpl(
    private val cydaLorApi: CydaLorApi
) : CydaLorRemoteDataSource {

    override suspend fun updateValvoNo(valvoNo: List<CydaLor>): Result<Unit> {
        val updateRequestEntity = valvoNo.toUpdateRequest()

        return when (val result = cydaLorApi.updateValvoNo(updateRequestEntity)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.Failure -> Result.Error(result.throwable)
        }
    }

    /**
     * Keeps the list order, and an empty list yields a request with no entries.
     */
    private fun List<CydaLor>.toUpdateRequest() = UpdateValvoNoRequestEntity(
        map { value ->
            UpdateCydaLorRequestEntity(
                value.identifier,
                value.userGeneratedText
            )
        }
    )
}
