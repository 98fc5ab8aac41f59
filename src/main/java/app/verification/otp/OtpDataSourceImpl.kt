/*
 * Adapts VerificationOtpApi calls to the domain Result type. Send and resend copy the response's
 * codeLength and code into an OtpCode. Submit wraps the entered code in a SubmitOtpRequest. It
 * turns a failure that carries an error payload into a VerificationOtpSubmissionError, matching
 * its error-code string against the enum names.
 */
package app.verification.otp

import de.bravivan.core.models.Result
import de.bravivan.verification.impl.otp.data.VerificationOtpApi
import de.bravivan.verification.impl.otp.data.model.SubmitOtpRequest
import de.bravivan.verification.impl.otp.domain.OtpCode
import de.bravivan.verification.impl.otp.domain.model.VerificationOtpSubmissionError
import de.bravivan.verification.impl.otp.domain.model.VerificationOtpSubmitErrorCode
import app.network.result.ApiResult

internal class OtpDataSourceImpl(private val api: VerificationOtpApi) : OtpDataSource {
    override suspend fun resendOtp(): Result<OtpCode> {
        return when (val result = api.resendOtp()) {
            is ApiResult.Success -> Result.Success(
                OtpCode(
                    codeLength = result.entity.codeLength,
                    code = result.entity.code
                )
            )

            is ApiResult.Failure -> Result.Error(result.throwable)
        }
    }

    override suspend fun sendOtp(): Result<OtpCode> {
        return when (val result = api.sendOtp()) {
            is ApiResult.Success -> Result.Success(
                OtpCode(
                    codeLength = result.entity.codeLength,
                    code = result.entity.code
                )
            )

            is ApiResult.Failure -> Result.Error(result.throwable)
        }
    }

    override suspend fun submitOtp(otp: String): Result<Unit> {
        // The ErrorWithPayload branch must stay before the general Failure branch, because when
        // takes the first match and the general branch would otherwise also catch payload errors.
        return when (val result = api.submitOtp(SubmitOtpRequest(otp))) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.Failure.ErrorWithPayload -> Result.Error(
                VerificationOtpSubmissionError(
                    errorCode = result.errorEntity.errorCode.toErrorCode()
                )
            )

            is ApiResult.Failure -> Result.Error(result.throwable)
        }
    }

    /**
     * Compares against each constant's name ignoring case, so "general_error" yields
     * GENERAL_ERROR; a string matching no name also falls back to GENERAL_ERROR instead of
     * failing.
     */
    private fun String.toErrorCode(): VerificationOtpSubmitErrorCode {
        return VerificationOtpSubmitErrorCode.entries.firstOrNull {
            it.name.equals(
                other = this,
                ignoreCase = true
            )
        } ?: VerificationOtpSubmitErrorCode.GENERAL_ERROR
    }
}
