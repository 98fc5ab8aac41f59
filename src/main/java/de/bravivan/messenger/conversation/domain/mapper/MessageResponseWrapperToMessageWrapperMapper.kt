/*
 * Converts a messaging-core MessageResponseWrapper into the conversation domain's MessageWrapper.
 * The message object is passed through as is, and only the rights are translated by the injected
 * CommunicationRightsDomainMapper.
 */
package de.bravivan.messenger.conversation.domain.mapper

import de.bravivan.messenger.communication.core.rights.domain.mapper.CommunicationRightsDomainMapper
import de.bravivan.messenger.conversation.domain.model.MessageWrapper
import de.bravivan.messenger.messagingcore.data.model.MessageResponseWrapper
import app.mapping.Mapper

class MessageResponseWrapperToMessageWrapperMapper(private val communicationRightsDomainMapper: CommunicationRightsDomainMapper) : Mapper<MessageResponseWrapper, MessageWrapper> {
    override fun map(from: MessageResponseWrapper): MessageWrapper =
        MessageWrapper(from.message, communicationRightsDomainMapper.map(from.rights))
}
