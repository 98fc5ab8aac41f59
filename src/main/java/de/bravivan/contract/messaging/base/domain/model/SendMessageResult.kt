/*
 * Outcome of a send: Success carries communication rights and conversation status, while Error
 * splits into network and unknown failures.
 */
package de.bravivan.contract.messaging.base.domain.model

import app.core.kotlin.SerializerAnnotation
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights

@SerializerAnnotation
sealed class SendMessageResult {

    /**
     * The cause is nullable, so an error may arrive without a throwable.
     */
    sealed class Error(open val error: Throwable?) : SendMessageResult() {
        data class NetworkError(override val error: Throwable?) : Error(error)
        data class UnknownError(override val error: Throwable?) : Error(error)
    }

    data class Success(
        val rights: CommunicationRights,
        val conversationStatus: ConversationStatus
    ) : SendMessageResult()
}
