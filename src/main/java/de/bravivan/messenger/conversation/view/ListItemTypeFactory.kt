package de.bravivan.messenger.conversation.view

import de.bravivan.messenger.conversation.data.model.MessageListDecorator
import de.bravivan.messenger.conversation.data.model.TypedMessageGroup

/**
 * Gives the view type of each kind of row of the message list. Each row calls the method for its
 * own class (double dispatch), so adding a kind of row means adding a method here.
 */
interface ListItemTypeFactory {

    fun dateSeparator(dateSeparator: MessageListDecorator.DateSeparator): Int

    fun loadMore(loadMore: MessageListDecorator.LoadMore): Int

    fun typeForSmileGroup(group: TypedMessageGroup.SmileMessageGroup): Int

    fun typeForLikeGroup(group: TypedMessageGroup.LikeMessageGroup): Int

    fun typeForFreeTextGroup(group: TypedMessageGroup.FreeTextMessageGroup): Int

    fun typeForIceBreakerRequestGroup(group: TypedMessageGroup.IceBreakerRequestMessageGroup): Int

    fun typeForIceBreakerResponseGroup(group: TypedMessageGroup.IceBreakerResponseMessageGroup): Int

    fun typeForRejectionGroup(group: TypedMessageGroup.RejectionMessageGroup): Int

    fun typeForPhotoReleaseGroup(group: TypedMessageGroup.PhotoReleaseMessageGroup): Int

    fun typeForPremiumTeaserGroup(group: TypedMessageGroup.PremiumTeaserMessageGroup): Int
}
