/*
 * Refreshes the rights of every partner already stored, by refetching each chiffre in turn.
 */
package de.bravivan.communication.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.UpdateAllCommunicationRightsUsecase
import de.bravivan.communication.rights.domain.CommunicationRightsRepository

class UpdateAllCommunicationRightsUsecaseImpl(
    private val communicationRightsRepository: CommunicationRightsRepository,
) : UpdateAllCommunicationRightsUsecase {
    override suspend fun invoke() {
        communicationRightsRepository.getPartnerChiffresForStoredCommunicationRights().forEach { chiffre ->
            communicationRightsRepository.fetchAndStoreRights(chiffre)
        }
    }
}
