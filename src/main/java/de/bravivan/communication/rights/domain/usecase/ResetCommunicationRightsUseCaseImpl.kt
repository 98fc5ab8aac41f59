/*
 * Forwards reset to the repository, so callers can clear all stored communication rights through
 * the use case contract alone.
 */
package de.bravivan.communication.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.ResetCommunicationRightsUseCase
import de.bravivan.communication.rights.domain.CommunicationRightsRepository

class ResetCommunicationRightsUseCaseImpl(
    private val communicationRightsRepository: CommunicationRightsRepository,
) : ResetCommunicationRightsUseCase {
    override fun reset() {
        communicationRightsRepository.reset()
    }
}
