/*
 * Shows a paged grid of match cards inside a pull-to-refresh layout, and swaps in empty, error or
 * upsell screens over the list when needed. The presenter passes each page to loadData, which
 * either replaces the adapter contents on a refresh or appends them. The scroll listener asks for
 * the next page only while listLoadingState is SCROLLING, and loadData moves it back to SCROLLING
 * or on to COMPLETE. Tagged bus events drive opening profiles, state changes, onboarding
 * dismissal, banner removal and retries. Profile results come back through onActivityResult under
 * MATCH_CARD_REQUEST_CODE and are merged into the adapter.
 */
package com.caldevik.mvp.ui.home.matches.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearSmoothScroller
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldevik.DaggerWrapper
import com.caldevik.R
import com.caldevik.core.CoreApp
import com.caldevik.core.event.BadgeUpdateEvent
import com.caldevik.core.event.OfflineEvent
import com.caldevik.core.event.RemoveBannersEvent
import com.caldevik.core.event.TraceableEvent
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.factory.IntentFactory
import com.caldevik.core.font.TypefaceService
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.util.PurchaseReason
import com.caldevik.core.util.bundlehelper.BundleHelper
import com.caldevik.core.widget.AlertDialogFragment
import com.caldevik.core.widget.EndlessRecyclerViewScrollListener
import com.caldevik.core.widget.NoDataScreen
import com.caldevik.core.widget.event.EventNetworkRetry
import com.caldevik.dto.profile.ProfileAction
import com.caldevik.home.HomeActivity
import com.caldevik.home.enums.HomeActivityTab
import com.caldevik.home.matches.dto.MatchItemType
import com.caldevik.home.matches.dto.MatchesResponseContainer
import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.home.matches.dto.profile.card.MatchCardActionResult
import com.caldevik.matches.OnboardingAnimator
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
import com.caldevik.mvp.ui.home.matches.event.MutateMatchStateEvent
import com.caldevik.mvp.ui.home.matches.event.OpenMatchProfileEvent
import com.caldevik.mvp.ui.home.matches.event.OwmcEvent
import com.caldevik.mvp.ui.home.matches.util.MatchItemDecoration
import com.caldevik.mvp.ui.home.matches.util.MatchItemFactory
import com.caldevik.mvp.ui.home.matches.util.TrackerHelper
import com.caldevik.mvp.ui.home.matches.util.UpsellGenerator
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.rx_cache2.Reply


import timber.log.Timber

import java.util.concurrent.TimeUnit

/**
 * setUp creates the adapter and attaches the presenter, so the adapter-driven members below do
 * nothing, or throw where they use !!, until it has run.
 */
class MatchCardFragment : BaseMatchesFragment() {
    /**
     * Created in setUp; getAdapter returns this same instance, so both names refer to one adapter.
     */
    var matchAdapter: MatchListAdapter? = null
    /**
     * Set in onAttach from the host activity and handed to the adapter in setUp.
     */
    private var onMatchesEventListener: OnMatchesEventListener? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Gates paging: onLoadMore fires a request only in SCROLLING and moves to LOADING, so repeated
     * scroll callbacks send no more requests until loadData sets SCROLLING or COMPLETE again.
     */
    private var listLoadingState = MatchListLoadingState.SCROLLING
    /**
     * When true, the next loadEnhancedAds call only clears it and skips the fetch; a
     * pull-to-refresh also clears it before reloading.
     */
    private var isEnhancedAds = false
    private val onboardingItemAnimator = OnboardingAnimator()
    /**
     * Holds the enhanced-ads requests so onDestroyView can drop them before their callbacks reach
     * a view that no longer exists.
     */
    private val enhancedAdsDisposables = CompositeDisposable()
    /**
     * Passed to setItemViewCacheSize: the number of off-screen item views kept bound before they
     * go back to the recycled pool.
     */
    private val VIEW_CACHE_SIZE = 6

    companion object {
        @JvmField
        val EXTRA_FILTER_KEY = "${MatchCardFragment::class.java.name}.EXTRA_FILTER_KEY"

        @JvmField
        val EXTRA_ACTIVE_FAVORITED_ME_COUNT_KEY = "${MatchCardFragment::class.java.name}.EXTRA_ACTIVE_FAVORITED_ME_COUNT_KEY"

        @JvmField
        val MATCH_CARD_REQUEST_CODE = 8

        const val SHOW_RQ_DIALOG_EVENT = "showRQDialog"
        const val TAG = "MatchCardFragment"
    }

    /**
     * Applies one page from the presenter; isRefresh selects replacing the list versus appending
     * to it, and both paths end in a full notifyDataSetChanged.
     */
    override fun loadData(isRefresh: Boolean, reply: Reply<MatchesResponseContainer>) {
        if (!reply.data.desiresMatches) {
            presenter?.loadMatchesPreferences { showMatchNotificationsCrouton() }
        }
        // Clears any earlier empty or error screen first, so the empty message shown below for an
        // empty refresh is the one left on screen.
        showNoDataScreen(NoDataScreen.ScreenMessage.GONE)
        hideErrorScreen()

        // A total of 0 sets COMPLETE, and the scroll listener then never asks for more pages; any
        // other total re-enables paging after onLoadMore set LOADING.
        setListLoadingState(if (reply.data.totalMatches == 0L) {
            MatchListLoadingState.COMPLETE
        } else {
            MatchListLoadingState.SCROLLING
        })

        val matches = reply.data.matches
        // enhanced ads can change some of the upsells, hence if the card is loaded and the upsells qualify, update it
        loadEnhancedAds(reply.data?.additionalInfo)
        getAdapter()?.setAdditionalInfo(reply.data?.additionalInfo)
        if (isRefresh) {
            // The second swap argument is true when the user does not desire matches, so the
            // adapter can show that state instead of plain cards.
            matches_list.removeAllViews()
            matchAdapter?.swap(matches, !reply.data.desiresMatches)
            if (matches?.isEmpty() == true)
                matchAdapter?.getEmptyMessageForScreen()?.let { showNoDataScreen(it) }
            hideProgress()
        } else {
            getAdapter()?.addMoreMatches(matches)
        }
        getAdapter()?.notifyDataSetChanged()
    }

    /**
     * The host must implement OnMatchesEventListener; any other host makes attaching throw at
     * once.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is OnMatchesEventListener) {
            onMatchesEventListener = context
        } else {
            throw RuntimeException("the parent activity of this fragment should implement {OnInboxEventListener} interface")
        }
    }

    override fun getAdapter(): MatchListAdapter? {
        return matchAdapter
    }

    /**
     * Also stops the pull-to-refresh spinner, so a finished refresh clears both indicators.
     */
    override fun hideProgress() {
        super.hideProgress()
        heart_loader?.visibility = View.GONE
        match_card_refresh_layout?.isRefreshing = false
    }

    override fun showProgress() {
        super.showProgress()
        no_data_screen?.displayMessage(NoDataScreen.ScreenMessage.GONE)
        heart_loader?.visibility = View.VISIBLE
    }

    /**
     * RESET is never stored: it only resets the scroll listener's own paging counters, so the
     * refresh listener sets SCROLLING first and RESET second to reset both.
     */
    override fun setListLoadingState(state: MatchListLoadingState) {
        if (state == MatchListLoadingState.RESET) {
            scrollListener?.resetState()
        } else {
            listLoadingState = state
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_match_card, container, false)
    }

    override fun onResume() {
        super.onResume()
        matchAdapter?.resetLongPressedPosition()
    }

    override fun onDestroyView() {
        enhancedAdsDisposables.clear()
        super.onDestroyView()
    }

    /**
     * The adapter is built before the presenter attaches, and resultsPerPage is set before the
     * adapter is placed on the list.
     */
    override fun setUp() {
        matchAdapter = MatchListAdapter(activity, ArrayList(), onMatchesEventListener)
        presenter!!.onAttach(this)
        match_card_refresh_layout.setOnRefreshListener(MatchListRefreshListener())
        val spanCount = MatchItemFactory.getTotalColumns()
        val layoutManager = GridLayoutManager(activity, spanCount)
        onboardingItemAnimator.setRemoveDuration(500L)
        onboardingItemAnimator.setChangeDuration(0L)
        onboardingItemAnimator.supportsChangeAnimations = true
        match_card_refresh_layout.setColorSchemeResources(R.color.bottom_bar_color_comm, R.color.bottom_bar_color_matches,
                R.color.bottom_bar_color_whatif, R.color.bottom_bar_color_activity)
        matches_list?.apply {
            itemAnimator = onboardingItemAnimator
            layoutManager.spanSizeLookup = spanSizeLookup
            setLayoutManager(layoutManager)
            showProgress()
            scrollListener = MatchListScrollListener(layoutManager)
            // The 4dp spacing in pixels is handed to MatchItemDecoration as the gap between cards.
            val spacing = resources.getDimensionPixelSize(R.dimen.dimen_4dp)
            scrollListener?.let { addOnScrollListener(it) }
            addItemDecoration(MatchItemDecoration(spacing))
            itemAnimator = null
            matchAdapter?.resultsPerPage = 30
            adapter = matchAdapter
            setItemViewCacheSize(VIEW_CACHE_SIZE)
            setHasFixedSize(false)
        }
    }

    override fun getSnackBar(): Snackbar? {
        return null
    }

    /**
     * Loader, onboarding and what-if items span the full row; all other items take a single column.
     */
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // Reads the adapter with !!, which holds because the layout manager only asks for span
        // sizes once setUp has set the adapter. With 3 total columns, for example, an onboarding
        // item takes a whole row and cards sit three to a row.
        override fun getSpanSize(position: Int): Int {
            val itemType = MatchItemType.fromType(matchAdapter!!.getItemViewType(position))

            when (itemType) {
                MatchItemType.ONBOARDING, MatchItemType.LOADER, MatchItemType.WHATIF -> return MatchItemFactory.getTotalColumns()
                else -> return 1
            }
        }
    }

    /**
     * Only handles results for MATCH_CARD_REQUEST_CODE with RESULT_OK; any other request code or
     * result code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == MATCH_CARD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Update the match cards with the changes made in the match profile view
            if (data!!.getBooleanExtra("com.caldevik.ui.papimatchprofile.SET_LOGIN_RESULT", false)) {
                // After a login in the profile flow, reload the matches
                removeBanners(RemoveBannersEvent())
            } else {
                // The map is keyed by a Long per match; each value lists the actions taken in the
                // profile screen.
                val resultMap = data.getSerializableExtra("com.caldevik.matchprofile.MATCH_LIST_REQUEST_DATA_KEY") as HashMap<Long, MatchCardActionResult>
                // Collect the actions taken on each returned match
                val results = resultMap.keys.map { resultMap[it] }
                val actions: ArrayList<ProfileAction> = ArrayList()
                for (result in results) {
                    actions.addAll(result!!.listOfActions)
                }
                // Counts PROFILE_VIEW actions over all matches. For example, [PROFILE_VIEW] and
                // [PROFILE_VIEW, another action] give m = 2, and the matches tab badge is updated
                // with 2.
                val m = actions.count { it == ProfileAction.PROFILE_VIEW }
                if(m > 0){
                    // If the host is not a HomeActivity the cast fails; the error is logged and
                    // only the badge update is skipped, so the items are still updated below.
                    try{
                        (activity as HomeActivity).updateBadgeCounter(BadgeUpdateEvent(HomeActivityTab.MATCHES.tagName, m))
                    } catch(cce : ClassCastException){
                        Timber.d(cce, cce.message)
                    } catch(npe : NullPointerException){
                        Timber.d(npe, npe.message)
                    }
                }
                matchAdapter?.updateMatchItems(resultMap)
            }
        }
    }

    /**
     * GONE hides the screen, shows the list, re-enables refresh and returns without
     * displayMessage. The favorited-me empty case adds an upsell and blocks refresh. Any other
     * message, null included, keeps refresh on and leaves list visibility unchanged.
     */
    override fun showNoDataScreen(message: NoDataScreen.ScreenMessage?) {
        var builder = NoDataScreen.Builder()
                .withScreenMessage(message)
                .useLargeIcon()

        // Any exception from the view lookups or from displayMessage is logged and swallowed, so
        // callers never see it.
        try {
            when (message) {
                NoDataScreen.ScreenMessage.GONE -> {
                    no_data_screen.visibility = View.GONE
                    match_card_refresh_layout.isEnabled = true
                    matches_list.visibility = View.VISIBLE
                    return
                }
                NoDataScreen.ScreenMessage.FAVORITED_ME_EMPTY_ACTIVE -> {
                    builder = builder.useUpsellCta(PurchaseReason.MATCHES_FAVORITED_ME)
                    match_card_refresh_layout.isEnabled = false
                    matches_list.visibility = View.GONE
                }
                else -> {
                    // keep pull-to-refresh enabled for the other empty screens
                    match_card_refresh_layout.isEnabled = true
                }
            }
            no_data_screen.displayMessage(builder)
        } catch (ex: Exception) {
            Timber.d(ex.message)
        }

    }

    /**
     * Does nothing when the fragment has no context.
     */
    override fun showErrorScreen() {
        context?.let {
            val errorScreenViewBuilder = ErrorDataScreenView.Companion.Builder(it)
                    .getDefaultBuilderLight(TypefaceService.INSTANCE.georgia)

            error_data_screen_view?.setupView(errorScreenViewBuilder, object : BaseEmptyScreenView.OnRootClickListener {
                override fun onClick() {
                    hideErrorScreen()
                    // Posts on the same tag retryCurrentTab subscribes to, so tapping the error
                    // screen shows the loader and reloads the matches.
                    EventBus.post<TraceableEvent>("networkRetryEventBusTag", EventNetworkRetry())
                }
            })
            error_data_screen_view?.visibility = View.VISIBLE
        }
    }

    override fun hideErrorScreen() {
        error_data_screen_view?.visibility = View.GONE
    }

    override fun toggleFavoriteMeUpsell(activeCount: Long) {
        // Uses the plural suffix only above 1: 3 gets the plural form, while 1 and 0 get the
        // singular one.
        val headerSuffix = if (activeCount > 1) R.string.matchlist_favorited_me_header_plural_suffix else R.string.matchlist_favorited_me_header_singular_suffix
        val headerTitle = resources.getString(R.string.matchlist_favorited_me_header_prefix, activeCount, resources.getString(headerSuffix))
        val builder = NoDataScreen.Builder()
                .withScreenMessage(NoDataScreen.ScreenMessage.FAVORITED_ME_ACTIVE)
                .useLargeIcon()
                .useWhiteTheme()
                .useUpsellCta(PurchaseReason.MATCHES_FAVORITED_ME)
                .withCustomTextArgInHeader(headerTitle)

        try {
            // Replaces the list with the upsell screen and disables pull-to-refresh; errors are
            // logged rather than thrown.
            no_data_screen.visibility = View.VISIBLE
            matches_list.visibility = View.GONE
            match_card_refresh_layout.isEnabled = false
            no_data_screen.displayMessage(builder)
        } catch (ex: Throwable) {
            Timber.d(ex.message)
        }
    }

    /**
     * Fetches enhanced ads when free-X upsells are present. If isEnhancedAds is set, the flag is cleared and nothing is fetched.
     */
    override fun loadEnhancedAds(additionalInfo: AdditionalInfo?) {
        if(isEnhancedAds){
            isEnhancedAds = false
            return
        }

        // The fetch runs only when the factory returns a non-empty free-X upsell list for this
        // additional info.
        val freeXUpsellList = DaggerWrapper.app().matchesFactory().getFreeXUpsellList(additionalInfo)
        if(freeXUpsellList != null && freeXUpsellList.isNotEmpty()) {
            val matchesRestService = DaggerWrapper.app().matchesRestService()
            // Results arrive on the main thread. Success applies the new info only to the visible
            // positions; failure just redraws the upsells in that range with the info they already
            // have.
            enhancedAdsDisposables.add(matchesRestService.getEhnancedAds()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ ai : AdditionalInfo ->
                        matches_list?.let {
                            val lm = it.layoutManager as GridLayoutManager
                            val first = lm.findFirstVisibleItemPosition()
                            val last = lm.findLastVisibleItemPosition()

                            getAdapter()?.updateAdditionalInfo(ai, false, first, last )
                        }
                    }, { t: Throwable ->
                        matches_list?.let {
                            val lm = it.layoutManager as GridLayoutManager
                            val first = lm.findFirstVisibleItemPosition()
                            val last = lm.findLastVisibleItemPosition()
                            getAdapter()?.notifyUpsellsChanged(first, last)
                        }
                    }))
        }
    }

    /**
     * Scrolls back to position 0, snapping it to the top; nothing happens unless the layout
     * manager is a GridLayoutManager.
     */
    override fun onNotificationDismissed() {
        smoothScroller.targetPosition = 0
        val rv = matches_list
        (rv?.layoutManager as? GridLayoutManager)?.startSmoothScroll(smoothScroller)
    }

    /**
     * A smooth scroller that snaps the target item to the top of the list
     */
    private val smoothScroller = object: LinearSmoothScroller(CoreApp.getContext()) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    /**
     * Keeps only unlocked match cards for the profile screen, and records the selected card's
     * index within that filtered list.
     */
    @Subscribe(tags = [(Tag("openMatchProfileEvent"))])
    fun openMatchProfile(openMatchProfile: OpenMatchProfileEvent) {
        matchAdapter?.let { adapter ->
            FlurryTracker.setTracker("MatchFeed_CardSelected", "source", TrackerHelper.getMatchTab(adapter.currentTab), true)
        }
        val bundle = Bundle()
        val matchItem = openMatchProfile.matchList[openMatchProfile.index]
        val matchId = matchItem.matchId
        // For example, [onboarding, locked A, B, C] with C selected filters to [B, C] and stores
        // position 1. A locked or non-card selection stores no position.
        var i = 0
        BundleHelper.INSTANCE.setList(openMatchProfile.matchList.filterTo(ArrayList()) {
            var addPosition = false
            if (it.matchItemType == MatchItemType.MATCH_CARD) {
                if (!it.matchDetail!!.locked) {
                    // count positions among unlocked match cards and track the selected one
                    if (it.matchId == matchId) bundle.putInt("currentProfilePosition", i)
                    i++
                    addPosition = true
                }
            }
            addPosition
        })

        // The filtered list travels through BundleHelper, not the intent; the bundle only names
        // the adapter class under this key.
        bundle.putString("matchItemList", MatchListAdapter::class.java.name)
        val intent = IntentFactory.INSTANCE.buildProfileIntent(bundle)
        try {
            // The result comes back to onActivityResult under MATCH_CARD_REQUEST_CODE; a failed
            // launch is only logged.
            startActivityForResult(intent, MATCH_CARD_REQUEST_CODE)
        } catch (t: Throwable) {
            Timber.d(t.message)
        }
    }

    @Subscribe(tags = [Tag("removeBannersEvent")])
    fun removeBanners(removeBannersEvent: RemoveBannersEvent) {
        // The list stays hidden until the next loadData shows it again through
        // showNoDataScreen(GONE).
        matches_list.visibility = View.GONE
        presenter?.loadMatches(false)
    }

    @Subscribe(tags = [Tag("OfflineMode")])
    fun offlineEvent(event: OfflineEvent) {
        // Coming back online clears the scroll listener's loading flag so the next scroll can
        // trigger onLoadMore again.
        if(!event.isOffline) {
            scrollListener?.setLoading(false)
        }
    }

    @Subscribe(tags = [Tag("matchOnboardingComplete")])
    fun dismissOnboarding(matchItemType: MatchItemType) {
        // Acts only when the adapter reports that it dismissed the onboarding item, which is
        // removed from position 0.
        matchAdapter?.let { matchAdapter ->
            if (matchAdapter.dismissOnboarding(matchItemType)) {
                matchAdapter.notifyItemRemoved(0)
                // wait one second before refreshing the remaining items
                Single.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ aLong: Long? ->
                            // update the rest of the data set list of items that were previously pushed down
                            this@MatchCardFragment.matchAdapter?.notifyItemRangeChanged(0, this@MatchCardFragment.matchAdapter!!.itemCount)
                        }) { throwable: Throwable? -> Timber.d(throwable) }
            }
        }
    }

    @Subscribe(tags = [Tag("MutateMatchState")])
    fun onMatchStateChanged(event: MutateMatchStateEvent) {
        // Flags the removal on the scroll listener before the adapter changes the data.
        scrollListener?.setRemovingItem(true)
        matchAdapter?.let { adapter ->
            adapter.onMatchStateChanged(event)
            // When the last match is gone, the adapter's empty message replaces the list.
            if (adapter.matchCount == 0) {
                adapter.getEmptyMessageForScreen()?.let { screenMessage -> showNoDataScreen(screenMessage) }
            }
        }
    }

    @Subscribe(tags = [Tag("congratulationEventTag")])
    fun onCongratulationListener(isCongratulations: String): Unit? {
        try {
            matchAdapter?.apply {
                // Acts only when the payload equals the tag name, ignoring case; other strings
                // change nothing.
                if (isCongratulations.equals("congratulationEventTag", true)) {
                    setCongratulations(true)
                    with(matches_list) {
                        val layoutManager = layoutManager as GridLayoutManager
                        notifyItemRangeChanged(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
                    }
                    // After the delay read from resources, the restart banners are removed on the
                    // main thread.
                    Observable.just(1).delay(resources.getInteger(R.integer.restart_membership_confirm_delay).toLong(), TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ matchAdapter?.removeRestartBanners() })
                }
            } ?: return null
        } catch (t: Throwable) {
            Timber.d(t.message)
        }

        // Returns null when there is no adapter and Unit otherwise, including after a caught
        // error.
        return Unit
    }

    //region OWMC
    @Subscribe(tags = [Tag("OWMC_Event")])
    fun showOwmcFailure(event: OwmcEvent) {
        // The dialog cannot be dismissed without pressing OK. OK passes the mutation straight to
        // the adapter, not through onMatchStateChanged.
        AlertDialogFragment.Builder(activity)
                .setMessage(resources.getString(R.string.match_profile_close_dialog_subheader, matchAdapter!!.getFirstNameForPosition(event.position)))
                .setPositiveButton(R.string.ok, { _, _ -> matchAdapter!!.onMatchStateChanged(MutateMatchStateEvent(event.position)) })
                .setCancelable(false)
                .show()
    }
    //endregion

    //region Event Listeners
    @Subscribe(tags = [Tag("networkRetryEventBusTag")])
    fun retryCurrentTab(event: EventNetworkRetry) {
        // Shows the loader first, so the refresh's hideProgress clears it when the data arrives.
        showProgress()
        presenter?.loadMatches(true)
    }

    //endregion

    interface OnMatchesEventListener {
        /**
         * Implemented by the host activity and passed to the adapter, which launches billing
         * through it.
         */
        fun onLaunchBilling(purchaseReason: String, subscriptionEntry: String? = null, promoCode: String? = null)
    }

    /**
     * Requests the next page only in SCROLLING. For example, a page value of 1 sets currentPage to
     * 2 and asks the presenter for page 2.
     */
    private inner class MatchListScrollListener(layoutManager: GridLayoutManager) : EndlessRecyclerViewScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            if (listLoadingState == MatchListLoadingState.SCROLLING) {
                listLoadingState = MatchListLoadingState.LOADING
                currentPage = page + 1
                presenter?.loadMatches(false, currentPage!!)
            }
        }
    }

    private inner class MatchListRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        /**
         * Clears the enhanced-ads flag, the adapter's additional info and the upsell generator
         * before resetting paging, so the reload starts from scratch.
         */
        override fun onRefresh() {
            isEnhancedAds = false
            getAdapter()?.updateAdditionalInfo(null, true, 0, 0)
            UpsellGenerator.reset()
            setListLoadingState(MatchListLoadingState.SCROLLING)
            setListLoadingState(MatchListLoadingState.RESET)
            // Don't refresh data if on favorited_me Tab with no active favorites
            if (getAdapter()?.getEmptyMessageForScreen() == NoDataScreen.ScreenMessage.FAVORITED_ME_EMPTY_ACTIVE) {
                match_card_refresh_layout.isRefreshing = false
                return
            }
            presenter?.loadMatches(true)
        }
    }

    /**
     * Only SCROLLING allows paging; RESET is a command to setListLoadingState and is never stored.
     */
    enum class MatchListLoadingState {
        LOADING,
        COMPLETE,
        SCROLLING,
        ERROR,
        RESET
    }
}

// The views of layout fragment_match_card, looked up by id (in place of the Kotlin synthetic view properties).
private val MatchCardFragment.error_data_screen_view: com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
    get() = this.view!!.findViewById<com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView>(R.id.error_data_screen_view)!!
/**
 * Each getter calls findViewById on every read and throws if the fragment has no view or the id is
 * missing.
 */
private val MatchCardFragment.heart_loader: com.caldevik.core.widget.HeartLoader
    get() = this.view!!.findViewById<com.caldevik.core.widget.HeartLoader>(R.id.heart_loader)!!
private val MatchCardFragment.match_card_refresh_layout: android.support.v4.widget.SwipeRefreshLayout
    get() = this.view!!.findViewById<android.support.v4.widget.SwipeRefreshLayout>(R.id.match_card_refresh_layout)!!
private val MatchCardFragment.matches_list: android.support.v7.widget.RecyclerView
    get() = this.view!!.findViewById<android.support.v7.widget.RecyclerView>(R.id.matches_list)!!
private val MatchCardFragment.no_data_screen: com.caldevik.core.widget.NoDataScreen
    get() = this.view!!.findViewById<com.caldevik.core.widget.NoDataScreen>(R.id.no_data_screen)!!
