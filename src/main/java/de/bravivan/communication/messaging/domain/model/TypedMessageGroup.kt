/*
 * Models a message group as a closed set of variants, each with one required primary item, shared
 * metadata and an optional subject; some variants also carry optional photo-release or free-text
 * items. Optional parts default to null, so callers need supply only metadata and the primary
 * item. Because the class is sealed, a `when` over a group can be exhaustive. Direction is read
 * from the shared metadata by isIncoming.
 */
package de.bravivan.communication.messaging.domain.model

sealed class TypedMessageGroup {

    abstract val metaData: MessageMetaData
    abstract val subject: String?

    data class FreeTextMessageGroup(
        override val metaData: MessageMetaData,
        val freeText: TypedMessageItem.FreeText,
        val photoRelease: TypedMessageItem.PhotoRelease? = null,
        override val subject: String? = null
    ) : TypedMessageGroup()

    /**
     * Request and response ice breakers have the same shape but are separate types, so a `when`
     * can tell them apart.
     */
    data class IceBreakerRequestMessageGroup(
        override val metaData: MessageMetaData,
        val iceBreaker: TypedMessageItem.IceBreakerRequest,
        val photoRelease: TypedMessageItem.PhotoRelease? = null,
        override val subject: String? = null
    ) : TypedMessageGroup()

    data class IceBreakerResponseMessageGroup(
        override val metaData: MessageMetaData,
        val iceBreaker: TypedMessageItem.IceBreakerResponse,
        val photoRelease: TypedMessageItem.PhotoRelease? = null,
        override val subject: String? = null
    ) : TypedMessageGroup()

    data class LikeMessageGroup(
        override val metaData: MessageMetaData,
        val like: TypedMessageItem.Like,
        override val subject: String? = null
    ) : TypedMessageGroup()

    data class MutualMatchMessageGroup(
        override val metaData: MessageMetaData,
        val mutualMatch: TypedMessageItem.MutualMatch,
        override val subject: String? = null
    ) : TypedMessageGroup()

    /**
     * Mirrors FreeTextMessageGroup with the roles swapped: the photo release is required and free
     * text is optional.
     */
    data class PhotoReleaseMessageGroup(
        override val metaData: MessageMetaData,
        val photoRelease: TypedMessageItem.PhotoRelease,
        val freeText: TypedMessageItem.FreeText? = null,
        override val subject: String? = null
    ) : TypedMessageGroup()

    data class RejectionMessageGroup(
        override val metaData: MessageMetaData,
        val rejection: TypedMessageItem.Rejection,
        override val subject: String? = null
    ) : TypedMessageGroup()

    /**
     * The only variant that can carry both free text and a photo release next to its primary item.
     */
    data class SmileMessageGroup(
        override val metaData: MessageMetaData,
        val smile: TypedMessageItem.Smile,
        val freeText: TypedMessageItem.FreeText? = null,
        val photoRelease: TypedMessageItem.PhotoRelease? = null,
        override val subject: String? = null,
    ) : TypedMessageGroup()

    /**
     * True only for a PARTNER sender; any other sender counts as outgoing. It is computed from
     * metaData on each read.
     */
    val isIncoming: Boolean
        get() = metaData.sender == MessageSender.PARTNER
}
