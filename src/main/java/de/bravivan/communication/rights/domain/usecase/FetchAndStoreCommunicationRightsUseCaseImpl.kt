/*
 * Runs the repository's fetch-and-store for one partner and translates the core Result into this
 * use case's own Success or Error, passing the rights or the error through unchanged.
 */
package de.bravivan.communication.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.FetchAndStoreCommunicationRightsUseCase
import de.bravivan.communication.rights.domain.CommunicationRightsRepository
import de.bravivan.core.models.Result

class FetchAndStoreCommunicationRightsUseCaseImpl(
    private val communicationRightsRepository: CommunicationRightsRepository,
) : FetchAndStoreCommunicationRightsUseCase {
    /**
     * Because the when is used as an expression, it must cover every Result subtype, so any new
     * subtype needs its own branch here.
     */
    override suspend fun invoke(partnerChiffre: String): FetchAndStoreCommunicationRightsUseCase.Result = when (val result = communicationRightsRepository.fetchAndStoreRights(partnerChiffre)) {
        is Result.Error -> FetchAndStoreCommunicationRightsUseCase.Result.Error(error = result.error)
        is Result.Success -> FetchAndStoreCommunicationRightsUseCase.Result.Success(communicationRights = result.data)
    }
}
