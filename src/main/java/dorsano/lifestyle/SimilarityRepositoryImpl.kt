/*
 * Sends the selected lifestyle ids to the profile repository and, only when that succeeds, records
 * that the lifestyle chips changed, then returns the repository's result unchanged.
 */
package dorsano.lifestyle

import app.dorsano.lifestyle.ProfileRepository
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.StoreAreLifestyleChipsChangedFlagUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.SimilarityRepository

class SimilarityRepositoryImpl(
    private val similarityRemoteDataSource: ProfileRepository,
    private val storeAreLifestyleChipsChangedFlagUseCase: StoreAreLifestyleChipsChangedFlagUseCase
) : SimilarityRepository {
    override suspend fun updateLifestyles(set: Set<Long>): Result<Unit> {
        val result = similarityRemoteDataSource.updateLifestyles(set)

        // Any non-Success result skips the flag store, so a failed save never marks the chips as
        // changed.
        when (result) {
            is Result.Success -> storeAreLifestyleChipsChangedFlagUseCase.invoke(true)
            else -> Unit
        }
        return result
    }
}
