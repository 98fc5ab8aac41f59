/*
 * Represents a conversation message as one of eight typed variants. Each variant carries its own
 * payload fields plus the shared MessageMetaData. Because the hierarchy is sealed, callers can
 * match on the concrete subclass, and the base class derives the direction once for all variants.
 */
package de.bravivan.messenger.conversation.data.model

import de.bravivan.core.models.Gender
import de.bravivan.messenger.model.IceBreaker

/**
 * Every subclass must override metaData, since isIncoming reads it for all variants.
 */
sealed class TypedMessageItem {
    abstract val metaData: MessageMetaData

    data class FreeText(
        val message: String,
        val obfuscated: Boolean,
        val subject: String = "",
        override val metaData: MessageMetaData,
    ) : TypedMessageItem()

    data class Like(val message: String, override val metaData: MessageMetaData) : TypedMessageItem()

    data class Smile(override val metaData: MessageMetaData) : TypedMessageItem()

    data class PhotoRelease(
        val chiffre: String,
        val gender: Gender,
        val photoReleaseUrls: List<String> = emptyList(),
        override val metaData: MessageMetaData,
    ) : TypedMessageItem()

    data class Rejection(val message: String, override val metaData: MessageMetaData) :
        TypedMessageItem()

    /**
     * Because answered defaults to false, a request built without it counts as unanswered.
     */
    data class IceBreakerRequest(
        val iceBreaker: IceBreaker,
        override val metaData: MessageMetaData,
        val answered: Boolean = false,
    ) : TypedMessageItem()

    data class IceBreakerResponse(
        val iceBreaker: IceBreaker,
        override val metaData: MessageMetaData,
    ) : TypedMessageItem()

    data class PremiumTeaser(
        val photoUrls: List<String>,
        val body: String,
        val gender: Gender,
        override val metaData: MessageMetaData,
    ) : TypedMessageItem()

    /**
     * This is true only for INCOMING, so any other direction value yields false.
     */
    val isIncoming get() = metaData.direction == MessageDirection.INCOMING
}
