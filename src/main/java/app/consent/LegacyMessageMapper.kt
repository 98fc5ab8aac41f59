/*
 * Converts a legacy remote message for one partner into a MessageEntity. It derives sender and
 * read state from the header status and fills the fields the legacy format lacks with null, false
 * or zero.
 */
package app.consent

import de.bravivan.communication.contract.messaging.domain.model.MessageSender
import de.bravivan.communication.messaging.data.local.model.MessageEntity
import de.bravivan.communication.messaging.data.remote.model.LegacyMessageResponse
import de.bravivan.communication.messaging.domain.model.MessageStatus

class LegacyMessageMapper {

    private fun isIncomingStatus(status: MessageStatus): Boolean {
        return status == MessageStatus.RECEIVED || status == MessageStatus.READ || status == MessageStatus.ANSWERED
    }

    /**
     * Sender is PARTNER for RECEIVED, READ or ANSWERED and USER for any other status, and read is
     * true only for READ_BY_RECEIVER. Text takes the first non-null of text, personal body and
     * standard body. matchingImageCount is 0 when there is no icebreaker or no url list.
     */
    fun toMessageEntity(partnerId: String, message: LegacyMessageResponse): MessageEntity =
        MessageEntity(
            partnerChiffre = partnerId,
            messageId = message.messageHeader.messageId,
            messageType = message.messageHeader.messageType,
            timestamp = message.messageHeader.sent.time,
            read = message.messageHeader.status == MessageStatus.READ_BY_RECEIVER,
            sender = (if (isIncomingStatus(message.messageHeader.status)) MessageSender.PARTNER else MessageSender.USER).name,
            title = message.title,
            text = message.text ?: message.personalMessageBody ?: message.standardMessageBody,
            obfuscated = message.messageHeader.bodyObfuscated,
            mitigationAction = message.messageHeader.mitigation?.action,
            icebreakerId = message.iceBreaker?.iceBreakerId,
            answered = false,
            matchingImageCount = message.iceBreaker?.matchingImageUrls?.size ?: 0,
            lifestyleId = null,
            isSimilarity = false,
            insightIdentifier = null,
            songId = null
        )
}
