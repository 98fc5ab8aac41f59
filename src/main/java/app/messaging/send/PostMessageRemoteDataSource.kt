package app.messaging.send

import app.network.result.ApiResult
import de.bravivan.communication.messaging.data.remote.model.MessageResponseWrapper
import de.bravivan.communication.messaging.data.remote.model.SmileMessageRequest
import de.bravivan.communication.messaging.data.remote.model.TextMessageRequest
import de.bravivan.messaging.base.data.remote.api.PostMessageApi
import de.bravivan.messaging.base.domain.model.SendMessage
import de.bravivan.network.common.models.ApiError

/**
 * Turns text and smile messages into their requests for PostMessageApi; the network result is
 * passed on unchanged.
 */
class PostMessageRemoteDataSource(private val postMessageApi: PostMessageApi) {

    /**
     * Only recipient, subject and body go into the request. The ApiResult, whether success or
     * ApiError, is returned exactly as the API gives it.
     */
    suspend fun postTextMessage(textMessage: SendMessage.Text): ApiResult<MessageResponseWrapper, ApiError> =
        postMessageApi.sendTextMessage(
            TextMessageRequest(
                recipient = textMessage.recipient,
                subject = textMessage.subject,
                personalMessageBody = textMessage.personalMessageBody,
            )
        )

    /**
     * A smile request carries only the recipient; nothing else of the smile message is sent.
     */
    suspend fun postSmileMessage(smileMessage: SendMessage.Smile): ApiResult<MessageResponseWrapper, ApiError> =
        postMessageApi.sendSmileMessage(SmileMessageRequest(recipient = smileMessage.recipient))
}
