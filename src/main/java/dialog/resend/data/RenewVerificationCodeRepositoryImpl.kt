/*
 * Renews a verification code by wrapping it in a request, sending that to the remote data source
 * and turning the raw API result into a domain result through the mapper.
 */
package dialog.resend.data

import de.bravivan.authentication.dialog.resend.data.model.RenewVerificationCodeRequest
import authentication.resend.data.RenewVerificationCodeRepository2
import de.bravivan.authentication.dialog.resend.domain.RenewVerificationCodeRepository
import de.bravivan.authentication.dialog.resend.domain.model.RenewVerificationCodeResult

internal class RenewVerificationCodeRepositoryImpl(
    private val remoteDataSource: RenewVerificationCodeRepository2,
    private val renewVerificationCodeResponseToResultMapper: RenewVerificationCodeResponseToResultMapper
) : RenewVerificationCodeRepository {
    /**
     * Failures reported inside the ApiResult come back as mapped result values; the code string
     * goes into the request unchanged.
     */
    override suspend fun renewCode(code: String): RenewVerificationCodeResult {
        val request = RenewVerificationCodeRequest(code)
        val result = remoteDataSource.renewVerificationCode(request)
        return renewVerificationCodeResponseToResultMapper.map(result)
    }
}
