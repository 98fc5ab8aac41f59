/*
 * Closed set of message kinds, each carrying shared MessageMetaData plus its own payload.
 * Exhaustive when expressions over it cover every variant without an else branch.
 */
package de.bravivan.communication.messaging.domain.model

sealed class TypedMessageItem {
    abstract val metaData: MessageMetaData

    /**
     * Recomputed from the sender on each access. Only PARTNER gives true, so USER and SYSTEM
     * messages both count as not incoming.
     */
    val isIncoming: Boolean
        get() = (this.metaData.sender == MessageSender.PARTNER)

    data class FreeText(
        val message: String,
        val obfuscated: Boolean,
        val subject: String = "",
        override val metaData: MessageMetaData,
    ) : TypedMessageItem()

    data class Rejection(val message: String, override val metaData: MessageMetaData) :
        TypedMessageItem()

    /**
     * photoReleaseUrls defaults to an empty list, so a release can be built from just chiffre and
     * metadata.
     */
    data class PhotoRelease(
        val chiffre: String,
        val photoReleaseUrls: List<String> = emptyList(),
        override val metaData: MessageMetaData,
    ) : TypedMessageItem()

    data class Smile(override val metaData: MessageMetaData) : TypedMessageItem()

    data class Like(
        val text: String,
        val title: String,
        override val metaData: MessageMetaData,
    ) : TypedMessageItem()


    data class IceBreakerRequest(
        val icebreaker: IcebreakerMessageItem,
        override val metaData: MessageMetaData,
        val answered: Boolean,
    ) : TypedMessageItem()

    data class IceBreakerResponse(
        val icebreaker: IcebreakerMessageItem,
        override val metaData: MessageMetaData,
    ) : TypedMessageItem()

    data class MutualMatch(
        val text: String,
        val title: String,
        override val metaData: MessageMetaData,
    ) : TypedMessageItem()
}
