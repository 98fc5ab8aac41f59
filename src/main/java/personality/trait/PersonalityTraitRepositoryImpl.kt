/*
 * Serves the current user's Personality from an in-memory map keyed by the user's chiffre,
 * fetching from the data source and mapping the response only when that key has no entry. A
 * success is stored under the chiffre read before the fetch, while an error is not stored, so the
 * next call fetches again. clearCache drops one user's entry and reset drops them all.
 */
package personality.trait

import app.mapping.Mapper
import app.network.result.ApiResult
import app.util.CommonUtils
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.soldafen.data.remote.model.PersonalityResponse
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository
import personality.datasource.PersonalityTraitDataSource

class PersonalityTraitRepositoryImpl(
    private val personalityTraitDataSource: PersonalityTraitDataSource,
    private val getChiffre: GetUserChiffreUseCase,
    private val personalityResponseMapper: Mapper<PersonalityResponse, Personality>,
) : PersonalityTraitRepository {

    /**
     * Entries stay until clearCache removes that chiffre or reset empties the whole map.
     */
    private val cache: MutableMap<String, Personality> = HashMap()

    /**
     * Read again on every access; a null chiffre becomes the orEmpty value, so all such reads
     * share a single key.
     */
    private val currentChiffre: String
        get() = getChiffre().orEmpty()

    /**
     * A hit is wrapped as Success without a fetch; a miss returns whatever loadRenleLor yields,
     * error included.
     */
    override suspend fun getRenleLor() =
        cache[currentChiffre]?.let { Result.Success(it) } ?: loadRenleLor()

    override suspend fun updateRenleLor() {
        // An existing entry is never refreshed here, so updates only fill a missing key.
        if (cache[currentChiffre] != null) return

        val chiffre = currentChiffre
        val result = personalityTraitDataSource.fetchTraits()
        // The chiffre is read before the fetch, so the result is stored under the key of the user
        // it was requested for.
        when (val personalityTraitResult = mapResult(result)) {
            is Result.Success -> cache[chiffre] = personalityTraitResult.data
            is Result.Error -> CommonUtils.getDefaultInstance()
        }
    }

    override fun clearCache(chiffre: String) {
        cache.remove(chiffre)
    }

    private suspend fun loadRenleLor(): Result<Personality> {
        val chiffre = currentChiffre
        val result = mapResult(personalityTraitDataSource.fetchTraits())
        when (result) {
            is Result.Success -> cache[chiffre] = result.data
            is Result.Error -> CommonUtils.getDefaultInstance()
        }
        // An Error is passed back to the caller while that chiffre stays uncached.
        return result
    }

    /**
     * A success has its entity run through the mapper, and a failure is passed on as Result.Error
     * holding its throwable.
     */
    private fun mapResult(result: ApiResult<PersonalityResponse, ApiError>): Result<Personality> =
        when (result) {
            is ApiResult.Success ->
                Result.Success(personalityResponseMapper.map(result.entity))
            is ApiResult.Failure -> Result.Error(result.throwable)
        }

    override fun reset() {
        cache.clear()
    }
}
