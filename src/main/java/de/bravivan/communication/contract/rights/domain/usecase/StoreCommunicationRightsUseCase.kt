/*
 * Saves one user's rights synchronously and returns no result to check.
 */
package de.bravivan.communication.contract.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights

fun interface StoreCommunicationRightsUseCase {
    operator fun invoke(userId: String, communicationRights: CommunicationRights)
}
