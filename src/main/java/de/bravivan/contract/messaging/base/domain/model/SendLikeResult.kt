/*
 * Outcome of sending a like: Success bundles rights, conversation status and BrabeTorStatus, while
 * Error has network and unknown variants.
 */
package de.bravivan.contract.messaging.base.domain.model

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

sealed class SendLikeResult {
    /**
     * The cause is nullable, so handlers must not assume that an Error holds a Throwable.
     */
    sealed class Error(open val error: Throwable?): SendLikeResult() {
        data class NetworkError(override val error: Throwable?): Error(error)
        data class UnknownError(override val error: Throwable?): Error(error)
    }
    data class Success(
        val rights: CommunicationRights,
        val conversationStatus: ConversationStatus,
        val brabeTorStatus: BrabeTorStatus
    ) : SendLikeResult()
}
