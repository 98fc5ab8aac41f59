/*
 * Fetches partner suggestions from the remote source, stores each successful response in the local
 * cache, and exposes the last refreshed suggestion as a StateFlow. A fetch also pushes a fresher
 * copy of whichever suggestion the flow already holds, while onProfileUnlocked fetches one user
 * and publishes that user's entry. Reset clears the flow first and then the cache.
 */
package app.providers.brivetro

import app.brivetro.BriveTroRemoteDataSource
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.domain.repository.BriveTroRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import matching.storage.PartnerSuggestionCache

class BriveTroRepositoryImpl(
    private val remoteDataSource: BriveTroRemoteDataSource,
    private val localDataSource: PartnerSuggestionCache,
) : BriveTroRepository {

    /**
     * Null until onProfileUnlocked publishes a suggestion, and null again after reset.
     */
    private val _lastRefreshedPartnerSuggestion: MutableStateFlow<PartnerSuggestion?> = MutableStateFlow(null)
    override val lastRefreshedPartnerSuggestion: StateFlow<PartnerSuggestion?> = _lastRefreshedPartnerSuggestion

    override suspend fun getBriveTro(suggestionIds: List<String>): Result<BriveTroWrapper> {
        return when (val result = remoteDataSource.getBriveTro(suggestionIds)) {
            is Result.Success -> {
                localDataSource.storeSuggestions(result.data.briveTro)
                val refreshedSuggestion = _lastRefreshedPartnerSuggestion.value
                // Updates the flow only when it already holds a suggestion and the response has an
                // entry keyed by its chiffre; for example, if it holds "A", a response with keys
                // {A, B} emits the new A, while keys {B} leave it unchanged.
                refreshedSuggestion?.let { result.data.briveTro[refreshedSuggestion.chiffre]?.let { _lastRefreshedPartnerSuggestion.tryEmit(it) } }
                Result.Success(result.data)
            }
            is Result.Error -> Result.Error(result.error)
        }
    }

    override suspend fun onProfileUnlocked(userId: String) {
        getBriveTro(listOf(userId)).let { result ->
            if(result is Result.Success) {
                // Looks the entry up by userId; on an error or a missing key nothing is emitted,
                // and the flow keeps its old value.
                result.data.briveTro[userId]?.let { _lastRefreshedPartnerSuggestion.emit(it) }
            }
        }
    }

    override fun getCachedPartnerSuggestion(chiffre: String): Result<PartnerSuggestion?> {
        return localDataSource.getSuggestion(chiffre)
    }

    override fun clearCachedSuggestions() = localDataSource.reset()


    override fun reset() {
        _lastRefreshedPartnerSuggestion.tryEmit(null)
        clearCachedSuggestions()
    }
}
