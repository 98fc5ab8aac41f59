/*
 * Models one conversation row that pairs a required message item of a single kind with shared
 * metadata, and on some variants optional free-text or photo-release items. Each variant's type
 * method hands itself to the matching visit method of a ListItemTypeFactory, so the factory picks
 * the row type without casting. isIncoming is worked out from metaData on every read.
 */
package de.bravivan.messenger.conversation.view.model

import mg.ListItemTypeFactory

/**
 * Being sealed, a when over these variants can be exhaustive with no else branch.
 */
sealed class TypedMessageGroup() : TypedMessageListItem {

    abstract val metaData: MessageMetaData
    /**
     * Not stored, so it is left out of each variant's equals and copy; it is true only for
     * INCOMING, and any other direction gives false.
     */
    val isIncoming
        get() = metaData.direction == MessageDirection.INCOMING

    /**
     * A smile sent alone leaves freeText and photoRelease null through their defaults; data class
     * equality compares all four fields.
     */
    data class SmileMessageGroup(
        override val metaData: MessageMetaData,
        val smile: TypedMessageItem.Smile,
        val freeText: TypedMessageItem.FreeText? = null,
        val photoRelease: TypedMessageItem.PhotoRelease? = null
    ) : TypedMessageGroup() {
        /**
         * Double dispatch: the override fixes which visit method runs, so adding a variant means
         * adding a visit method to the factory.
         */
        override fun type(listItemTypeFactory: ListItemTypeFactory) =
            listItemTypeFactory.visitSmileMessageGroup(this)
    }

    data class LikeMessageGroup(
        override val metaData: MessageMetaData,
        val like: TypedMessageItem.Like,
    ) : TypedMessageGroup() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) =
            listItemTypeFactory.visitLikeMessageGroup(this)
    }

    /**
     * Free text is required here and a photo release optional, while PhotoReleaseMessageGroup has
     * the reverse, so which item is required decides the variant.
     */
    data class FreeTextMessageGroup(
        override val metaData: MessageMetaData,
        val freeText: TypedMessageItem.FreeText,
        val photoRelease: TypedMessageItem.PhotoRelease? = null
    ) : TypedMessageGroup() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) =
            listItemTypeFactory.visitFreeTextMessageGroup(this)
    }

    data class IceBreakerRequestMessageGroup(
        override val metaData: MessageMetaData,
        val iceBreaker: TypedMessageItem.IceBreakerRequest,
        val photoRelease: TypedMessageItem.PhotoRelease? = null
    ) : TypedMessageGroup() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) =
            listItemTypeFactory.visitIceBreakerRequestMessageGroup(this)
    }

    data class IceBreakerResponseMessageGroup(
        override val metaData: MessageMetaData,
        val iceBreaker: TypedMessageItem.IceBreakerResponse,
        val photoRelease: TypedMessageItem.PhotoRelease? = null
    ) : TypedMessageGroup() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) =
            listItemTypeFactory.visitIceBreakerResponseMessageGroup(this)
    }

    data class RejectionMessageGroup(
        override val metaData: MessageMetaData,
        val rejection: TypedMessageItem.Rejection
    ) : TypedMessageGroup() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) =
            listItemTypeFactory.visitRejectionMessageGroup(this)
    }

    data class PhotoReleaseMessageGroup(
        override val metaData: MessageMetaData,
        val photoRelease: TypedMessageItem.PhotoRelease,
        val freeText: TypedMessageItem.FreeText? = null
    ) : TypedMessageGroup() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) =
            listItemTypeFactory.visitPhotoReleaseMessageGroup(this)
    }

    /**
     * The teaser and rejection variants carry no optional companion items.
     */
    data class PremiumTeaserMessageGroup(
        override val metaData: MessageMetaData,
        val premiumTeaserItem: TypedMessageItem.PremiumTeaser
    ): TypedMessageGroup() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) =
            listItemTypeFactory.visitPremiumTeaserMessageGroup(this)
    }

    data class ProfileUnlockTeaserMessageGroup(
        override val metaData: MessageMetaData,
        val profileUnlockTeaserItem: TypedMessageItem.ProfileUnlockTeaser
    ): TypedMessageGroup() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) =
            listItemTypeFactory.visitProfileUnlockTeaserMessageGroup(this)
    }
}
