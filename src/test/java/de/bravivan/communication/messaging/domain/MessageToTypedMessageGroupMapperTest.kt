package de.bravivan.communication.messaging.domain

import de.bravivan.communication.messaging.data.local.model.MessageEntity
import de.bravivan.communication.messaging.domain.model.IcebreakerMessageItem
import de.bravivan.communication.messaging.domain.model.MessageMetaData
import de.bravivan.communication.messaging.domain.model.MessageSender
import de.bravivan.communication.messaging.domain.model.TypedMessageGroup
import de.bravivan.communication.messaging.domain.model.TypedMessageItem
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/** How the stored messages of a chat become the groups that the conversation shows. */
class MessageToTypedMessageGroupMapperTest {

    private val mapper = MessageToTypedMessageGroupMapper()

    /**
     * Every entity shares the same message id, the timestamp 1 000 and the text "Hi". Only the
     * type, sender, text and icebreaker id vary.
     */
    private fun entity(type: String, sender: String = "PARTNER", text: String? = "Hi", icebreakerId: String? = null) = MessageEntity(
        partnerChiffre = "p1", messageId = "m1", sender = sender, read = true, timestamp = 1_000, messageType = type,
        title = "t", text = text, obfuscated = false, mitigationAction = null, icebreakerId = icebreakerId, answered = true,
        matchingImageCount = 3, lifestyleId = null, isSimilarity = null, insightIdentifier = null, songId = null,
    )

    /**
     * Date(1_000) equals an entity timestamp of 1 000, so that timestamp is taken as milliseconds.
     */
    private fun meta(sender: MessageSender = MessageSender.PARTNER) = MessageMetaData(Date(1_000), sender, read = true, messageId = "m1")

    @Test
    fun eachMessageKeepsItsOrderAndBecomesTheGroupOfItsType() {
        // The list mapper is used so that the order of the groups is checked as well as their
        // types.
        val groups = MessageEntitiesToTypedMessageGroupsMapper(mapper).map(
            listOf(entity("TEXT"), entity("LIKE_PHOTOS"), entity("ICEBREAKER_REQUEST", sender = "USER", icebreakerId = "ib"))
        )

        assertEquals(
            listOf(
                TypedMessageGroup.FreeTextMessageGroup(meta(), TypedMessageItem.FreeText("Hi", false, metaData = meta())),
                TypedMessageGroup.LikeMessageGroup(meta(), TypedMessageItem.Like("Hi", "t", metaData = meta())),
                TypedMessageGroup.IceBreakerRequestMessageGroup(
                    meta(MessageSender.USER),
                    TypedMessageItem.IceBreakerRequest(icebreaker = IcebreakerMessageItem("ib", matchingImageCount = 3), metaData = meta(MessageSender.USER), answered = true)
                ),
            ),
            groups
        )
    }

    @Test
    fun anUnknownTypeOrSenderIsShownAsSystemFreeTextRatherThanDropped() {
        val expectedMeta = meta(MessageSender.SYSTEM)

        // Lowercase "text" and "partner" are not recognised, so type and sender names match
        // case-sensitively. A null text becomes "".
        assertEquals(
            TypedMessageGroup.FreeTextMessageGroup(expectedMeta, TypedMessageItem.FreeText("", false, metaData = expectedMeta)),
            mapper.map(entity("text", sender = "partner", text = null))
        )
    }
}
