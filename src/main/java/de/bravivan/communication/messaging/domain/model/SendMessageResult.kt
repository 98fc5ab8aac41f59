/*
 * Outcome of a send: the wrapped response on success, or an optional status code and API error.
 */
package de.bravivan.communication.messaging.domain.model

import de.bravivan.network.common.models.ApiError

sealed class SendMessageResult {
    data class Success(val messageResponse: MessageWrapper) : SendMessageResult()
    data class Error(
        val statusCode: Int?,
        val error: ApiError?
    ) : SendMessageResult()
}
