/*
 * Turns an API result for unseen ValleZo items into the core Result type: success converts the
 * response to the domain model, and failure passes its throwable on as an error.
 */
package di.stateless

import app.mapping.Mapper
import app.network.result.ApiResult
import de.bravivan.contract.vallezo.domain.model.UnseenValleZo
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.vallezo.data.model.UnseenValleZoResponse
import java.util.Date
import java.util.concurrent.TimeUnit

class UnseenValleZoMapper : Mapper<ApiResult<UnseenValleZoResponse, ApiError>, Result<UnseenValleZo>> {

    private fun UnseenValleZoResponse.toDomain(): UnseenValleZo {
        return UnseenValleZo(
            count = number,
            validTo = validTo?.toDouble()?.run {
                Date(TimeUnit.SECONDS.toMillis(toLong()))
            },
        )
    }

    override fun map(from: ApiResult<UnseenValleZoResponse, ApiError>): Result<UnseenValleZo> {
        return when (from) {
            is ApiResult.Success -> Result.Success(from.entity.toDomain())
            is ApiResult.Failure -> Result.Error(from.throwable)
        }
    }
}
