/*
 * Wraps the match profile stream so that each successful result's communication rights are stored
 * for the observed user. Every result, whether it succeeded or not, still passes on unchanged to
 * the collector.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.matchprofile.domain.MatchProfileResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class ObserveMatchProfileAndStoreCommunicationRightsUseCase(
    private val observeMatchProfileUseCase: ObserveMatchProfileUseCase,
    private val storeCommunicationRightsUseCase: StoreCommunicationRightsUseCase
) {
    /**
     * Storing happens only while the returned flow is collected. It runs once per emitted success,
     * before the downstream collector receives that value.
     */
    operator fun invoke(userId: String): Flow<MatchProfileResult> =
        observeMatchProfileUseCase(userId)
            .onEach { matchProfileResult ->
                if (matchProfileResult is MatchProfileResult.Success) {
                    val communicationRights = matchProfileResult.communicationRights
                    storeCommunicationRightsUseCase(userId, communicationRights)
                }
            }
}
