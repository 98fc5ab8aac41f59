/*
 * Models each chat message as a list item that pairs a Message with a ready-made time string and
 * reports its own view type. Each concrete item hands itself to a matching
 * MessageGroupViewHolderFactory method, so the factory gets the concrete type without casting. All
 * Like variants share one factory call, and each other variant has its own.
 */
package de.bravivan.messaging.base.view.model

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import de.bravivan.mysong.contract.domain.model.Song
import messaging.messagegroup.MessageGroupViewHolderFactory

/**
 * The message property is narrowed to a specific Message subtype in each implementation; time is a
 * plain String, so formatting happens before an item is built.
 */
interface MessageListItem : TypedMessageListItem {
    val message: Message
    val time: String

    /**
     * Each Like variant narrows message to one LikeMessage subtype. Generic accepts any
     * LikeMessage, so it can also hold a message that another variant would fit.
     */
    interface Like : MessageListItem {

        data class CompatibilityInsight(
            override val message: Message.LikeMessage.CompatibilityInsightLikeMessage,
            override val time: String,
        ) : Like

        /**
         * Loading and Content wrap the same SongLikeMessage type; only Content carries the
         * resolved Song, so one message can move from Loading to Content once its song is known.
         */
        interface MySong : Like {

            data class Loading(
                override val message: Message.LikeMessage.SongLikeMessage,
                override val time: String,
            ) : MySong

            data class Content(
                override val message: Message.LikeMessage.SongLikeMessage,
                override val time: String,
                val song: Song,
            ) : MySong
        }

        /**
         * The highlight travels with the message so the factory and views need no separate lookup.
         */
        data class CydaLor(
            override val message: Message.LikeMessage.CydaLorLikeMessage,
            override val time: String,
            val highlight: CydaLorItem,
        ) : Like

        data class Generic(
            override val message: Message.LikeMessage,
            override val time: String,
        ) : Like

        /**
         * One override covers every Like variant; the factory receives this and tells
         * CompatibilityInsight, MySong, CydaLor and Generic apart itself.
         */
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory): Int =
            listItemTypeFactory.getLikeViewType(this)
    }

    /**
     * authorIsScammer comes first in the constructor, so positional calls must pass the flag
     * before message and time.
     */
    data class Freetext(
        val authorIsScammer: Boolean,
        override val message: Message.FreeTextMessage,
        override val time: String,
    ) : MessageListItem {
        /**
         * Adding a new non-Like variant also needs a matching factory method, because each
         * override calls one factory method typed to its own item.
         */
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory): Int =
            listItemTypeFactory.getFreetextViewType(this)
    }

    data class IcebreakerRequest(
        override val message: Message.IcebreakerRequestMessage,
        override val time: String,
    ) : MessageListItem {
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory): Int =
            listItemTypeFactory.getIcebreakerRequestViewType(this)
    }

    data class IcebreakerResponse(
        override val message: Message.IcebreakerResponseMessage,
        override val time: String,
    ) : MessageListItem {
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory): Int =
            listItemTypeFactory.getIcebreakerResponseViewType(this)
    }

    data class MutualMatch(
        override val message: Message.MutualMatchMessage,
        override val time: String,
    ) : MessageListItem {
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory): Int =
            listItemTypeFactory.getMutualMatchViewType(this)
    }

    data class Rejection(
        override val message: Message.RejectionMessage,
        override val time: String,
    ) : MessageListItem {
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory): Int =
            listItemTypeFactory.getRejectionViewType(this)
    }

    data class Smile(
        override val message: Message.SmileMessage,
        override val time: String,
    ) : MessageListItem {
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory): Int =
            listItemTypeFactory.getSmileViewType(this)
    }
}
