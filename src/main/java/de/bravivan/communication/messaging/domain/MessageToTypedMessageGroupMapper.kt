/*
 * Converts a stored MessageEntity into a TypedMessageGroup for display. map parses the entity's
 * type string into MessageType, then hands off to one private builder per kind. Each builder calls
 * createMetaData once and shares that MessageMetaData between the group and its single item. Null
 * text, title and icebreaker IDs become empty strings. Type or sender strings that do not parse
 * fall back to UNKNOWN and SYSTEM instead of failing.
 */
package de.bravivan.communication.messaging.domain

import de.bravivan.communication.messaging.data.local.model.MessageEntity
import de.bravivan.communication.messaging.domain.model.IcebreakerMessageItem
import de.bravivan.communication.messaging.domain.model.MessageMetaData
import de.bravivan.communication.messaging.domain.model.MessageSender
import de.bravivan.communication.messaging.domain.model.MessageType
import de.bravivan.communication.messaging.domain.model.TypedMessageGroup
import de.bravivan.communication.messaging.domain.model.TypedMessageItem
import app.mapping.Mapper
import java.util.Date

class MessageToTypedMessageGroupMapper : Mapper<MessageEntity, TypedMessageGroup> {

    override fun map(from: MessageEntity): TypedMessageGroup {
        // Missing or unrecognized message types fall back to UNKNOWN
        return (from.messageType?.let {
            // enumValueOf matches the exact constant name, so "LIKE_PHOTOS" parses but
            // "like_photos" throws and is caught here, ending up as UNKNOWN.
            try {
                enumValueOf<MessageType>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: MessageType.UNKNOWN).let {
            // Because when is used as an expression it must cover every MessageType; adding a
            // constant breaks compilation until a branch is added here.
            when (it) {
                MessageType.TEXT, MessageType.ARCHIVED -> mapFreetextMessage(from)
                // IMAGE_RELEASE has no builder of its own and is rendered like an unknown message,
                // as free text.
                MessageType.UNKNOWN, MessageType.IMAGE_RELEASE -> mapUnknownMessage(from)
                MessageType.REJECTION -> mapRejectionMessage(from)
                // All nine like variants collapse into one LikeMessageGroup; the specific variant
                // is not passed on to the builder's output.
                MessageType.LIKE,
                MessageType.LIKE_ABOUTME,
                MessageType.LIKE_LIFESTYLE,
                MessageType.LIKE_STATEMENT,
                MessageType.LIKE_PHOTOS,
                MessageType.LIKE_PROFILE,
                MessageType.LIKE_MY_SONG,
                MessageType.LIKE_COMPATIBILITY,
                MessageType.LIKE_HIGHLIGHT -> mapLikeMessage(from)
                MessageType.SMILE,
                MessageType.SMILE_BACK -> mapSmileMessage(from)
                MessageType.ICEBREAKER_REQUEST -> mapIcebreakerRequestMessage(from)
                MessageType.ICEBREAKER_RESPONSE -> mapIcebreakerResponseMessage(from)
                MessageType.MUTUAL_MATCH -> mapMutualMatchMessage(from)
            }
        }
    }

    private fun mapFreetextMessage(entity: MessageEntity): TypedMessageGroup.FreeTextMessageGroup {
        val metaData = createMetaData(entity)
        return TypedMessageGroup.FreeTextMessageGroup(
            metaData,
            TypedMessageItem.FreeText(entity.text ?: "", entity.obfuscated, metaData = metaData)
        )
    }

    private fun mapLikeMessage(entity: MessageEntity): TypedMessageGroup.LikeMessageGroup {
        val metaData = createMetaData(entity)
        return TypedMessageGroup.LikeMessageGroup(
            metaData,
            TypedMessageItem.Like(entity.text ?: "", entity.title ?: "", metaData = metaData)
        )
    }

    private fun mapRejectionMessage(entity: MessageEntity): TypedMessageGroup.RejectionMessageGroup {
        val metaData = createMetaData(entity)
        return TypedMessageGroup.RejectionMessageGroup(
            metaData,
            TypedMessageItem.Rejection(entity.text ?: "", metaData = metaData)
        )
    }

    /**
     * Smiles carry no text; only the metadata reaches the item.
     */
    private fun mapSmileMessage(entity: MessageEntity): TypedMessageGroup.SmileMessageGroup {
        val metaData = createMetaData(entity)
        return TypedMessageGroup.SmileMessageGroup(
            metaData,
            TypedMessageItem.Smile(metaData = metaData)
        )
    }

    private fun mapIcebreakerRequestMessage(entity: MessageEntity): TypedMessageGroup.IceBreakerRequestMessageGroup {
        val metaData = createMetaData(entity)
        // Only the count is taken from the entity; matchingImageUrls stays empty, so the count is
        // not derived from a list here.
        val iceBreakerMessageItem = IcebreakerMessageItem(iceBreakerId = entity.icebreakerId ?: "", matchingImageCount = entity.matchingImageCount)

        // Requests also carry the entity's answered flag, which the response builder below does
        // not set.
        return TypedMessageGroup.IceBreakerRequestMessageGroup(
            metaData,
            TypedMessageItem.IceBreakerRequest(icebreaker = iceBreakerMessageItem, metaData = metaData, answered = entity.answered)
        )
    }

    private fun mapIcebreakerResponseMessage(entity: MessageEntity): TypedMessageGroup.IceBreakerResponseMessageGroup {
        val metaData = createMetaData(entity)
        val iceBreakerMessageItem = IcebreakerMessageItem(iceBreakerId = entity.icebreakerId ?: "", matchingImageCount = entity.matchingImageCount)

        return TypedMessageGroup.IceBreakerResponseMessageGroup(
            metaData,
            TypedMessageItem.IceBreakerResponse(icebreaker = iceBreakerMessageItem, metaData = metaData)
        )
    }

    private fun mapMutualMatchMessage(entity: MessageEntity): TypedMessageGroup.MutualMatchMessageGroup {
        val metaData = createMetaData(entity)
        return TypedMessageGroup.MutualMatchMessageGroup(
            metaData,
            TypedMessageItem.MutualMatch(entity.text ?: "", entity.title ?: "", metaData = metaData)
        )
    }

    /**
     * Builds the same free-text shape as mapFreetextMessage, so unknown types still show their
     * text, or an empty string.
     */
    private fun mapUnknownMessage(entity: MessageEntity): TypedMessageGroup.FreeTextMessageGroup {
        val metaData = createMetaData(entity)
        return TypedMessageGroup.FreeTextMessageGroup(
            metaData,
            TypedMessageItem.FreeText(entity.text ?: "", entity.obfuscated, metaData = metaData)
        )
    }

    /**
     * Date(Long) reads timestamp as epoch milliseconds. A null or unrecognized sender string falls
     * back to MessageSender.SYSTEM, using the same catch-and-null pattern map uses for types.
     */
    private fun createMetaData(entity: MessageEntity): MessageMetaData {
        return MessageMetaData(
            date = Date(entity.timestamp),
            sender = entity.sender?.let {
                try {
                    enumValueOf<MessageSender>(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: MessageSender.SYSTEM,
            read = entity.read,
            messageId = entity.messageId,
        )
    }
}
