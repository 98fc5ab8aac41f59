/*
 * Implements VerificationOtpRepository by passing each call straight to the injected OtpDataSource
 * and returning its Result unchanged, with no caching or mapping.
 */
package app.verification.otp

import de.bravivan.core.models.Result
import de.bravivan.verification.impl.otp.domain.OtpCode
import de.bravivan.verification.impl.otp.domain.VerificationOtpRepository

class OtpRepositoryImpl(private val dataSource: OtpDataSource) : VerificationOtpRepository {
    override suspend fun resendOtp(): Result<OtpCode> {
        return dataSource.resendOtp()
    }

    override suspend fun sendOtp(): Result<OtpCode> {
        return dataSource.sendOtp()
    }

    override suspend fun submitOtp(otp: String): Result<Unit> {
        return dataSource.submitOtp(otp)
    }
}
