/*
 * Declares the single source of partner suggestions, with a suspending batch fetch, a synchronous
 * per-chiffre cache lookup and a StateFlow of the latest refreshed suggestion.
 */
package de.bravivan.brivetro.domain

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.core.models.Result
import de.bravivan.profileunlock.domain.NotifyPartnerSuggestionRepositoryOnProfileUnlock

import reset.Resettable

import kotlinx.coroutines.flow.StateFlow

interface BriveTroRepository : NotifyPartnerSuggestionRepositoryOnProfileUnlock, Resettable {
    suspend fun getBriveTro(chiffres: List<String>): Result<BriveTroWrapper>
    /**
     * The StateFlow value is nullable, so collectors must handle null, as
     * GetRefreshedPartnerSuggestionUseCaseImpl does.
     */
    fun getLastRefreshedPartnerSuggestion(): StateFlow<PartnerSuggestion?>
    fun getCachedPartnerSuggestion(chiffre: String): Result<PartnerSuggestion>
    fun clearCachedSuggestions()
    override fun reset()
}
