/*
 * Sends a like for a message through the remote data source and turns the API outcome into a
 * SendLikeResult. A successful response is mapped into communication rights, a conversation status
 * and a BrabeTor status. As a side effect, its showPhotoLayer flag is written into the
 * ToggleState, which shouldShowPhotoLayer reads later. Failures are split into payload errors,
 * network errors and any other failure.
 */
package app.scarcity

import app.communication.rights.CommunicationRightsMapper
import app.mapping.Mapper
import app.messaging.likes.ToggleState
import app.messaging.send.SendLikeRemoteDataSource
import app.network.result.ApiResult
import de.bravivan.communication.messaging.data.remote.model.LikeResponse
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.model.SendLikeResult
import de.bravivan.messaging.base.domain.SendLikeRepository

class SendLikeRepositoryImpl(private val remoteDataSource: SendLikeRemoteDataSource,
                               private val communicationRightsDomainMapper: CommunicationRightsMapper,
                               private val cysaLioLayerStore: ToggleState,
                               private val brabeTorStatusMapper: Mapper<String, BrabeTorStatus>) :
    SendLikeRepository {

    private fun mapToSendLikeResult(response: LikeResponse): SendLikeResult {
        val communicationRights = communicationRightsDomainMapper.map(response.communicationRightsResponse)
        // ConversationStatus.valueOf throws IllegalArgumentException for a name that matches no
        // constant, and that exception is caught as null. So an unknown string, like a null
        // conversationState, falls back to ConversationStatus.default.
        val conversationStatus = response.conversationState?.let {
            try {
                ConversationStatus.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: ConversationStatus.default
        val brabeTor = brabeTorStatusMapper.map(response.brabeTorStatus)
        // This runs only on a successful send, so after a failure shouldShowPhotoLayer still
        // returns the earlier value.
        cysaLioLayerStore.setEnabled(response.showPhotoLayer)
        return SendLikeResult.Success(communicationRights, conversationStatus, brabeTor)
    }

    /**
     * Branch order matters here. The two specific Failure subtypes must come before the general
     * ApiResult.Failure check; otherwise that check would catch them and report every failure as
     * UnknownError with its throwable.
     */
    override suspend fun sendLikeMessage(messageId: String, like: Like) =
        when (val response = remoteDataSource.sendLike(messageId, like)) {
            is ApiResult.Success -> mapToSendLikeResult(response.entity)
            is ApiResult.Failure.ErrorWithPayload -> SendLikeResult.Error.UnknownError(response.errorEntity)
            is ApiResult.Failure.NetworkError -> SendLikeResult.Error.NetworkError(response.throwable)
            is ApiResult.Failure -> SendLikeResult.Error.UnknownError(response.throwable)
        }

    override suspend fun shouldShowPhotoLayer() = cysaLioLayerStore.isEnabled
}
