/*
 * Models each conversation message as one closed set of variants, each pairing shared
 * MessageMetaData with its own payload, so code handling a message can branch exhaustively over
 * the subclasses with a when expression.
 */
package de.bravivan.communication.conversation.view.model

import de.bravivan.communication.messaging.domain.model.IcebreakerMessageItem

sealed class TypedMessageItem {
    abstract val metaData: MessageMetaData

    /**
     * Incoming is decided only by metaData.direction equalling INCOMING; any other direction
     * counts as not incoming.
     */
    fun isIncoming() = metaData.direction == MessageDirection.INCOMING

    data class PhotoRelease(
        val chiffre: String,
        val photoReleaseUrls: List<String> = emptyList(),
        override val metaData: MessageMetaData
    ) : TypedMessageItem()

    data class Rejection(
        val message: String,
        override val metaData: MessageMetaData
    ) : TypedMessageItem()

    data class FreeText(
        val message: String,
        val obfuscated: Boolean,
        val subject: String = "",
        override val metaData: MessageMetaData
    ) : TypedMessageItem()

    data class Smile(override val metaData: MessageMetaData) : TypedMessageItem()

    data class Like(
        val text: String,
        val title: String,
        override val metaData: MessageMetaData
    ) : TypedMessageItem()

    /**
     * A request built without answered starts as false until a copy sets it.
     */
    data class IceBreakerRequest(
        val icebreaker: IcebreakerMessageItem,
        override val metaData: MessageMetaData,
        val answered: Boolean = false
    ) : TypedMessageItem()

    data class IceBreakerResponse(
        val icebreaker: IcebreakerMessageItem,
        override val metaData: MessageMetaData
    ) : TypedMessageItem()
}
