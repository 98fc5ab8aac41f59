/*
 * Wraps each kind of typed message group in a list item that dispatches to the factory's matching
 * visit method, passing itself. The factory therefore picks per-item behaviour without a when or
 * cast. The sealed class keeps the set of variants closed, and each variant narrows group to the
 * matching TypedMessageGroup subtype.
 */
package de.bravivan.messaging.base.view.model

import messaging.messagegroup.MessageGroupViewHolderFactory as ListItemTypeFactory
import de.bravivan.communication.messaging.domain.model.TypedMessageGroup

sealed class TypedMessageGroupListItem : TypedMessageListItem {
    /**
     * Each subclass overrides group with a narrower TypedMessageGroup subtype, so the visit method
     * receives the concrete group type.
     */
    abstract val group: TypedMessageGroup

    /**
     * Freetext is the only variant with extra state. As a data class, items with equal groups but
     * different showProfileUnlockCarrot values compare unequal.
     */
    data class Freetext(
        override val group: TypedMessageGroup.FreeTextMessageGroup,
        val showProfileUnlockCarrot: Boolean
    ) : TypedMessageGroupListItem() {
        /**
         * Returns whatever visitFreetext returns. Adding a variant needs a matching visit method
         * on the factory.
         */
        override fun type(listItemTypeFactory: ListItemTypeFactory) = listItemTypeFactory.visitFreetext(this)
    }

    data class IcebreakerRequest(override val group: TypedMessageGroup.IceBreakerRequestMessageGroup) : TypedMessageGroupListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) = listItemTypeFactory.visitIcebreakerRequest(this)
    }

    data class IcebreakerResponse(override val group: TypedMessageGroup.IceBreakerResponseMessageGroup) : TypedMessageGroupListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) = listItemTypeFactory.visitIcebreakerResponse(this)
    }

    data class Like(override val group: TypedMessageGroup.LikeMessageGroup) : TypedMessageGroupListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) = listItemTypeFactory.visitLike(this)
    }

    data class MutualMatch(override val group: TypedMessageGroup.MutualMatchMessageGroup) : TypedMessageGroupListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) = listItemTypeFactory.visitMutualMatch(this)
    }

    data class PhotoRelease(override val group: TypedMessageGroup.PhotoReleaseMessageGroup) : TypedMessageGroupListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) = listItemTypeFactory.visitPhotoRelease(this)
    }

    data class Rejection(override val group: TypedMessageGroup.RejectionMessageGroup) : TypedMessageGroupListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) = listItemTypeFactory.visitRejection(this)
    }

    /**
     * As in the other single-field variants, equality of Smile items depends only on the wrapped
     * group.
     */
    data class Smile(override val group: TypedMessageGroup.SmileMessageGroup) : TypedMessageGroupListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) = listItemTypeFactory.visitSmile(this)
    }
}
