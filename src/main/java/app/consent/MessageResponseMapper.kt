/*
 * Copies a current-format remote message into a MessageEntity field by field, tagging it with the
 * partner id it belongs to.
 */
package app.consent

import de.bravivan.communication.messaging.data.local.model.MessageEntity
import de.bravivan.communication.messaging.data.remote.model.MessageResponse

class MessageResponseMapper {

    /**
     * Type and sender stay raw strings here; EntityToMessageMapper parses them later, mapping
     * unknown values to UNKNOWN or SYSTEM. The id is stored in its string form.
     */
    fun toEntity(from: MessageResponse, partnerId: String) =
        MessageEntity(
            messageId = from.id.toString(),
            sender = from.sender,
            read = from.read,
            timestamp = from.sentDate.time,
            messageType = from.type,
            icebreakerId = from.iceBreakerId,
            answered = from.answered,
            matchingImageCount = from.matchingImagesCount,
            title = from.title,
            text = from.text,
            obfuscated = from.obfuscated,
            mitigationAction = from.mitigation?.action,
            partnerChiffre = partnerId,
            lifestyleId = from.lifestyleId,
            isSimilarity = from.isSimilarity,
            insightIdentifier = from.insightIdentifier,
            songId = from.songId
        )
}
