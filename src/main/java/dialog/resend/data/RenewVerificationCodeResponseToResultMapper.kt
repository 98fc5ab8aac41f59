/*
 * Converts the outcome of a verification-code renewal call into a domain result. Success maps
 * directly; a failure carrying an ApiError payload is checked for the resend-block code, and other
 * failures are classified by HTTP status.
 */
package dialog.resend.data

import app.mapping.Mapper
import app.network.result.ApiResult
import de.bravivan.authentication.dialog.resend.domain.model.RenewVerificationCodeResult
import de.bravivan.network.common.models.ApiError

class RenewVerificationCodeResponseToResultMapper :
    Mapper<ApiResult<Unit, ApiError>, RenewVerificationCodeResult> {

    private companion object {
        const val BLOCK_ERROR_CODE = "RESEND_BLOCKED"
        const val HTTP_STATUS_NOT_FOUND = 404
        const val HTTP_STATUS_TOO_MANY_REQUESTS = 429
    }

    // Negative durations are clamped to zero.
    private fun blockDurationMillis(apiError: ApiError) =
        (apiError.blockedEndTimestamp - apiError.blockedStartTimestamp).coerceAtLeast(0L)

    /**
     * Only the RESEND_BLOCKED code yields a timed block; for example start 1000 and end 61000 give
     * BlockedWithDelay(60000), while any other code gives Error.
     */
    private fun mapBlockError(apiError: ApiError): RenewVerificationCodeResult {
        if (apiError.errorCode == BLOCK_ERROR_CODE) {
            return RenewVerificationCodeResult.BlockedWithDelay(blockDurationMillis(apiError))
        }

        return RenewVerificationCodeResult.Error
    }

    /**
     * For example 404 gives Disabled, 429 gives Blocked with no duration, and 500 gives Error.
     */
    private fun mapHttpError(statusCode: Int): RenewVerificationCodeResult {
        return when (statusCode) {
            HTTP_STATUS_NOT_FOUND -> RenewVerificationCodeResult.Disabled
            HTTP_STATUS_TOO_MANY_REQUESTS -> RenewVerificationCodeResult.Blocked
            else -> RenewVerificationCodeResult.Error
        }
    }

    /**
     * Branches are tried in order, so a failure with a payload is matched before the general
     * Failure branch reads its status code.
     */
    override fun map(from: ApiResult<Unit, ApiError>) = when (from) {
        is ApiResult.Success -> RenewVerificationCodeResult.Success
        is ApiResult.Failure.ErrorWithPayload -> mapBlockError(from.errorEntity)
        is ApiResult.Failure -> mapHttpError(from.statusCode)
    }
}
