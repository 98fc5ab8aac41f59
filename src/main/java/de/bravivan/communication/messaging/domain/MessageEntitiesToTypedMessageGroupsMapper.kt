/*
 * Maps a list of message entities to typed message groups one to one, handing each element to the
 * single-message mapper and keeping input order.
 */
package de.bravivan.communication.messaging.domain

import app.mapping.Mapper
import de.bravivan.communication.messaging.data.local.model.MessageEntity
import de.bravivan.communication.messaging.domain.model.TypedMessageGroup

internal class MessageEntitiesToTypedMessageGroupsMapper(
    private val messageToTypedMessageGroupMapper: MessageToTypedMessageGroupMapper
) : Mapper<List<MessageEntity>, List<TypedMessageGroup>> {

    /**
     * An empty input list yields an empty result.
     */
    override fun map(from: List<MessageEntity>) = from.map { messageToTypedMessageGroupMapper.map(it) }
}
