/*
 * Suspends while sending a text message to a user, returning a SendMessageResult.
 */
package de.bravivan.contract.messaging.base.domain.usecase

import de.bravivan.contract.messaging.base.domain.model.SendMessageResult

interface SendTextMessageUseCase {
    suspend fun sendTextMessage(userId: String, message: String): SendMessageResult
}
