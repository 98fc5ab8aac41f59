package mg

import de.bravivan.messenger.conversation.view.model.MessageListDecorator
import de.bravivan.messenger.conversation.view.model.TypedMessageGroup

/**
 * Gives the view type of each kind of entry of the message list. Each entry calls the method for
 * its own class (double dispatch), so adding a kind of entry means adding a method here.
 */
interface ListItemTypeFactory {

    fun type(loadMore: MessageListDecorator.LoadMore): Int

    fun type(dateSeparator: MessageListDecorator.DateSeparator): Int

    fun visitSmileMessageGroup(group: TypedMessageGroup.SmileMessageGroup): Int

    fun visitLikeMessageGroup(group: TypedMessageGroup.LikeMessageGroup): Int

    fun visitFreeTextMessageGroup(group: TypedMessageGroup.FreeTextMessageGroup): Int

    fun visitIceBreakerRequestMessageGroup(group: TypedMessageGroup.IceBreakerRequestMessageGroup): Int

    fun visitIceBreakerResponseMessageGroup(group: TypedMessageGroup.IceBreakerResponseMessageGroup): Int

    fun visitRejectionMessageGroup(group: TypedMessageGroup.RejectionMessageGroup): Int

    fun visitPhotoReleaseMessageGroup(group: TypedMessageGroup.PhotoReleaseMessageGroup): Int

    fun visitPremiumTeaserMessageGroup(group: TypedMessageGroup.PremiumTeaserMessageGroup): Int

    fun visitProfileUnlockTeaserMessageGroup(group: TypedMessageGroup.ProfileUnlockTeaserMessageGroup): Int
}
