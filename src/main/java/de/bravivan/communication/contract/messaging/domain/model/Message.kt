/*
 * Defines a closed hierarchy of chat message models in which every variant carries the same id,
 * sender, read flag and date and adds its own payload fields. Because Message and LikeMessage are
 * sealed, a `when` over either can be exhaustive, so adding a variant makes every such branch
 * handle it. As data classes, variants compare, hash and copy by all their constructor fields.
 */
package de.bravivan.communication.contract.messaging.domain.model

import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.mysong.contract.domain.model.SongState
import java.util.Date

sealed interface Message {

    val messageId: String
    val sender: MessageSender
    val read: Boolean
    val date: Date

    /**
     * Derived from sender alone: only PARTNER counts as incoming, and any other MessageSender
     * value gives false. It is computed on each access rather than stored.
     */
    val isIncoming: Boolean
        get() = sender == MessageSender.PARTNER

    data class FreeTextMessage(
        override val messageId: String,
        override val sender: MessageSender,
        override val read: Boolean,
        override val date: Date,
        val text: String,
        val obfuscated: Boolean,
        val freeTextMitigation: FreeTextMitigation
    ) : Message

    /**
     * The request and response variants both carry icebreakerId, which is the only field in this
     * model that links them.
     */
    data class IcebreakerRequestMessage(
        override val messageId: String,
        override val sender: MessageSender,
        override val read: Boolean,
        override val date: Date,
        val icebreakerId: String,
        val answered: Boolean
    ) : Message

    data class IcebreakerResponseMessage(
        override val messageId: String,
        override val sender: MessageSender,
        override val read: Boolean,
        override val date: Date,
        val icebreakerId: String,
        val matchingImageCount: Int
    ) : Message

    data class MutualMatchMessage(
        override val messageId: String,
        override val sender: MessageSender,
        override val read: Boolean,
        override val date: Date,
        val text: String,
        val title: String
    ) : Message

    data class RejectionMessage(
        override val messageId: String,
        override val sender: MessageSender,
        override val read: Boolean,
        override val date: Date,
        val text: String,
        val obfuscated: Boolean
    ) : Message

    /**
     * Has no fields beyond the four shared ones, so two SmileMessages are equal only when id,
     * sender, read and date all match.
     */
    data class SmileMessage(
        override val messageId: String,
        override val sender: MessageSender,
        override val read: Boolean,
        override val date: Date
    ) : Message

    /**
     * A nested sealed group that adds title and text, so a caller can render any like variant from
     * these two fields and branch further only for a variant's extra field.
     */
    sealed interface LikeMessage : Message {
        val title: String
        val text: String

        data class CompatibilityInsightLikeMessage(
            override val messageId: String,
            override val sender: MessageSender,
            override val read: Boolean,
            override val date: Date,
            override val title: String,
            override val text: String,
            val insightId: String,
        ) : LikeMessage

        data class GenericLikeMessage(
            override val messageId: String,
            override val sender: MessageSender,
            override val read: Boolean,
            override val date: Date,
            override val title: String,
            override val text: String,
        ) : LikeMessage

        /**
         * lifestyleId is a Long, while every other id in this hierarchy is a String.
         */
        data class CydaLorLikeMessage(
            override val messageId: String,
            override val sender: MessageSender,
            override val read: Boolean,
            override val date: Date,
            override val title: String,
            override val text: String,
            val lifestyleId: Long,
            val isSimilarity: Boolean,
        ) : LikeMessage

        data class SongLikeMessage(
            override val messageId: String,
            override val sender: MessageSender,
            override val read: Boolean,
            override val date: Date,
            override val title: String,
            override val text: String,
            val songState: SongState
        ) : LikeMessage
    }
}
