/*
 * Drives a RecyclerView of match cards mixed with onboarding, promotion, restart-membership, quiz,
 * upsell and loader rows, all kept in one mutable list of MatchItem. Each item's matchItemType is
 * both its view type and the key for its holder, so getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on the same type cases. swap rebuilds the list through the matches
 * factory, then adds onboarding and a WHATIF upsell. addMoreMatches appends a page and re-mutates
 * the trailing run of cards together with the new ones. currentTab, resultsPerPage, the promo
 * object and additional info are read during these rebuilds, so they should be set before swap is
 * called.
 */
package com.caldevik.mvp.ui.home.matches.view

import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.caldevik.DaggerWrapper
import com.caldevik.R
import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.dto.MatchItemListState
import com.caldevik.core.event.BadgeUpdateEvent
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.util.PurchaseReason
import com.caldevik.core.widget.NoDataScreen
import com.caldevik.dto.profile.ProfileAction
import com.caldevik.dto.subscription.promo.Promotion
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer
import com.caldevik.home.activityfeed.view.FeedLoaderHolder
import com.caldevik.home.enums.HomeActivityTab
import com.caldevik.home.enums.MatchListFragmentTab
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.MatchItemType
import com.caldevik.home.matches.dto.NextStepMessageStatus
import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.home.matches.dto.profile.card.MatchCardActionResult
import com.caldevik.matches.viewholder.MatchCardOnboardingHolder
import com.caldevik.module.comm.holder.EmptyHolder
import com.caldevik.module.photogallery.util.PhotoFactory
import com.caldevik.mvp.ui.home.matches.event.MutateMatchStateEvent
import com.caldevik.mvp.ui.home.matches.event.OpenMatchProfileEvent
import com.caldevik.mvp.ui.home.matches.exception.CardTypeException
import com.caldevik.mvp.ui.home.matches.interactor.MatchCardSelection
import com.caldevik.mvp.ui.home.matches.util.MatchItemFactory
import com.caldevik.mvp.ui.home.matches.util.TrackerHelper
import com.caldevik.mvp.ui.home.matches.util.upsell.subscription.FreeXUpsellObject
import com.caldevik.mvp.ui.home.matches.util.upsell.subscription.SubscriptionUpsellObject
import com.caldevik.mvp.ui.home.matches.view.viewholder.BAUWhatifUpsellHolder
import com.caldevik.mvp.ui.home.matches.view.viewholder.BaseFreeExperienceHolder
import com.caldevik.mvp.ui.home.matches.view.viewholder.CompatibilityQuizViewHolder
import com.caldevik.mvp.ui.home.matches.view.viewholder.FreeExperienceHolder
import com.caldevik.mvp.ui.home.matches.view.viewholder.MatchCardViewHolder
import com.caldevik.mvp.ui.home.matches.view.viewholder.MatchPromotionPercentageHolder
import com.caldevik.mvp.ui.home.matches.view.viewholder.MatchPromotionPriceHolder
import com.caldevik.mvp.ui.home.matches.view.viewholder.RestartMembershipViewHolder
import com.caldevik.mvp.ui.home.matches.view.viewholder.SubscribeToSeePhotosHolder
import com.caldevik.mvp.ui.home.matches.view.viewholder.WhatIfUpsellHolder
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * matchList is kept by reference and changed in place, so the caller's list sees every insertion
 * and removal; the listener may be null and each use is null-checked.
 */
class MatchListAdapter(
    val activity: FragmentActivity?,
    private val matchList: ArrayList<MatchItem>,
    private val onMatchesEventListener: MatchCardFragment.OnMatchesEventListener?,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed into every list mutation. setAdditionalInfo fills it only while it is empty;
     * updateAdditionalInfo replaces or clears it.
     */
    private var additionalInfo: AdditionalInfo? = null
    /**
     * Counts raw matches received, not rows shown: swap sets it, addMoreMatches adds each page's
     * size, and onMatchStateChanged subtracts one per removal.
     */
    var matchCount: Int = 0
    private var promoObject: UserPromoResponseContainer? = null
    /**
     * Page size compared in addWhatIfUpsell: a page shorter than this adds the WHATIF row. With
     * the default 0, no page size is below it, so the row is never added.
     */
    var resultsPerPage: Int = 0
    var currentTab: MatchListFragmentTab = MatchListFragmentTab.NONE
    /**
     * Position of the card that is currently selected by long press; -1 means no card is selected.
     */
    private var longPressedCard: Int = -1
    /**
     * Keeps addLoader from appending a second loader row while the first is still shown.
     */
    private val isLoaderVisible = AtomicBoolean(false)
    /**
     * A single shared loader instance, so removeLoader and the last-item checks always refer to
     * the same object.
     */
    private val loaderItem = MatchItem()
    /**
     * Starts true and is switched off by any upsell update; its value is copied into each
     * FreeExperienceHolder on bind.
     */
    private var isOnlyPalette = true
    /**
     * Computed once in init from the column count and margin, then passed to every holder so that
     * all cards share one height.
     */
    private val cardHeight: Int
    private val cardDensity: Int
    private var isCongratulations = false
    private val matchCardSelection: MatchCardSelection
    /**
     * The feature flag is read only once here, so a flag change takes effect only in a new
     * adapter.
     */
    private var isRedesignPromo: Boolean

    init {
        // Construction needs a non-null activity; the !! throws NullPointerException if it is
        // null.
        val margin = activity!!.resources.getDimensionPixelSize(R.dimen.dimen_4dp)
        val columns: Int = MatchItemFactory.getTotalColumns()
        cardHeight = MatchItemFactory.getCardHeight(activity, margin, columns)
        // Photo size is derived from the card height, so it changes only if the height does.
        cardDensity = PhotoFactory.getPhotoSizeByRatio(cardHeight, 2)
        isCongratulations = false
        matchCardSelection = object : MatchCardSelection {
            override fun onMatchCardSelection(position: Int) {
                // Selecting a different card first resets the old one to NORMAL and redraws it,
                // then stores the new position; selecting the same card again does nothing.
                if (longPressedCard != position) {
                    resetLongPressedPosition()
                    longPressedCard = position
                }
            }
        }

        // Giving the loader its type lets getItemViewType map it to FeedLoaderHolder.
        loaderItem.matchItemType = MatchItemType.LOADER

        isRedesignPromo = AppFeatureFlag.isRedesignedPromoMyMatches()
    }

    /**
     * Only the first value takes effect; later calls are ignored while a value is held, and
     * passing null leaves the field empty.
     */
    fun setAdditionalInfo(additionalInfo: AdditionalInfo?) {
        if (this.additionalInfo == null) {
            this.additionalInfo = additionalInfo
        }
    }

    /**
     * Returns null when no promo object has been set or it has no fields container.
     */
    private fun getPromotion(): Promotion? {
        if (promoObject != null && promoObject!!.fieldsContainer != null) {
            return promoObject!!.fieldsContainer.promotion
        }
        return null
    }

    /**
     * Maps the current tab to its empty-screen message; FAVORITE_ME depends on subscriber status,
     * and tabs without a case, such as NONE, give null.
     */
    fun getEmptyMessageForScreen(): NoDataScreen.ScreenMessage? {
        return when (currentTab) {
            MatchListFragmentTab.TODAY, MatchListFragmentTab.COMPATIBLE -> NoDataScreen.ScreenMessage.MATCHES_ZERO
            MatchListFragmentTab.MATCHES -> NoDataScreen.ScreenMessage.MATCHES_ZERO
            MatchListFragmentTab.HIDDEN -> NoDataScreen.ScreenMessage.HIDDEN
            MatchListFragmentTab.FAVORITE_ME -> {
                val isSubscriber = CoreDagger.core().sessionPreferences().isSubscriber
                if (isSubscriber) NoDataScreen.ScreenMessage.FAVORITED_ME_EMPTY else NoDataScreen.ScreenMessage.FAVORITED_ME_EMPTY_ACTIVE
            }
            MatchListFragmentTab.MY_FAVORITES -> NoDataScreen.ScreenMessage.MY_FAVORITES
            MatchListFragmentTab.MUTUAL_FAVORITE -> NoDataScreen.ScreenMessage.MUTUAL_FAVORITES
            else -> null
        }
    }

    /**
     * The factory builds the rows to show from the raw matches plus the carried-over splitList,
     * using the promotion, tab, additional info and redesign flag.
     */
    private fun getMutatedList(matchData: List<MatchItem>, splitList: List<MatchItem>): List<MatchItem> {
        return DaggerWrapper.app().matchesFactory().mutateMatchList(
            matchData,
            getPromotion(),
            currentTab,
            true,
            splitList,
            additionalInfo,
            isRedesignPromo
        )
    }

    /**
     * Only redraws the card; it does not clear longPressedCard, which callers reassign themselves.
     */
    fun resetLongPressedPosition() {
        if (longPressedCard >= 0) {
            resetPosition(longPressedCard)
        }
    }

    fun setCongratulations(congratulations: Boolean) {
        isCongratulations = congratulations
    }

    /**
     * Removes the row only when index 0 is onboarding and sends no notification, so the caller
     * must update the RecyclerView.
     */
    fun dismissOnboarding(matchItemType: MatchItemType): Boolean {
        if (matchList[0].matchItemType == MatchItemType.ONBOARDING) {
            matchList.removeAt(0)
            return true
        }
        return false
    }

    /**
     * A loader is appended only when the network is available, none is shown, the list has at
     * least two rows and the last row is not a loader; a one-row list never gets one. No
     * notification is sent.
     */
    fun addLoader() {
        if (DeviceUtils.isNetworkAvailable() &&
            !isLoaderVisible.get() &&
            matchList.size > 1 &&
            matchList[matchList.size - 1].matchItemType != MatchItemType.LOADER
        ) {
            isLoaderVisible.getAndSet(true)
            matchList.add(loaderItem)
        }
    }

    /**
     * Removes the trailing row only when the flag is set and that row really is the loader, then
     * clears the flag so a later addLoader can add it again.
     */
    fun removeLoader() {
        if (isLoaderVisible.get() && matchList.size > 1 && matchList[matchList.size - 1].matchItemType == MatchItemType.LOADER) {
            isLoaderVisible.set(false)
            matchList.removeAt(matchList.size - 1)
        }
    }

    /**
     * viewType is the MatchItemType.type value from getItemViewType. Types without a case here,
     * such as RESTART_MEMBERSHIP_CONFIRMATION, get an EmptyHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val type: MatchItemType = MatchItemType.fromType(viewType)
        return when (type) {
            MatchItemType.ONBOARDING -> MatchCardOnboardingHolder(
                inflater.inflate(R.layout.match_card_onboarding, parent, false)
            )
            // Each card holder gets the shared selection callback and the activity lifecycle,
            // which is null when the activity is null.
            MatchItemType.MATCH_CARD -> MatchCardViewHolder(
                inflater.inflate(R.layout.match_card_user_item, parent, false),
                matchCardSelection,
                activity?.lifecycle
            )
            MatchItemType.RESTART_MEMBERSHIP_DONT_LOSE_YOUR_VOICE,
            MatchItemType.RESTART_MEMBERSHIP_GOODBYE_PHOTOS,
            MatchItemType.RESTART_MEMBERSHIP_TIME_IS_RUNNING_OUT,
            MatchItemType.RESTART_MEMBERSHIP_RESTART_NOW -> RestartMembershipViewHolder(
                inflater.inflate(R.layout.match_card_restart_membership_view, parent, false)
            )
            MatchItemType.PROMO1,
            MatchItemType.PROMO3,
            MatchItemType.PROMO4,
            MatchItemType.PROMO2 -> MatchPromotionPriceHolder(
                inflater.inflate(R.layout.match_card_promotion_price, parent, false)
            )
            MatchItemType.COMPATIBILITY_TYPE_ONE,
            MatchItemType.COMPATIBILITY_TYPE_TWO -> CompatibilityQuizViewHolder(
                inflater.inflate(R.layout.match_card_compatibility_quiz_view, parent, false)
            )
            MatchItemType.LOADER -> FeedLoaderHolder(
                inflater.inflate(R.layout.feed_loader_item, parent, false)
            )
            MatchItemType.WHATIF -> WhatIfUpsellHolder(
                inflater.inflate(R.layout.match_whatif_upsell_holder, parent, false)
            )
            MatchItemType.FREE_X_PHOTO_UPSELL -> SubscribeToSeePhotosHolder(
                inflater.inflate(R.layout.subscribe_to_see_photos, parent, false)
            )
            MatchItemType.FREE_X_COMM_MESSAGE,
            MatchItemType.FREE_X_FAVORITED_ME,
            MatchItemType.FREE_X_VIEWED_ME,
            MatchItemType.FREE_X_SMILED_AT_ME,
            MatchItemType.FREE_X_WHATIF_UPSELL -> FreeExperienceHolder(
                inflater.inflate(R.layout.free_experience_upsell, parent, false)
            )
            MatchItemType.BAU_WHATIF_UPSELL -> BAUWhatifUpsellHolder(
                inflater.inflate(R.layout.bau_whatif_upsell, parent, false)
            )
            MatchItemType.PROMO_PERCENTAGE -> MatchPromotionPercentageHolder(
                inflater.inflate(R.layout.match_card_promotion_percentage, parent, false)
            )
            else -> EmptyHolder(inflater.inflate(R.layout.empty_view_holder, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows whose type is null are left unbound.
        val matchItemType = matchList[position].matchItemType ?: return
        when (matchItemType) {
            MatchItemType.MATCH_CARD -> {
                val matchCardViewHolder = holder as MatchCardViewHolder
                val matchItem = matchList[position]
                // The card is drawn as selected only when its position equals longPressedCard.
                matchCardViewHolder.setupCard(
                    matchItem,
                    cardHeight,
                    cardDensity,
                    position,
                    longPressedCard == position,
                    currentTab,
                    onMatchesEventListener
                )

                // Match cards require a non-null matchDetail. An unlocked card whose next-step
                // message is CLOSEMATCH gets a plain click listener instead of the throttled
                // stream below.
                if (!matchItem.matchDetail!!.locked
                    && matchItem.communication != null
                    && matchItem.communication!!.nextStep != null
                    && NextStepMessageStatus.get(matchItem.communication!!.nextStep!!.message) == NextStepMessageStatus.CLOSEMATCH
                ) {
                    matchCardViewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            if (!DeviceUtils.isNetworkAvailable()) {
                                Toast.makeText(
                                    matchCardViewHolder.itemView.context,
                                    R.string.no_internet_connection_subheader,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // With a network connection, a tap is handled as a long click, so
                                // this card reacts to taps through its long-press behavior.
                                view.performLongClick()
                            }
                        }
                    })
                } else {
                    // Clicks are throttled to one per second and handled on the main thread, so
                    // rapid taps do not open a profile twice.
                    RxView.clicks(matchCardViewHolder.itemView)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<Any> {
                            override fun accept(o: Any) {
                                // The locked state is read when the tap happens, not at bind time,
                                // so a card unlocked later opens normally.
                                if (matchItem.matchDetail!!.locked) {
                                    if (onMatchesEventListener != null) {
                                        onMatchesEventListener.onLaunchBilling(PurchaseReason.MATCH_CARD_LOCKED.value)
                                    }
                                } else {
                                    // While a card is selected, a tap only clears the selection
                                    // and does not open a profile.
                                    if (longPressedCard > -1) {
                                        resetPosition(longPressedCard)
                                        longPressedCard = -1
                                    } else {
                                        // The event gets a copy of the list, so later changes to
                                        // matchList do not alter it. The index comes from the
                                        // holder's current item, not the bound position, and is -1
                                        // if that item is gone.
                                        val matches = ArrayList<MatchItem>()
                                        matches.addAll(matchList)
                                        EventBus.post("openMatchProfileEvent", OpenMatchProfileEvent(matches, matchList.indexOf(matchCardViewHolder.matchItem)))
                                    }
                                }
                            }
                        })
                }
            }
            // A CardTypeException from the holder is logged and the row stays as it was; the same
            // handling applies to the promo and quiz rows below.
            MatchItemType.RESTART_MEMBERSHIP_DONT_LOSE_YOUR_VOICE,
            MatchItemType.RESTART_MEMBERSHIP_GOODBYE_PHOTOS,
            MatchItemType.RESTART_MEMBERSHIP_TIME_IS_RUNNING_OUT,
            MatchItemType.RESTART_MEMBERSHIP_RESTART_NOW -> try {
                (holder as RestartMembershipViewHolder).setupRestart(isCongratulations, matchItemType, cardHeight)
            } catch (e: CardTypeException) {
                Timber.e(e, e.message)
            }

            MatchItemType.PROMO1, MatchItemType.PROMO3, MatchItemType.PROMO4, MatchItemType.PROMO2 -> try {
                (holder as MatchPromotionPriceHolder).setupPromo(currentTab, cardHeight, matchItemType, promoObject)
            } catch (e: CardTypeException) {
                Timber.e(e, e.message)
            }

            MatchItemType.COMPATIBILITY_TYPE_ONE, MatchItemType.COMPATIBILITY_TYPE_TWO -> try {
                (holder as CompatibilityQuizViewHolder).setupCard(matchItemType, cardHeight)
            } catch (e: CardTypeException) {
                Timber.e(e, e.message)
            }

            // The row must be a SubscriptionUpsellObject; any other item class throws
            // ClassCastException on the cast.
            MatchItemType.FREE_X_PHOTO_UPSELL -> {
                (holder as SubscribeToSeePhotosHolder).setupView(
                    (matchList[position] as SubscriptionUpsellObject).upsell,
                    cardHeight,
                    object : BaseFreeExperienceHolder.OnUpsellClickListener {
                        override fun onClick(purchaseReason: String) {
                            if (onMatchesEventListener != null) {
                                onMatchesEventListener.onLaunchBilling(purchaseReason)
                            }
                        }
                    }
                )
            }
            MatchItemType.FREE_X_COMM_MESSAGE, MatchItemType.FREE_X_FAVORITED_ME, MatchItemType.FREE_X_VIEWED_ME, MatchItemType.FREE_X_SMILED_AT_ME, MatchItemType.FREE_X_WHATIF_UPSELL -> {
                // upsellType and isOnlyPalette are copied from the current item and adapter state
                // on each bind, so a recycled holder picks up the values for its new row.
                val freeExperienceHolder = holder as FreeExperienceHolder
                freeExperienceHolder.upsellType = matchItemType
                freeExperienceHolder.isOnlyPalette = isOnlyPalette
                val freeXUpsellObject = matchList[position] as FreeXUpsellObject
                freeExperienceHolder.setupView(
                    freeXUpsellObject.getUpsell(),
                    cardHeight,
                    object : BaseFreeExperienceHolder.OnUpsellClickListener {
                        override fun onClick(purchaseReason: String) {
                            onMatchesEventListener?.onLaunchBilling(purchaseReason)
                        }
                    }
                )
            }
            // The row must be a SubscriptionUpsellObject, like FREE_X_PHOTO_UPSELL, and taps are
            // passed to billing when a listener exists.
            MatchItemType.BAU_WHATIF_UPSELL -> {
                (holder as BAUWhatifUpsellHolder).setupView(
                    (matchList[position] as SubscriptionUpsellObject).upsell,
                    cardHeight,
                    object : BaseFreeExperienceHolder.OnUpsellClickListener {
                        override fun onClick(purchaseReason: String) {
                            onMatchesEventListener?.onLaunchBilling(purchaseReason)
                        }
                    }
                )
            }
            MatchItemType.PROMO_PERCENTAGE -> (holder as MatchPromotionPercentageHolder).setupPromo(
                currentTab,
                cardHeight,
                matchItemType,
                promoObject
            )
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        return matchList.size
    }

    /**
     * A null type throws here because of !!, so every row in the list must have a type.
     */
    override fun getItemViewType(position: Int): Int {
        val matchItemType: MatchItemType? = matchList[position].matchItemType
        return matchItemType!!.type
    }

    /**
     * Clears the list first. With null data the list stays empty and matchCount keeps its old
     * value. The order is mutated rows, then onboarding at index 0, then WHATIF at the end; one
     * full refresh replaces per-row notifications.
     */
    fun swap(matchData: List<MatchItem>?, hideOnboarding: Boolean = false) {
        matchList.clear()

        matchData?.let { newData ->
            matchCount = newData.size

            // A full reload carries no rows over, so the factory gets an empty split list.
            val splitList = ArrayList<MatchItem>()

            matchList.addAll(getMutatedList(newData, splitList))

            if (!hideOnboarding) {
                addOnboarding()
            }

            // The raw page size is compared, not the mutated size. For example, with
            // resultsPerPage 20 and 12 matches, a non-subscriber on MATCHES gets a WHATIF row at
            // the end.
            addWhatIfUpsell(newData.size)
        }
        // Positions have all changed, so any stored selection is dropped.
        longPressedCard = -1
        notifyDataSetChanged()
    }

    fun addMoreMatches(newData: List<MatchItem>?) {
        newData?.let { newCards ->
            val splitList: MutableList<MatchItem> = mutableListOf()
            matchCount += newCards.size
            // Walk back from the end to the first item that is not a match card
            val linksIterator = matchList.reversed().iterator()
            var element: MatchItem? = if (linksIterator.hasNext()) linksIterator.next() else null
            while (element != null && element.matchItemType == MatchItemType.MATCH_CARD) {
                if (linksIterator.hasNext())
                    element = linksIterator.next()
                else {
                    element = null
                    break
                }
            }
            // The rows after the last non-card row, which are the trailing card run, are moved
            // into splitList. For [A, PROMO, B, C], splitList becomes [B, C] and the list becomes
            // [A, PROMO]. If every row is a card, element is null and nothing moves; if the last
            // row is not a card, splitList is empty.
            element?.let { item ->
                for (i in matchList.indexOf(item) + 1 until matchList.size) {
                    splitList.add(matchList[i])
                }
                matchList.removeAll(splitList)
            }
            val start = matchList.size
            // The removed tail began at the new size, so this notifies exactly that range; in the
            // example above it is position 2, count 2.
            notifyItemRangeRemoved(matchList.size, splitList.size)

            matchList.addAll(getMutatedList(newCards, splitList))

            addWhatIfUpsell(newCards.size)

            // Every item added from start on (the mutated cards, the carried-over trailing items
            // and any WHATIF upsell) is announced as one inserted range.
            notifyItemRangeInserted(start, matchList.size - start)
            // Each loaded page is reported as a scroll interaction, together with its tab.
            FlurryTracker.setTracker("MatchFeed_ViewCards", "interaction", "scroll", true)
            FlurryTracker.setTracker("MatchFeed_ViewCards", "source", TrackerHelper.getMatchTab(currentTab), true)
        }
    }

    /**
     * Inserts onboarding only on the MATCHES tab when the onboarding preference is not complete,
     * the list is not empty and index 0 is not already onboarding. shouldUpdate defaults to false
     * because swap refreshes the whole list afterwards.
     */
    fun addOnboarding(shouldUpdate: Boolean = false) {
        if (matchList.isEmpty()) {
            return
        }
        if (matchList[0].matchItemType == MatchItemType.ONBOARDING) {
            return
        }
        if (currentTab == MatchListFragmentTab.MATCHES) {
            val onboardingComplete = CoreDagger.core().sessionPreferences().isMatchOnboardingComplete
            if (!onboardingComplete) {
                matchList.add(0, MatchItem(MatchItemType.ONBOARDING))
                if (shouldUpdate) {
                    notifyItemInserted(0)
                }
            }
        }
    }

    /**
     * Adds the row only for non-subscribers on the MATCHES tab with a non-empty list, and never
     * right after an existing trailing WHATIF row.
     */
    private fun addWhatIfUpsell(newDataSize: Int) {
        val sessionPreferences = DaggerWrapper.app().sessionPreferences()
        if (!sessionPreferences.isSubscriber && currentTab == MatchListFragmentTab.MATCHES && matchList.isNotEmpty()) {
            if (matchList[matchList.size - 1].matchItemType == MatchItemType.WHATIF) {
                return
            }
            if (newDataSize < resultsPerPage) {
                val matchItem = MatchItem()
                matchItem.matchItemType = MatchItemType.WHATIF
                matchList.add(matchItem)
            }
        }
    }

    /**
     * Returns the row to NORMAL and redraws it. A stale index, such as 7 in a list that shrank to
     * 5 rows, is logged at debug level instead of crashing.
     */
    private fun resetPosition(position: Int) {
        try {
            matchList[position].setItemListState(MatchItemListState.NORMAL)
            notifyItemChanged(position)
        } catch (e: IndexOutOfBoundsException) {
            Timber.d(e.message)
        }
    }

    /**
     * Stored only: promo holders read it on their next bind and getPromotion reads it on the next
     * mutation, and no notification is sent here.
     */
    fun setPromoObject(promoResponseContainer: UserPromoResponseContainer) {
        promoObject = promoResponseContainer
    }

    fun removeRestartBanners() {
        // Matches are collected first and removed after the loop, because removing inside the
        // for-loop would throw ConcurrentModificationException. CONFIRMATION is removed as well,
        // though it has no holder of its own.
        val bannerList: MutableList<MatchItem> = mutableListOf<MatchItem>()
        for (newList in matchList) {
            when (newList.matchItemType) {
                MatchItemType.RESTART_MEMBERSHIP_CONFIRMATION,
                MatchItemType.RESTART_MEMBERSHIP_DONT_LOSE_YOUR_VOICE,
                MatchItemType.RESTART_MEMBERSHIP_GOODBYE_PHOTOS,
                MatchItemType.RESTART_MEMBERSHIP_RESTART_NOW,
                MatchItemType.RESTART_MEMBERSHIP_TIME_IS_RUNNING_OUT -> {
                    bannerList.add(newList)
                }
                else -> {
                }
            }
        }
        matchList.removeAll(bannerList)
        notifyDataSetChanged()
    }

    /**
     * A position outside the list skips the removal and only refreshes the whole list.
     */
    fun onMatchStateChanged(event: MutateMatchStateEvent) {
        if (event.position > -1 && event.position < matchList.size) {
            matchCount--
            longPressedCard = -1
            // The new-match check runs before removeAt because it needs the item; a removed new
            // match triggers a badge update for the MATCHES tab.
            if (CoreDagger.core().userFactory().isNewMatch(matchList[event.position])) {
                EventBus.post("BadgeUpdateEvent", BadgeUpdateEvent(HomeActivityTab.MATCHES.tagName))
            }
            matchList.removeAt(event.position)
            notifyItemRemoved(event.position)
            // Rows after the removed one shift down and their holders were given their old
            // positions, so the range from that position onward is rebound; removing index 3
            // rebinds from 3.
            notifyItemRangeChanged(event.position, matchList.size)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * For each match id, every card with that id is updated. HIDE or BLOCK queues the card for
     * removal and stops reading its later actions. FAVORITE stamps the current time and UNFAVORITE
     * stamps 0, both only when favoriteDetail exists. The communication is marked as viewed
     * whatever the actions were.
     */
    fun updateMatchItems(resultHashMap: HashMap<Long, MatchCardActionResult>) {
        val hiddenCards: MutableList<MatchItem> = mutableListOf()
        for (matchId in resultHashMap.keys) {
            val result = resultHashMap.get(matchId)
            for (matchItem in matchList) {
                if (matchItem.matchItemType == MatchItemType.MATCH_CARD) {
                    val match = matchItem.matchDetail
                    if (match != null && match.id == matchId && result != null) {
                        for (action in result.listOfActions) {
                            if (action == ProfileAction.HIDE || action == ProfileAction.BLOCK) {
                                hiddenCards.add(matchItem)
                                break
                            } else if (action == ProfileAction.FAVORITE) {
                                if (matchItem.matchDetail != null && match.favoriteDetail != null) {
                                    match.favoriteDetail?.userFavoritedDate = System.currentTimeMillis()
                                }
                            } else if (action == ProfileAction.UNFAVORITE) {
                                if (matchItem.matchDetail != null && match.favoriteDetail != null) {
                                    match.favoriteDetail?.userFavoritedDate = 0L
                                }
                            }
                        }
                        if (matchItem.communication != null) {
                            matchItem.communication?.isViewedProfile = true
                        }
                    }
                }
            }
        }
        // Both branches refresh the whole list.
        if (hiddenCards.isNotEmpty()) {
            matchList.removeAll(hiddenCards)
            notifyDataSetChanged()
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null for rows that are not cards or cards with no matchedUser; an index outside the
     * list throws.
     */
    fun getFirstNameForPosition(position: Int): String? {
        return if (matchList[position].matchItemType == MatchItemType.MATCH_CARD) {
            matchList[position].matchedUser?.firstName
        } else {
            null
        }
    }

    /**
     * With resetAdditionalInfo, only the stored info is cleared: nothing is notified and
     * isOnlyPalette is unchanged.
     */
    fun updateAdditionalInfo(
        additionalInfo: AdditionalInfo? = null,
        resetAdditionalInfo: Boolean = false,
        firstVisiblePosition: Int = -1,
        lastVisiblePosition: Int = -1
    ) {
        if (resetAdditionalInfo) {
            this.additionalInfo = null
        } else {
            this.additionalInfo = additionalInfo
            val upsellList = DaggerWrapper.app().matchesFactory().getUpsellListFromInfo(additionalInfo)
            isOnlyPalette = false
            if (upsellList != null && upsellList.isNotEmpty()) {
                // filter builds a new list that holds the same item objects, so changing them here
                // changes the rows in matchList.
                val listCopy = matchList.filter { item ->
                    item is FreeXUpsellObject
                }
                // Only upsells with a non-empty enriched ad id are replaced, and they take entries
                // 0 and 1 of upsellList in turn: the first such item gets entry 0, the second
                // entry 1, the third entry 0 again. A list with one entry gives entry 0 to every
                // match.
                var current = 0
                // Upsells that carry an enriched ad id alternate between the first two entries
                listCopy.forEach {
                    val enrichedAdId = (it as FreeXUpsellObject).getUpsell()?.enrichedAdId
                    if (enrichedAdId?.isNotEmpty() == true) {
                        it.setUpsell(upsellList.get(current % minOf(2, upsellList.size)))
                        // The type is recomputed from the new upsell, so getItemViewType and the
                        // bind use the holder that matches it.
                        it.matchItemType = MatchItemType.getFromUpsell(it.getUpsell())
                        current++
                    }
                }
                notifyUpsellsChanged(firstVisiblePosition, lastVisiblePosition)
            } else {
                notifyUpsellsChanged(firstVisiblePosition, lastVisiblePosition)
            }
        }
    }

    /**
     * The palette flag is cleared even when the range is invalid, so the next binds see it anyway.
     */
    fun notifyUpsellsChanged(firstVisiblePosition: Int = -1, lastVisiblePosition: Int = -1) {
        isOnlyPalette = false
        if (firstVisiblePosition >= 0 && lastVisiblePosition > 0 && firstVisiblePosition < lastVisiblePosition) {
            // The range covers the visible span plus two, or the full item count if that is
            // larger. For first 4, last 9 and 30 rows, count is 7 and the range is (4, 30); for
            // first 0, last 3 and 4 rows, count is 5 and wins.
            val count = (lastVisiblePosition - firstVisiblePosition) + 2
            notifyItemRangeChanged(firstVisiblePosition, if (itemCount > count) itemCount else count)
        }
    }

    /**
     * The id is the adapter position, so an item's id changes whenever rows before it are inserted
     * or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        const val CONGRATULATION_EVENT_TAG: String = "congratulationEventTag"
    }
}
