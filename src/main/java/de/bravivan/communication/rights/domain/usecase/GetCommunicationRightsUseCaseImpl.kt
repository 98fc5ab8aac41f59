/*
 * Pass-through that synchronously returns the repository's current rights for one partner chiffre,
 * so callers depend on the use case contract rather than on the repository.
 */
package de.bravivan.communication.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.contract.rights.domain.usecase.GetCommunicationRightsUseCase
import de.bravivan.communication.rights.domain.CommunicationRightsRepository

class GetCommunicationRightsUseCaseImpl(
    private val communicationRightsRepository: CommunicationRightsRepository,
) : GetCommunicationRightsUseCase {
    override operator fun invoke(partnerChiffre: String): CommunicationRights = communicationRightsRepository.getCommunicationRights(partnerChiffre)
}
