/*
 * Returns a user's rights directly and synchronously, with no error result.
 */
package de.bravivan.communication.contract.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights

fun interface GetCommunicationRightsUseCase {
    operator fun invoke(userId: String): CommunicationRights
}
