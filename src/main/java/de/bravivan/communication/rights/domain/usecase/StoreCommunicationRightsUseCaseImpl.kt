/*
 * Writes rights supplied by the caller straight into the repository for one chiffre, with no
 * network call, so later checks and observers read those rights.
 */
package de.bravivan.communication.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.communication.rights.domain.CommunicationRightsRepository

class StoreCommunicationRightsUseCaseImpl(
    private val communicationRightsRepository: CommunicationRightsRepository,
) : StoreCommunicationRightsUseCase {
    override fun invoke(partnerChiffre: String, communicationRights: CommunicationRights) {
        communicationRightsRepository.storeRights(partnerChiffre, communicationRights)
    }
}
