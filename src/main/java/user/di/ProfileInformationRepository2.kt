package user.di

import app.factories.a.ProfileInformationMapper
import app.network.result.ApiResult
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.core.models.Result
import de.bravivan.user.data.remote.ProfileInformationApi
import de.bravivan.user.domain.repository.ProfileInformationRepository

/**
 * Loads the user's profile information (completeness, photo and about-me counts) from the backend
 * on every call; nothing is cached. A failed call comes back as Result.Error.
 */
class ProfileInformationRepository2(
    private val profileInformationApi: ProfileInformationApi,
) : ProfileInformationRepository {

    /**
     * The mapper is created here rather than injected, one per repository instance.
     */
    private val profileInformationMapper = ProfileInformationMapper()

    /**
     * Every call goes to the API. A failure's throwable is passed on unchanged in Result.Error,
     * and success maps only the profileInformation part.
     */
    override suspend fun getProfileInformation(): Result<ProfileInformation> =
        when (val response = profileInformationApi.getProfileInformation()) {
            is ApiResult.Success -> Result.Success(profileInformationMapper.map(response.entity.profileInformation))
            is ApiResult.Failure -> Result.Error(response.throwable)
        }
}
