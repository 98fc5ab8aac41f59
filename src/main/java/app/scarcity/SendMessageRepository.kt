/*
 * Sends text or smile messages through a remote data source and turns each API result into a
 * SendMessageResult. Both public send methods post the message and pass its recipient and the raw
 * result to one shared handler. On success, that handler maps the communication rights, parses the
 * conversation status and stores the returned message locally before it reports success. Failures
 * become error results and write nothing locally.
 */
package app.scarcity

import app.network.result.ApiResult
import de.bravivan.communication.messaging.data.remote.model.LegacyMessageResponse
import de.bravivan.communication.messaging.data.remote.model.MessageResponseWrapper
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.messaging.base.domain.model.SendMessage
import de.bravivan.network.common.models.ApiError
import app.consent.LegacyMessageMapper
import chiffre.MessagesLocalDataSource
import app.messaging.send.PostMessageRemoteDataSource
import app.communication.rights.CommunicationRightsMapper

class SendMessageRepository(
    private val postMessageRemoteDataSource: PostMessageRemoteDataSource,
    private val localDataSource: MessagesLocalDataSource,
    private val messageResponseToMessageEntityMapper: LegacyMessageMapper,
    private val communicationRightsDomainMapper: CommunicationRightsMapper
) {
    private suspend fun saveMessage(recipient: String, response: LegacyMessageResponse) {
        val messageEntity = messageResponseToMessageEntityMapper.toMessageEntity(recipient, response)
        localDataSource.addMessage(messageEntity)
    }

    /**
     * Kotlin takes the first matching branch, so the specific failure cases sit above the general
     * Failure branch to keep their own mapping.
     */
    private suspend fun handleResponse(recipient: String, result: ApiResult<MessageResponseWrapper, ApiError>) = when (result) {
        is ApiResult.Success -> {
            val rights = communicationRightsDomainMapper.map(result.entity.communicationRightsResponse)
            // Unknown or missing states fall back to the default status
            val status = result.entity.conversationState?.let {
                try {
                    // valueOf matches the enum constant name exactly, including case, and any
                    // other string throws the IllegalArgumentException caught below.
                    ConversationStatus.valueOf(it)
                } catch (ex: IllegalArgumentException) {
                    ConversationStatus.default
                }
            } ?: ConversationStatus.default
            // Nothing here catches failures, so an exception from the mapper or the local store
            // leaves this method instead of becoming an error result.
            saveMessage(recipient, result.entity.message)
            SendMessageResult.Success(rights, status)
        }
        is ApiResult.Failure.NetworkError -> SendMessageResult.Error.NetworkError(result.throwable)
        is ApiResult.Failure.ErrorWithPayload<*> -> SendMessageResult.Error.UnknownError(result.errorEntity as Throwable)
        is ApiResult.Failure -> SendMessageResult.Error.UnknownError(result.throwable)
    }

    suspend fun sendTextMessage(textMessage: SendMessage.Text): SendMessageResult {
        val result = postMessageRemoteDataSource.postTextMessage(textMessage)

        // The recipient is taken from the outgoing message because it is needed to build the
        // stored entity.
        return handleResponse(textMessage.recipient, result)
    }

    suspend fun sendSmileMessage(smileMessage: SendMessage.Smile): SendMessageResult {
        val result = postMessageRemoteDataSource.postSmileMessage(smileMessage)

        return handleResponse(smileMessage.recipient, result)
    }
}
