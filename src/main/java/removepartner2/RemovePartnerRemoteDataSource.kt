/*
 * Maps the remove-partner API result onto the domain Result. Success becomes Unit and each failure
 * becomes an error.
 */
package removepartner2

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.removepartner.data.remote.RemovePartnerApi

internal class RemovePartnerRemoteDataSource(private val removePartnerApi: RemovePartnerApi) {

    suspend fun removePartner(partnerId: String): Result<Unit> {
        // ErrorWithPayload is matched before Failure so that its error entity is kept rather than
        // a throwable.
        return when (val result = removePartnerApi.removePartner(partnerId)){
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.Failure.ErrorWithPayload -> Result.Error(result.errorEntity)
            is ApiResult.Failure -> Result.Error(result.throwable)
        }

    }
}
