/*
 * Implements UserGenderRepository on top of UserGenderApi. A read maps the response to a domain
 * model. A write builds a request whose gender passes through a mapper. Both methods turn an
 * ApiResult into a Result the same way: a success is wrapped, a failure with a payload becomes an
 * Error that carries the server's errorEntity, and any other failure becomes an Error that carries
 * its throwable.
 */
package settings.gender

import app.mapping.Mapper
import app.network.result.ApiResult
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.data.api.UserGenderApi
import de.bravivan.settings.profilesettings.data.model.GenderRequest
import de.bravivan.settings.profilesettings.data.model.SelectUserGenderRequest
import de.bravivan.settings.profilesettings.data.model.UserGalvoRaResponse
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa

class UserGenderRemoteDataSourceImpl(
    private val userGenderApi: UserGenderApi,
    private val userGenderDomainMapper: Mapper<UserGalvoRaResponse, UserGalvoRa>,
    private val genderToGenderRequestMapper: Mapper<Gender, GenderRequest>,
) : UserGenderRepository {

    /**
     * Keeps the server's error body and drops any exception.
     */
    private fun apiErrorToResult(error: ApiResult.Failure.ErrorWithPayload<ApiError>): Result.Error = Result.Error(error.errorEntity)

    /**
     * Carries only the throwable, so this is used for failures that have no error body.
     */
    private fun exceptionToResult(error: ApiResult.Failure<ApiError>): Result.Error = Result.Error(error.throwable)

    /**
     * The payload branch is listed before the general Failure branch because it is a subtype.
     * Swapping them would send every payload failure to exceptionToResult.
     */
    override suspend fun getUserGender(): Result<UserGalvoRa> =
        when (val result = userGenderApi.getUserGender()) {
            is ApiResult.Success -> {
                // The domain mapper runs only on success.
                Result.Success(userGenderDomainMapper.map(result.entity))
            }

            is ApiResult.Failure.ErrorWithPayload -> apiErrorToResult(result)
            is ApiResult.Failure -> exceptionToResult(result)
        }

    override suspend fun selectUserGender(
        gender: Gender,
        customGender: String?,
        showOnProfile: Boolean,
    ): Result<Unit> {
        // The gender goes through the mapper, while customGender is passed on unchanged, including
        // null, as selectedQuameTraValue.
        val request = SelectUserGenderRequest(
            selectedUserGender = genderToGenderRequestMapper.map(gender),
            selectedQuameTraValue = customGender,
            showGenderInProfile = showOnProfile,
        )
        return when (val result = userGenderApi.selectUserGender(request)) {
            is ApiResult.Success -> {
                // The response body is discarded, and callers learn only that the request
                // succeeded.
                Result.Success(Unit)
            }

            is ApiResult.Failure.ErrorWithPayload -> apiErrorToResult(result)
            is ApiResult.Failure -> exceptionToResult(result)
        }
    }
}
