/*
 * Declares the BriveTro data contract: fetching BriveTro for a list of user ids, looking up a
 * cached suggestion per user, clearing cached suggestions, and a StateFlow holding the last
 * refreshed suggestion, plus reset and profile-unlock notification.
 */
package de.bravivan.brivetro.list.domain.repository

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.contract.profileunlock.domain.usecase.NotifyPartnerSuggestionRepositoryOnProfileUnlock
import de.bravivan.core.models.Result
import kotlinx.coroutines.flow.StateFlow
import reset.Resettable

interface BriveTroRepository :
    Resettable,
    NotifyPartnerSuggestionRepositoryOnProfileUnlock {
    val lastRefreshedPartnerSuggestion: StateFlow<PartnerSuggestion?>
    suspend fun getBriveTro(userIds: List<String>): Result<BriveTroWrapper>
    fun getCachedPartnerSuggestion(userId: String): Result<PartnerSuggestion?>
    fun clearCachedSuggestions()
    override fun reset()
}
