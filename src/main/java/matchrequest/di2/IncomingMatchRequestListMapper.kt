/*
 * Turns one pager result of incoming match requests into the screen's UI state. map reads the
 * premium flag once, then passes the result to buildContent with a fallback that depends on the
 * result kind: an empty-list state for Content, Loading for Loading or Refreshing, and Error for
 * Error. When the result has data, each request becomes a list item with header, teaser, like
 * button and messages. A discount card is added for non-premium users, and the error, loading and
 * bottom-reached flags come from the same result. Per-item like and expansion state come from the
 * caller's list state, not from the requests.
 */
package matchrequest.di2

import app.discount2.MessageItemMapper
import app.mapping.Mapper
import app.notification.strings.ViewIds
import de.bravivan.contract.paging.domain.model.PagerResult
import de.bravivan.contract.paging.domain.model.PagerTrigger
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.domain.model.UserId
import de.bravivan.matchrequest.incoming.domain.model.DiscountValues
import de.bravivan.matchrequest.incoming.domain.model.IncomingMatchRequest
import de.bravivan.matchrequest.incoming.view.model.ButtonConfiguration
import de.bravivan.matchrequest.incoming.view.model.EmptyIncomingListType
import de.bravivan.matchrequest.incoming.view.model.ErrorState
import de.bravivan.matchrequest.incoming.view.model.IncomingListItem
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestHeader
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestListItemState
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestUiState
import de.bravivan.matchrequest.incoming.view.model.LikeState
import de.bravivan.matchrequest.incoming.view.model.LoadingState
import de.bravivan.matchrequest.incoming.view.model.MonetizationTeaser
import de.bravivan.matchrequest.incoming.view.model.TeaserType
import de.bravivan.ixdelin.list.model.EmptyListData

public class IncomingMatchRequestListMapper(
   messageToMessageItemMapper: MessageItemMapper,
   private val isUserPremiumMember: IsUserPremiumMemberUseCase,
   emptyIncomingListTypeToEmptyListDataMapper: Mapper<EmptyIncomingListType, EmptyListData>
) {
   private val messageItemMapper: MessageItemMapper = messageToMessageItemMapper
   private val emptyListDataMapper: Mapper<EmptyIncomingListType, EmptyListData> = emptyIncomingListTypeToEmptyListDataMapper

   private fun likeButton(state: LikeState): ButtonConfiguration {
      // SENDING shows progress and only NOT_LIKED leaves the like enabled; for example, SENT
      // yields isLiking=false, canSendLike=false and the sent text.
      val isLiking = state == LikeState.SENDING
      val canSendLike = state == LikeState.NOT_LIKED
      return ButtonConfiguration.LikeButton(isLiking, canSendLike, likeButtonText(state))
   }

   // Returns the given fallback state when the pager result carries no items.
   private fun buildContent(
      result: PagerResult<IncomingMatchRequest>,
      fallbackState: IncomingMatchRequestUiState,
      listState: IncomingMatchRequestListItemState,
      shouldReachBottom: Boolean,
      isDiscountActive: Boolean,
      isPremium: Boolean,
      discountValues: DiscountValues,
      isDiscountViewEnabled: Boolean
   ): IncomingMatchRequestUiState {
      // Non-empty data wins over the result kind, so a Loading, Refreshing or Error result that
      // still holds items keeps showing the list, and its kind only shows up in the loading and
      // error flags.
      if (result.data.isNotEmpty()) {
         val listItems = result.data.mapIndexed { index, request ->
            toListItem(index, request, listState, isPremium)
         }
         // Kept in a variable because it also gates the bottom flag: while refreshing, a true
         // shouldReachBottom is passed on as false.
         val loadingState = loadingState(result)
         return IncomingMatchRequestUiState.Content(
            withDiscountCard(listItems, isPremium),
            errorState(result),
            loadingState,
            shouldReachBottom && loadingState != LoadingState.Refreshing,
            isDiscountActive,
            discountValues,
            isPremium,
            isDiscountViewEnabled
         )
      }
      return fallbackState
   }

   // Unknown or missing types fall back to NO_CONTACTS.
   private fun emptyState(emptyListType: String?): IncomingMatchRequestUiState.Empty {
      var type = EmptyIncomingListType.NO_CONTACTS
      // valueOf needs the exact, case-sensitive constant name; a null type skips parsing and a
      // failed parse keeps the default, so no exception escapes.
      if (emptyListType != null) {
         try {
            type = EmptyIncomingListType.valueOf(emptyListType)
         } catch (e: IllegalArgumentException) {
         }
      }
      return IncomingMatchRequestUiState.Empty(emptyListDataMapper.map(type))
   }

   private fun errorState(result: PagerResult<IncomingMatchRequest>): ErrorState {
      // Only Error results count as errors, and the trigger decides which kind: REFRESH gives
      // RefreshError, any other trigger means a next-page load failed.
      if (result is PagerResult.Error) {
         if (result.pagerTrigger == PagerTrigger.REFRESH) {
            return ErrorState.RefreshError
         }
         return ErrorState.LoadNextPageError
      }
      return ErrorState.NoError
   }

   private fun toListItem(
      index: Int,
      request: IncomingMatchRequest,
      listState: IncomingMatchRequestListItemState,
      isPremium: Boolean
   ): IncomingListItem.IncomingMatchRequestItem {
      // A null or empty URL picks the no-picture placeholder, while the header still receives the
      // URL, with null turned into an empty string.
      val pictureResource = if (!request.previewPictureURL.isNullOrEmpty()) {
         ViewIds.placeholderWithPicture
      } else {
         ViewIds.placeholderWithoutPicture
      }
      // Destructuring is positional, so this depends on the component order of
      // IncomingMatchRequestListItemState.
      val (canUnlock, expandedChiffres, likeStates) = listState
      // Requests without an entry in the like map, keyed by UserId of the chiffre, count as not
      // liked.
      val likeState = likeStates[UserId(request.chiffre)] ?: LikeState.NOT_LIKED
      val header = IncomingMatchRequestHeader(
         request.previewPictureURL ?: "",
         request.displayName,
         request.age,
         request.occupation,
         request.online,
         request.userUnlockedByMe,
         request.fallbackGradientId,
         pictureResource,
         monetizationTeaser(request, index, isPremium, canUnlock),
         likeButton(likeState)
      )
      // Messages that the item mapper maps to null are dropped.
      val messages = request.messages.mapNotNull { message -> messageItemMapper.map(message) }
      // Position 0 gets the big layout and every later one the small layout; both take their
      // expanded flag from the chiffre being in the expanded set.
      if (index == 0) {
         return IncomingListItem.IncomingMatchRequestItem.IncomingMatchRequestItemBig(
            request.chiffre, header, messages, expandedChiffres.contains(request.chiffre)
         )
      }
      return IncomingListItem.IncomingMatchRequestItem.IncomingMatchRequestItemSmall(
         request.chiffre, header, messages, expandedChiffres.contains(request.chiffre)
      )
   }

   private fun loadingState(result: PagerResult<IncomingMatchRequest>): LoadingState {
      // For Loading and Refreshing the trigger, not the class, decides: REFRESH gives Refreshing
      // and any other trigger gives LoadingNextPage.
      if (result !is PagerResult.Loading && result !is PagerResult.Refreshing) {
         return LoadingState.NotLoading
      }
      if (result.pagerTrigger == PagerTrigger.REFRESH) {
         return LoadingState.Refreshing
      }
      return LoadingState.LoadingNextPage
   }

   // Only the first item with a preview picture shows a teaser to non-premium users who have not unlocked it.
   private fun monetizationTeaser(
      request: IncomingMatchRequest,
      index: Int,
      isPremium: Boolean,
      canUnlock: Boolean
   ): MonetizationTeaser {
      // index <= 0 limits this to the first position, and the URL test checks for null only; a
      // qualifying user who can unlock sees UNLOCK, otherwise PREMIUM.
      if (index <= 0 && request.previewPictureURL != null && !isPremium && !request.userUnlockedByMe) {
         val teaserType: TeaserType = if (canUnlock) TeaserType.UNLOCK() else TeaserType.PREMIUM
         return MonetizationTeaser.Visible(teaserType)
      }
      return MonetizationTeaser.NotVisible
   }

   private fun likeButtonText(state: LikeState?): Int? {
      if (state != null) {
         return if (state == LikeState.SENT) ViewIds.likeSentText else ViewIds.likeText
      }
      return null
   }

   // Non-premium users get a discount card after the fourth item, or at the end of shorter lists.
   private fun withDiscountCard(listItems: List<IncomingListItem>, isPremium: Boolean): List<IncomingListItem> {
      if (isPremium) {
         return listItems
      }
      val items: MutableList<IncomingListItem> = ArrayList()
      items.addAll(listItems)
      // lastIndex >= 3 means at least four items, and the card goes in at index 3; for example, A,
      // B, C, D, E becomes A, B, C, card, D, E, while A, B becomes A, B, card.
      if (items.lastIndex >= 3) {
         items.add(3, IncomingListItem.DiscountCard)
         return items
      }
      items.add(IncomingListItem.DiscountCard)
      return items
   }

   public fun map(
      pagerResult: PagerResult<IncomingMatchRequest>,
      listState: IncomingMatchRequestListItemState,
      shouldReachBottom: Boolean,
      isDiscountActive: Boolean,
      discountValues: DiscountValues,
      isDiscountViewEnabled: Boolean
   ): IncomingMatchRequestUiState {
      // Read once per call so every item, teaser and the discount card use the same premium
      // status.
      val isPremium = this.isUserPremiumMember.invoke()
      // The Content fallback is built before buildContent runs, so the empty-list mapper is called
      // even when the result has items.
      return when (pagerResult) {
         is PagerResult.Content -> buildContent(
            pagerResult,
            emptyState(pagerResult.emptyListType),
            listState,
            shouldReachBottom,
            isDiscountActive,
            isPremium,
            discountValues,
            isDiscountViewEnabled
         )
         is PagerResult.Refreshing, is PagerResult.Loading -> buildContent(
            pagerResult,
            IncomingMatchRequestUiState.Loading,
            listState,
            shouldReachBottom,
            isDiscountActive,
            isPremium,
            discountValues,
            isDiscountViewEnabled
         )
         is PagerResult.Error -> buildContent(
            pagerResult,
            IncomingMatchRequestUiState.Error,
            listState,
            shouldReachBottom,
            isDiscountActive,
            isPremium,
            discountValues,
            isDiscountViewEnabled
         )
      }
   }
}
