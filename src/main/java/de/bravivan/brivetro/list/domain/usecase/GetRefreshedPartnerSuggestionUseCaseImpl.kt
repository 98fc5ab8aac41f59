/*
 * Passes on the repository's stream of the last refreshed partner suggestion and stores the
 * communication rights of each non-null suggestion as it goes by. The storing runs only while the
 * returned flow is collected, once per emitted value. Null values reach the collector unchanged.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.contract.brivetro.domain.GetRefreshedPartnerSuggestionUseCase
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.brivetro.list.domain.repository.BriveTroRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class GetRefreshedPartnerSuggestionUseCaseImpl(
    private val briveTroRepository: BriveTroRepository,
    private val storeCommunicationRightsUseCase: StoreCommunicationRightsUseCase,
) : GetRefreshedPartnerSuggestionUseCase {
    override operator fun invoke(): Flow<PartnerSuggestion?> {
        return briveTroRepository.lastRefreshedPartnerSuggestion.onEach { partnerSuggestion ->
            if (partnerSuggestion != null) {
                storeCommunicationRightsUseCase(partnerSuggestion.chiffre, partnerSuggestion.communicationRights)
            }
        }
    }
}
