/*
 * Contract for a use case that, given a thread id, returns a flow of message lists.
 */
package de.bravivan.communication.contract.messaging.domain.usecase

import de.bravivan.communication.contract.messaging.domain.model.Message
import kotlinx.coroutines.flow.Flow

interface ObserveMessagesUseCase {

    operator fun invoke(threadId: String): Flow<List<Message>>
}
