/*
 * Returns the messages repository's hasExchangedTextMessage as it is, read again on each invoke.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.communication.messaging.domain.MessagesRepository

class GetHasExchangedTextMessageUseCase(private val messagesRepository: MessagesRepository) {

    operator fun invoke() = messagesRepository.hasExchangedTextMessage
}
