/*
 * Hands out the repository's StateFlow of rights for one partner chiffre unchanged. Collectors
 * receive the current value at once and then each later change to that chiffre's stored rights.
 */
package de.bravivan.communication.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.contract.rights.domain.usecase.ObserveCommunicationRightsUseCase
import de.bravivan.communication.rights.domain.CommunicationRightsRepository
import kotlinx.coroutines.flow.StateFlow

class ObserveCommunicationRightsUseCaseImpl(
    private val communicationRightsRepository: CommunicationRightsRepository,
) : ObserveCommunicationRightsUseCase {
    override operator fun invoke(partnerChiffre: String): StateFlow<CommunicationRights> = communicationRightsRepository.observeCommunicationRights(partnerChiffre)
}
