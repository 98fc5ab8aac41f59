/*
 * Turns remote registration results into domain results for a permission check and for email or
 * Google sign-up. Failures that carry a payload keep the server's error, and other failures get a
 * translated message or a default ApiError. Both sign-up methods share one mapping step.
 */
package app.registration.data

import app.network.auth.StringIds
import app.network.result.ApiResult
import app.registration.remote.RegistrationRemoteDataSource
import app.translations.CommonStringIds
import auth.signup.SignUpResult
import collection.NoContent
import de.bravivan.authentication.common.domain.model.RegistrationAllowedResult
import de.bravivan.authentication.registration.common.domain.RegistrationRepository
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.network.common.models.ApiError

class RegistrationRepositoryImpl(private val remoteDataSource: RegistrationRemoteDataSource, private val translator: Translator) : RegistrationRepository {

    /**
     * Branch order matters: ErrorWithPayload and NetworkError are checked before the general
     * Failure case, which catches every remaining failure and shows the generic translated
     * message.
     */
    override suspend fun isRegistrationAllowed(): RegistrationAllowedResult =
        when (val result = remoteDataSource.isRegistrationAllowed()) {
            is ApiResult.Success -> RegistrationAllowedResult.Success
            is ApiResult.Failure.ErrorWithPayload -> RegistrationAllowedResult.Error(result.errorEntity.message)
            is ApiResult.Failure.NetworkError -> RegistrationAllowedResult.Error(translator.getTranslation(StringIds.networkErrorMessage))
            is ApiResult.Failure -> RegistrationAllowedResult.Error(translator.getTranslation(CommonStringIds.genericErrorMessage))
        }

    override suspend fun signUpWithEmail(signUpData: SignUpData): SignUpResult {
        val result = remoteDataSource.signUpWithEmail(signUpData)
        return mapSignUpResult(result, signUpData)
    }

    override suspend fun signUpWithGoogle(signUpData: SignUpData): SignUpResult {
        val result = remoteDataSource.signUpWithGoogle(signUpData)
        return mapSignUpResult(result, signUpData)
    }

    /**
     * Failures without a payload keep their status code but are paired with a default ApiError.
     */
    private fun mapSignUpResult(result: ApiResult<NoContent, ApiError>, data: SignUpData) = when (result) {
        is ApiResult.Success -> SignUpResult.Success(data)
        is ApiResult.Failure.ErrorWithPayload -> SignUpResult.Error(result.errorEntity, result.statusCode)
        is ApiResult.Failure -> SignUpResult.Error(ApiError(), result.statusCode)
    }
}
