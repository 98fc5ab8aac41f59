/*
 * Turns message-list items into RecyclerView view holders, using a layout resource id as the view
 * type in both directions. The get*ViewType and visit* methods map an item's class to a layout id
 * and never read the item itself. createViewHolder later receives that id, inflates the layout
 * through data binding and picks the matching holder, casting the binding to that holder's binding
 * class. Each private create* helper hands a holder only the listeners and shared dependencies it
 * takes, so the two constructor dependencies reach just a few holder kinds.
 */
package messaging.messagegroup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.resources.ids6.LayoutRes
import de.bravivan.messaging.base.view.model.MessageListDecorator
import de.bravivan.messaging.base.view.model.MessageListItem
import de.bravivan.messaging.base.view.model.ProfileUnlockTeaser
import de.bravivan.messaging.base.view.model.SubscriptionTeaser
import de.bravivan.messaging.base.view.model.TypedMessageGroupListItem
import de.bravivan.messaging.base.view.model.UpgradeSubscriptionPhotoTeaser
import de.bravivan.messaging.databinding.ListitemMessagegroupFreetextBinding
import de.bravivan.messaging.databinding.ListitemMessagegroupIcebreakerRequestBinding
import de.bravivan.messaging.databinding.ListitemMessagegroupIcebreakerResponseBinding
import de.bravivan.messaging.databinding.ListitemMessagegroupLikeBinding
import app.bindings.ComposeViewBindingBase as ListitemMessagegroupMutualMatchBinding
import app.bindings.ComposeViewBindingBase2 as ListitemMessagegroupPremiumTeaserBinding
import app.bindings.ComposeViewBindingBase3 as ListitemMessagegroupProfileUnlockTeaserBinding
import app.bindings.LinearLayoutBindingBase as ListitemMessagegroupRejectionBinding
import app.bindings.ComposeViewBindingBase4 as ListitemMessagegroupSmileBinding
import app.bindings.ComposeViewBindingBase5 as ListitemMessagegroupUpgradeSubscriptionTeaserBinding
import app.bindings.ProgressBinding
import app.bindings.TextViewBindingBase
import features.MessageGroupHeaderFactory
import messaging.viewholder.DateSeparatorViewHolder
import messaging.viewholder.FreetextViewHolder
import messaging.viewholder.IcebreakerRequestViewHolder
import messaging.viewholder.IcebreakerResponseViewHolder
import messaging.viewholder.LikeMessageItemViewHolder
import messaging.viewholder.LoadMoreViewHolder
import messaging.viewholder.MutualMatchViewHolder
import messaging.viewholder.ProfileUnlockTeaserViewHolder
import messaging.viewholder.RejectionViewHolder
import messaging.viewholder.SmileViewHolder
import messaging.viewholder.SubscriptionTeaserViewHolder
import messaging.viewholder.UpgradeSubscriptionTeaserViewHolder
import messaging3.MessageFilter
import messaging3.MessagingNavigator
import messaging3.PhotoTeaserClickListener
import tracking.TrackingDispatcher
import viewholder.BaseViewHolder
import viewholder.ViewHolderException

/**
 * Both dependencies are held for the life of the factory and shared by every holder it creates.
 * generalMessageGroupViewModelFactory goes only to freetext and rejection holders, and
 * trackingService only to premium and profile unlock teaser holders.
 */
class MessageGroupViewHolderFactory(private val generalMessageGroupViewModelFactory: MessageGroupHeaderFactory,
                                    private val trackingService: TrackingDispatcher) {


  /**
   * Expects a view type produced earlier by one of the get*ViewType or visit* methods. The three
   * listeners are passed per call rather than stored, so each holder keeps the listeners given
   * when it was built. For example, viewType listitem_messagegroup_smile yields a SmileViewHolder
   * that gets only longClickListener, while clickListener and photoTeaserClickListener go unused
   * for that type.
   */
  fun createViewHolder(viewType: Int, parent: ViewGroup, layoutInflater: LayoutInflater, clickListener: MessagingNavigator, longClickListener: MessageFilter, photoTeaserClickListener: PhotoTeaserClickListener): BaseViewHolder<*> {
    // Inflation happens before the view type is checked, and DataBindingUtil.inflate takes the
    // view type directly as the layout id. attachToRoot is false, so the view is not added to
    // parent here.
    val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, viewType, parent, false)
    // Branches are compared in order against the layout ids. An id matching none of them reaches
    // the else and throws ViewHolderException with the message "LayoutType: " followed by the id.
    // Each branch casts the binding to one class, so a layout whose generated binding is of
    // another class fails with ClassCastException.
    return when {
        viewType == LayoutRes.listitem_messagegroup_rejection -> createRejectionViewHolder(binding, clickListener, longClickListener)
        viewType == LayoutRes.listitem_messagegroup_like -> createLikeViewHolder(binding, clickListener, longClickListener)
        viewType == LayoutRes.listitem_messagegroup_freetext -> createFreetextViewHolder(binding, clickListener, longClickListener)
        viewType == LayoutRes.listitem_messagegroup_smile -> createSmileViewHolder(binding, longClickListener)
        viewType == LayoutRes.listitem_messagegroup_icebreaker_request -> createIcebreakerRequestViewHolder(binding, clickListener, longClickListener)
        viewType == LayoutRes.listitem_messagegroup_icebreaker_response -> createIcebreakerResponseViewHolder(binding, clickListener, longClickListener)
        viewType == LayoutRes.listitem_messagegroup_mutual_match -> createMutualMatchViewHolder(binding)
        // Load-more and date-separator holders are built inline and take no listeners.
        viewType == LayoutRes.listitem_load_more -> LoadMoreViewHolder(binding as ProgressBinding)
        viewType == LayoutRes.listitem_date_separator -> DateSeparatorViewHolder(binding as TextViewBindingBase)
        viewType == LayoutRes.listitem_messagegroup_premium_teaser -> createPremiumTeaserViewHolder(binding, photoTeaserClickListener)
        viewType == LayoutRes.listitem_messagegroup_profile_unlock_teaser -> createProfileUnlockTeaserViewHolder(binding, photoTeaserClickListener)
        viewType == LayoutRes.listitem_messagegroup_upgrade_subscription_teaser -> createUpgradeSubscriptionTeaserViewHolder(binding, photoTeaserClickListener)
        else -> throw ViewHolderException(String.format("LayoutType: %d", viewType))
    }
  }

  /**
   * Freetext and rejection holders are the only ones that also receive the shared
   * generalMessageGroupViewModelFactory.
   */
  private fun createFreetextViewHolder(binding: ViewDataBinding, messageGroupClickListener: MessagingNavigator, messageLongClickListener: MessageFilter) =
          FreetextViewHolder(binding as ListitemMessagegroupFreetextBinding, messageGroupClickListener, messageLongClickListener, generalMessageGroupViewModelFactory)

  private fun createIcebreakerRequestViewHolder(binding: ViewDataBinding, messageGroupClickListener: MessagingNavigator, messageLongClickListener: MessageFilter) =
          IcebreakerRequestViewHolder(binding as ListitemMessagegroupIcebreakerRequestBinding, messageGroupClickListener, messageLongClickListener)

  private fun createIcebreakerResponseViewHolder(binding: ViewDataBinding, messageGroupClickListener: MessagingNavigator, messageLongClickListener: MessageFilter) =
          IcebreakerResponseViewHolder(binding as ListitemMessagegroupIcebreakerResponseBinding, messageGroupClickListener, messageLongClickListener)

  private fun createLikeViewHolder(binding: ViewDataBinding, messageGroupClickListener: MessagingNavigator, messageLongClickListener: MessageFilter) =
          LikeMessageItemViewHolder(binding as ListitemMessagegroupLikeBinding, messageGroupClickListener, messageLongClickListener)

  private fun createRejectionViewHolder(binding: ViewDataBinding, messageGroupClickListener: MessagingNavigator, messageLongClickListener: MessageFilter) =
          RejectionViewHolder(binding as ListitemMessagegroupRejectionBinding, messageGroupClickListener, messageLongClickListener, generalMessageGroupViewModelFactory)

  /**
   * Smile holders take no click listener, only the long-click one.
   */
  private fun createSmileViewHolder(binding: ViewDataBinding, messageLongClickListener: MessageFilter) =
      SmileViewHolder(binding as ListitemMessagegroupSmileBinding, messageLongClickListener)

  /**
   * Mutual match holders take neither listener.
   */
  private fun createMutualMatchViewHolder(binding: ViewDataBinding) = MutualMatchViewHolder(binding as ListitemMessagegroupMutualMatchBinding)

  /**
   * trackingService is passed by name. The upgrade subscription teaser holder below gets no
   * tracking service.
   */
  private fun createPremiumTeaserViewHolder(binding: ViewDataBinding, photoTeaserClickListener: PhotoTeaserClickListener) =
      SubscriptionTeaserViewHolder(binding as ListitemMessagegroupPremiumTeaserBinding, photoTeaserClickListener, trackingService = trackingService)

  private fun createProfileUnlockTeaserViewHolder(binding: ViewDataBinding, photoTeaserClickListener: PhotoTeaserClickListener) =
      ProfileUnlockTeaserViewHolder(binding as ListitemMessagegroupProfileUnlockTeaserBinding, photoTeaserClickListener, trackingService = trackingService)

  private fun createUpgradeSubscriptionTeaserViewHolder(binding: ViewDataBinding, photoTeaserClickListener: PhotoTeaserClickListener) =
    UpgradeSubscriptionTeaserViewHolder(binding as ListitemMessagegroupUpgradeSubscriptionTeaserBinding, photoTeaserClickListener)

  /**
   * Each get*ViewType method returns a fixed layout id and never reads its item; the parameter
   * type only selects which method applies. Every id returned by these methods has a matching
   * branch in createViewHolder.
   */
  fun getSubscriptionTeaserViewType(item: SubscriptionTeaser) = LayoutRes.listitem_messagegroup_premium_teaser

  fun getUpgradeSubscriptionPhotoTeaserViewType(item: UpgradeSubscriptionPhotoTeaser) = LayoutRes.listitem_messagegroup_upgrade_subscription_teaser

  fun getProfileUnlockTeaserViewType(item: ProfileUnlockTeaser) = LayoutRes.listitem_messagegroup_profile_unlock_teaser

  fun getSmileViewType(item: MessageListItem.Smile) = LayoutRes.listitem_messagegroup_smile

  fun getIcebreakerResponseViewType(item: MessageListItem.IcebreakerResponse) = LayoutRes.listitem_messagegroup_icebreaker_response

  fun getIcebreakerRequestViewType(item: MessageListItem.IcebreakerRequest) = LayoutRes.listitem_messagegroup_icebreaker_request

  fun getFreetextViewType(item: MessageListItem.Freetext) = LayoutRes.listitem_messagegroup_freetext

  fun getDateSeparatorViewType(item: MessageListDecorator.DateSeparator) = LayoutRes.listitem_date_separator

  fun getRejectionViewType(item: MessageListItem.Rejection) = LayoutRes.listitem_messagegroup_rejection

  fun getMutualMatchViewType(item: MessageListItem.MutualMatch) = LayoutRes.listitem_messagegroup_mutual_match

  fun getLikeViewType(item: MessageListItem.Like) = LayoutRes.listitem_messagegroup_like

  fun getLoadMoreViewType(item: MessageListDecorator.LoadMore) = LayoutRes.listitem_load_more

  /**
   * The group items of the message list take the layout of their kind of message; a photo release
   * group takes the photo release layout.
   */
  fun visitFreetext(item: TypedMessageGroupListItem.Freetext) = LayoutRes.listitem_messagegroup_freetext

  /**
   * The visit methods return the same ids as the matching get*ViewType methods, but for the
   * TypedMessageGroupListItem classes. A typed item and its MessageListItem counterpart therefore
   * share one layout and one holder kind.
   */
  fun visitIcebreakerRequest(item: TypedMessageGroupListItem.IcebreakerRequest) = LayoutRes.listitem_messagegroup_icebreaker_request

  fun visitIcebreakerResponse(item: TypedMessageGroupListItem.IcebreakerResponse) = LayoutRes.listitem_messagegroup_icebreaker_response

  fun visitLike(item: TypedMessageGroupListItem.Like) = LayoutRes.listitem_messagegroup_like

  fun visitMutualMatch(item: TypedMessageGroupListItem.MutualMatch) = LayoutRes.listitem_messagegroup_mutual_match

  /**
   * listitem_photorelease_photo has no branch in createViewHolder, so passing this id to it ends
   * in ViewHolderException.
   */
  fun visitPhotoRelease(item: TypedMessageGroupListItem.PhotoRelease) = LayoutRes.listitem_photorelease_photo

  fun visitRejection(item: TypedMessageGroupListItem.Rejection) = LayoutRes.listitem_messagegroup_rejection

  fun visitSmile(item: TypedMessageGroupListItem.Smile) = LayoutRes.listitem_messagegroup_smile

}
