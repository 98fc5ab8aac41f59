/*
 * Declares the contract for partner suggestions: a stream of the last refreshed suggestion, a
 * per-user cache lookup and clear, a suspending batch fetch by user ids, and reset.
 */
package de.bravivan.brivetro.list.domain

import component.ApplicationComponent
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.contract.profileunlock.domain.usecase.NotifyPartnerSuggestionRepositoryOnProfileUnlock
import de.bravivan.core.models.Result
import streams.ValueStream

internal interface BriveTroRepository : NotifyPartnerSuggestionRepositoryOnProfileUnlock, ApplicationComponent {
    /**
     * Observers follow this stream to get each newly refreshed suggestion.
     */
    val lastRefreshedPartnerSuggestion: ValueStream<PartnerSuggestion>

    fun getCachedPartnerSuggestion(userId: String): Result<PartnerSuggestion>

    fun clearCachedSuggestions()

    suspend fun getBriveTro(userIds: List<String>) : Result<BriveTroWrapper>

    override fun reset()
}
