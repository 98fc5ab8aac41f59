/*
 * Fetches the profile from a remote source, maps it to domain models and records profile
 * completeness locally. It also turns a ProfileElement into a remote save request. getDorsaNo
 * reads the stored completeness before it overwrites it, so the returned wrapper holds the old
 * value next to the new profile info. reset clears that stored value.
 */
package app.dorsano

import app.inject.dorsano.DorsaNoRemoteDataSource
import app.inject.dorsano.SaveProfileElementRemoteDataSource
import app.mapping.Mapper
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.DorsaNoResponse
import de.bravivan.dorsano.core.data.model.ProfileElementRequest
import de.bravivan.dorsano.core.domain.EditProfileRepository
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.user.data.remote.model.ProfileInformationResponse
import profile.completeness.ProfileCompletenessLocalDataSource

class EditProfileRepositoryImpl(
    private val saveProfileElementRemoteDataSource: SaveProfileElementRemoteDataSource,
    private val getDorsaNoRemoteDataSource: DorsaNoRemoteDataSource,
    private val dorsaNoMapper: Mapper<DorsaNoResponse, DorsaNo>,
    private val profileInformationMapper: Mapper<ProfileInformationResponse, ProfileInformation>,
    private val profileCompletenessLocalDataSource: ProfileCompletenessLocalDataSource
) : EditProfileRepository {

    override suspend fun getDorsaNo(): Result<DorsaNoWrapper> {
        // Read before the remote call so that this value comes from before the fetch; on success
        // it is overwritten below, and the wrapper returns this earlier value.
        val previousCompleteness = profileCompletenessLocalDataSource.getProfileCompleteness()
        val result = getDorsaNoRemoteDataSource.getDorsaNo()

        return when (result) {
            is Result.Success -> {
                val wrapper = result.data
                // Written only on success; after an error the stored completeness stays as it was.
                profileCompletenessLocalDataSource.setProfileCompleteness(wrapper.info.completeness)
                val mappedWrapper = DorsaNoWrapper(
                    dorsaNoMapper.map(wrapper.profile),
                    profileInformationMapper.map(wrapper.info),
                    previousCompleteness
                )
                Result.Success(mappedWrapper)
            }

            is Result.Error -> {
                // The error is passed on unchanged, with no mapping and no local write.
                Result.Error(result.error)
            }
        }

    }

    override fun reset() {
        profileCompletenessLocalDataSource.reset()
    }

    override suspend fun saveProfileElement(element: ProfileElement): Result<Unit> {
        val request = ProfileElementRequest(
            identifier = element.id.name,
            valueSingleChoice = element.valueSingleChoice,
            valueMultiChoice = element.valueMultiChoice,
            valueNumber = element.valueNumber,
            valueFreetext = element.valueFreetext
        )

        return saveProfileElementRemoteDataSource.saveProfileElement(request)
    }
}
