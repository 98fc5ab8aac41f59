/*
 * Wraps the repository's StateFlow of the last refreshed partner suggestion so that each non-null
 * emission first stores that partner's communication rights, keyed by its chiffre, before the
 * collector receives it.
 */
package de.bravivan.brivetro.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.contract.brivetro.domain.GetRefreshedPartnerSuggestionUseCase
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.brivetro.domain.BriveTroRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class GetRefreshedPartnerSuggestionUseCaseImpl(
    private val briveTroRepository: BriveTroRepository,
    private val storeCommunicationRightsUseCase: StoreCommunicationRightsUseCase
) : GetRefreshedPartnerSuggestionUseCase {
    override fun invoke(): Flow<PartnerSuggestion?> {
        return briveTroRepository.getLastRefreshedPartnerSuggestion().onEach { partnerSuggestion ->
            partnerSuggestion?.let {
                storeCommunicationRightsUseCase.invoke(
                    userId = partnerSuggestion.chiffre,
                    communicationRights = partnerSuggestion.communicationRights
                )
            }
        }
    }
}
