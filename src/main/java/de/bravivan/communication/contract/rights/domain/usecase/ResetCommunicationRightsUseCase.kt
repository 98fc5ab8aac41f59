/*
 * Makes the rights reset available wherever a Resettable is expected.
 */
package de.bravivan.communication.contract.rights.domain.usecase

import reset.Resettable

interface ResetCommunicationRightsUseCase : Resettable {
    override fun reset()
}
