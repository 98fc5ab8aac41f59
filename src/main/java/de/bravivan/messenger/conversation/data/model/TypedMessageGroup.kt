/*
 * Models conversation list entries in which one required message item carries shared metadata and,
 * for some variants, an optional free text or photo release item. Each variant hands itself to a
 * ListItemTypeFactory method written for its own class, so the factory picks the list item type
 * without runtime type checks. Incoming or outgoing status comes from the metadata each group
 * holds.
 */
package de.bravivan.messenger.conversation.data.model

import de.bravivan.messenger.conversation.view.ListItemTypeFactory

/**
 * Because the class is sealed, a when expression over a group covers every case only if it names
 * each of the eight subclasses.
 */
sealed class TypedMessageGroup : TypedMessageListItem {
    abstract val metaData: MessageMetaData

    /**
     * Computed on each access, so it is false for any direction other than INCOMING.
     */
    val isIncoming: Boolean
        get() = metaData.direction == MessageDirection.INCOMING

    /**
     * Only the smile is required, and the two companion items default to null when absent.
     */
    data class SmileMessageGroup(
        override val metaData: MessageMetaData,
        val smile: TypedMessageItem.Smile,
        val freeText: TypedMessageItem.FreeText? = null,
        val photoRelease: TypedMessageItem.PhotoRelease? = null
    ) : TypedMessageGroup() {
        /**
         * Adding a new subclass means adding a matching typeFor method to the factory, because
         * each group calls only its own method.
         */
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int = listItemTypeFactory.typeForSmileGroup(this)
    }

    data class LikeMessageGroup(
        override val metaData: MessageMetaData,
        val like: TypedMessageItem.Like
    ) : TypedMessageGroup() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int =
            listItemTypeFactory.typeForLikeGroup(this)
    }

    /**
     * Photo release is an optional companion here, while PhotoReleaseMessageGroup makes it the
     * main item.
     */
    data class FreeTextMessageGroup(
        override val metaData: MessageMetaData,
        val freeText: TypedMessageItem.FreeText,
        val photoRelease: TypedMessageItem.PhotoRelease? = null
    ) : TypedMessageGroup() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int =
            listItemTypeFactory.typeForFreeTextGroup(this)
    }

    data class IceBreakerRequestMessageGroup(
        override val metaData: MessageMetaData,
        val iceBreaker: TypedMessageItem.IceBreakerRequest,
        val photoRelease: TypedMessageItem.PhotoRelease? = null
    ) : TypedMessageGroup() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int =
            listItemTypeFactory.typeForIceBreakerRequestGroup(this)
    }

    data class IceBreakerResponseMessageGroup(
        override val metaData: MessageMetaData,
        val iceBreaker: TypedMessageItem.IceBreakerResponse,
        val photoRelease: TypedMessageItem.PhotoRelease? = null
    ) : TypedMessageGroup() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int =
            listItemTypeFactory.typeForIceBreakerResponseGroup(this)
    }

    /**
     * Like LikeMessageGroup, this group holds exactly one item and has no optional companions.
     */
    data class RejectionMessageGroup(
        override val metaData: MessageMetaData,
        val rejection: TypedMessageItem.Rejection
    ) : TypedMessageGroup() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int =
            listItemTypeFactory.typeForRejectionGroup(this)
    }

    data class PhotoReleaseMessageGroup(
        override val metaData: MessageMetaData,
        val photoRelease: TypedMessageItem.PhotoRelease,
        val freeText: TypedMessageItem.FreeText? = null
    ) : TypedMessageGroup() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int =
            listItemTypeFactory.typeForPhotoReleaseGroup(this)
    }

    /**
     * As data classes, two groups are equal only when their metadata and all items are equal.
     */
    data class PremiumTeaserMessageGroup(
        override val metaData: MessageMetaData,
        val premiumTeaserItem: TypedMessageItem.PremiumTeaser,
    ) : TypedMessageGroup() {
        override fun type(listItemTypeFactory: ListItemTypeFactory): Int =
            listItemTypeFactory.typeForPremiumTeaserGroup(this)
    }
}
