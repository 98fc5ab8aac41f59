package de.bravivan.communication.contract.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import tC.P_2

/**
 * Emits rights for one user through the P_2 type.
 */
fun interface ObserveCommunicationRightsUseCase {
    operator fun invoke(userId: String): P_2<CommunicationRights>
}
