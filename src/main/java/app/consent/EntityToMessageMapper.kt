/*
 * Turns stored MessageEntity rows into the domain Message hierarchy. toMessage first parses the
 * raw type string into a MessageType, then dispatches to one builder per message kind. Every
 * builder parses the raw sender string the same way and turns the stored timestamp into a Date.
 * Like variants that need an extra identifier fall back to a generic like when it is null, and
 * missing text or title become empty strings, so partial rows still map.
 */
package app.consent

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.contract.messaging.domain.model.MessageSender
import de.bravivan.communication.messaging.data.local.model.MessageEntity
import de.bravivan.communication.messaging.domain.model.MessageType
import de.bravivan.mysong.contract.domain.model.SongState
import app.communication.rights.FreeTextMitigationMapper
import app.util.toBooleanOrFalse
import java.util.Date

class EntityToMessageMapper(
    private val freeTextMitigationDomainMapper: FreeTextMitigationMapper
) {

    // Unrecognized like variants fall back to LIKE, everything else to UNKNOWN.
    private fun parseMessageType(entity: MessageEntity): MessageType =
        entity.messageType.takeIf { it.contains("LIKE") }?.let {
            // This branch is reached only when the type string contains LIKE, and it always yields
            // a value, so the UNKNOWN fallback below never applies to such strings; for example, a
            // stored "LIKE_VIDEO" that is not an enum constant becomes LIKE.
            try {
                MessageType.valueOf(entity.messageType)
            } catch (e: java.lang.IllegalArgumentException) {
                MessageType.LIKE
            }
        } ?: try {
            // valueOf is case sensitive, so "text" or an unlisted value such as "VOICE" ends up as
            // UNKNOWN, which toMessage renders as free text.
            MessageType.valueOf(entity.messageType)
        } catch (e: IllegalArgumentException) {
            MessageType.UNKNOWN
        }

    private fun parseSender(entity: MessageEntity): MessageSender {
        return try {
            // An unrecognized sender string is treated as SYSTEM rather than failing the whole
            // mapping.
            MessageSender.valueOf(entity.sender)
        } catch (e: IllegalArgumentException) {
            MessageSender.SYSTEM
        }
    }

    /**
     * A compatibility like without insightIdentifier degrades to a generic like, keeping text and
     * title but losing the insight link.
     */
    private fun mapCompatibilityLike(entity: MessageEntity): Message =
        entity.insightIdentifier?.let { identifier ->
            Message.LikeMessage.CompatibilityInsightLikeMessage(
                messageId = entity.messageId,
                sender = parseSender(entity),
                date = Date(entity.timestamp),
                read = entity.read,
                text = entity.text ?: "",
                title = entity.title ?: "",
                insightId = identifier
            )
        } ?: mapGenericLike(entity)

    /**
     * Used for the TEXT, ARCHIVED, IMAGE_RELEASE and UNKNOWN types; the stored mitigation action,
     * which can be null, is handed to FreeTextMitigationMapper to produce the domain value.
     */
    private fun mapFreeText(entity: MessageEntity) =
        Message.FreeTextMessage(
            messageId = entity.messageId,
            sender = parseSender(entity),
            date = Date(entity.timestamp),
            read = entity.read,
            text = entity.text ?: "",
            obfuscated = entity.obfuscated,
            freeTextMitigation = freeTextMitigationDomainMapper.map(entity.mitigationAction)
        )

    private fun mapGenericLike(entity: MessageEntity) =
        Message.LikeMessage.GenericLikeMessage(
            messageId = entity.messageId,
            sender = parseSender(entity),
            date = Date(entity.timestamp),
            read = entity.read,
            text = entity.text ?: "",
            title = entity.title ?: ""
        )

    /**
     * A missing icebreakerId is stored in the message as an empty string.
     */
    private fun mapIcebreakerRequest(entity: MessageEntity): Message =
        Message.IcebreakerRequestMessage(
            messageId = entity.messageId,
            sender = parseSender(entity),
            date = Date(entity.timestamp),
            read = entity.read,
            icebreakerId = entity.icebreakerId ?: "",
            answered = entity.answered
        )

    private fun mapIcebreakerResponse(entity: MessageEntity): Message =
        Message.IcebreakerResponseMessage(
            messageId = entity.messageId,
            sender = parseSender(entity),
            date = Date(entity.timestamp),
            read = entity.read,
            icebreakerId = entity.icebreakerId ?: "",
            matchingImageCount = entity.matchingImageCount
        )

    /**
     * Used for LIKE_HIGHLIGHT; a row without lifestyleId falls back to a generic like, and
     * isSimilarity is converted with toBooleanOrFalse.
     */
    private fun mapLifestyleLike(entity: MessageEntity): Message =
        entity.lifestyleId?.let { lifestyleId ->
            Message.LikeMessage.CydaLorLikeMessage(
                messageId = entity.messageId,
                sender = parseSender(entity),
                date = Date(entity.timestamp),
                read = entity.read,
                text = entity.text ?: "",
                title = entity.title ?: "",
                lifestyleId = lifestyleId,
                isSimilarity = entity.isSimilarity.toBooleanOrFalse()
            )
        } ?: mapGenericLike(entity)

    private fun mapMutualMatch(entity: MessageEntity) =
        Message.MutualMatchMessage(
            messageId = entity.messageId,
            sender = parseSender(entity),
            date = Date(entity.timestamp),
            read = entity.read,
            title = entity.title ?: "",
            text = entity.text ?: ""
        )

    /**
     * The song state starts as MetadataLoading holding only the id; a row without songId falls
     * back to a generic like.
     */
    private fun mapSongLike(entity: MessageEntity): Message =
        entity.songId?.let { songId ->
            Message.LikeMessage.SongLikeMessage(
                messageId = entity.messageId,
                sender = parseSender(entity),
                date = Date(entity.timestamp),
                read = entity.read,
                text = entity.text ?: "",
                title = entity.title ?: "",
                songState = SongState.MetadataLoading(songId)
            )
        } ?: mapGenericLike(entity)

    private fun mapRejection(entity: MessageEntity) =
        Message.RejectionMessage(
            messageId = entity.messageId,
            sender = parseSender(entity),
            date = Date(entity.timestamp),
            read = entity.read,
            text = entity.text ?: "",
            obfuscated = entity.obfuscated
        )

    /**
     * Smiles carry only id, sender, date and read flag; any stored text or title is dropped.
     */
    private fun mapSmile(entity: MessageEntity) =
        Message.SmileMessage(
            messageId = entity.messageId,
            sender = parseSender(entity),
            date = Date(entity.timestamp),
            read = entity.read
        )

    /**
     * The when is an expression over the enum, so it must stay exhaustive: adding a MessageType
     * constant fails compilation until it gets a branch here. Several types share one builder; for
     * example, SMILE and SMILE_BACK both become SmileMessage.
     */
    fun toMessage(message: MessageEntity): Message = when (parseMessageType(message)) {
        MessageType.TEXT,
        MessageType.ARCHIVED,
        MessageType.UNKNOWN,
        MessageType.IMAGE_RELEASE -> mapFreeText(message)
        MessageType.REJECTION -> mapRejection(message)
        MessageType.LIKE,
        MessageType.LIKE_ABOUTME,
        MessageType.LIKE_LIFESTYLE,
        MessageType.LIKE_STATEMENT,
        MessageType.LIKE_PHOTOS,
        MessageType.LIKE_PROFILE -> mapGenericLike(message)
        MessageType.LIKE_COMPATIBILITY -> mapCompatibilityLike(message)
        MessageType.LIKE_HIGHLIGHT -> mapLifestyleLike(message)
        MessageType.LIKE_MY_SONG -> mapSongLike(message)
        MessageType.SMILE,
        MessageType.SMILE_BACK -> mapSmile(message)
        MessageType.ICEBREAKER_REQUEST -> mapIcebreakerRequest(message)
        MessageType.ICEBREAKER_RESPONSE -> mapIcebreakerResponse(message)
        MessageType.MUTUAL_MATCH -> mapMutualMatch(message)
    }
}
