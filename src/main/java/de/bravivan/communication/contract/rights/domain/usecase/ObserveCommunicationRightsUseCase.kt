package de.bravivan.communication.contract.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import kotlinx.coroutines.flow.StateFlow

/**
 * Emits rights for one user through the StateFlow type.
 */
fun interface ObserveCommunicationRightsUseCase {
    operator fun invoke(userId: String): StateFlow<CommunicationRights>
}
