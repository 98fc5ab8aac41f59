/*
 * Shows today's matches as swipeable cards in a ViewPager, with an optional intro view, a dot
 * indicator, and empty and error screens. setUp attaches the page listener and presenter, then
 * calls loadTodaysMatches. That method fetches matches off the main thread and stores the filtered
 * list in dailyMatches. It builds a DailyMatchAdapter over the same list. Card clicks open a
 * billing or profile screen, and the profile result comes back through onActivityResult to update
 * the adapter, the dot indicator and the badge counter. Removing a card goes through the adapter
 * with a trimmed copy of dailyMatches.
 */
package com.caldevik.mvp.ui.home.matches.view.daily

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldevik.DaggerWrapper
import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.event.BadgeUpdateEvent
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.factory.IntentFactory
import com.caldevik.core.font.TypefaceService
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.util.PurchaseReason
import com.caldevik.core.util.bundlehelper.BundleHelper
import com.caldevik.core.widget.NoDataScreen
import com.caldevik.dto.profile.ProfileAction
import com.caldevik.home.HomeActivity
import com.caldevik.home.enums.HomeActivityTab
import com.caldevik.home.enums.MatchListFragmentTab
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.MatchItemType
import com.caldevik.home.matches.dto.MatchesResponseContainer
import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.home.matches.dto.profile.card.MatchCardActionResult
import com.caldevik.home.matches.dto.user.MatchStatus
import com.caldevik.module.widgets.dotindicator.InfiniteDotIndicator
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
import com.caldevik.mvp.ui.home.matches.util.TrackerHelper
import com.caldevik.mvp.ui.home.matches.view.BaseMatchesFragment
import com.caldevik.mvp.ui.home.matches.view.MatchCardFragment
import com.caldevik.mvp.ui.home.matches.view.MatchListAdapter
import com.caldevik.mvp.ui.home.matches.view.viewholder.DailyMatchesIntroView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.rx_cache2.Reply
import timber.log.Timber

/**
 * Must be hosted in an activity and nested in a parent fragment that both implement
 * OnDailyMatchEventListener, because onAttach enforces this.
 */
class DailyMatchFragment : BaseMatchesFragment(), DailyMatchCardFragment.OnMatchCardEventListener, DailyMatchesOutroFragment.OnOutroClickListener {

    /**
     * Both listeners are set in onAttach, and both get goToAllMatches from onOutroClick.
     */
    private var activityListener: OnDailyMatchEventListener? = null
    private var parentListener: OnDailyMatchEventListener? = null

    /**
     * Holds the same list instance that the adapter is built with in loadTodaysMatches, so pager
     * positions index into it; it is null until the first successful load.
     */
    internal var dailyMatches: ArrayList<MatchItem>? = null
    internal var dailyMatchAdapter: DailyMatchAdapter? = null
    private var matchesDisposable: Disposable? = null

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(position: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Do nothing
        }

        // Moves the dot indicator and tracks each swipe. When the last page is reached, it reports
        // size minus one as the card count, so with 5 items the end-of-feed event sends "4".
        override fun onPageSelected(position: Int) {
            view!!.infinite_dot_indicator.onPageChange(position)
            FlurryTracker.setTracker("MatchFeed_ViewCards", "interaction", "swipe", true)
            if (dailyMatches != null && position == dailyMatches!!.size - 1) {
                FlurryTracker.setTracker("MatchFeed_Today_EndFeed", "number_match_cards", (dailyMatches!!.size - 1).toString(), true)
            }
        }
    }

    override fun setUp() {
        // Elevation is only available from Lollipop (API 21), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view!!.daily_match_pager.elevation = resources.getDimensionPixelSize(com.caldevik.R.dimen.dimen_6dp).toFloat()
        }

        view!!.daily_match_pager?.addOnPageChangeListener(onPageChangeListener)
        presenter?.onAttach(this)
        // The presenter is attached before loading because the success path may call
        // presenter.loadMatchesPreferences.
        loadTodaysMatches()
    }

    override fun showProgress() {
        // Showing the loader also clears any empty-screen message left from an earlier load.
        view!!.heart_loader?.visibility = View.VISIBLE
        view!!.no_data_screen?.displayMessage(NoDataScreen.ScreenMessage.GONE)
    }

    override fun hideProgress() {
        view!!.heart_loader?.visibility = View.GONE
    }

    /**
     * These base-class list hooks are not used here; data arrives only through loadTodaysMatches,
     * and there is no list adapter or snackbar.
     */
    override fun loadData(isRefresh: Boolean, reply: Reply<MatchesResponseContainer>) {
        // do nothing
    }

    override fun loadEnhancedAds(additionalInfo: AdditionalInfo?) {
        // do nothing
    }

    override fun setListLoadingState(state: MatchCardFragment.MatchListLoadingState) {
        // do nothing
    }

    override fun getAdapter(): MatchListAdapter? {
        return null
    }

    override fun toggleFavoriteMeUpsell(activeCount: Long) {
        // do nothing
    }

    override fun getSnackBar(): Snackbar? {
        return null
    }

    /**
     * This is a shallow copy: a new list holding the same MatchItem objects, so callers can remove
     * or filter entries without changing dailyMatches.
     */
    private fun getClonedList(dailyMatches: ArrayList<MatchItem>): ArrayList<MatchItem> {
        val clonedList = ArrayList<MatchItem>()
        clonedList.addAll(dailyMatches)
        return clonedList
    }

    private fun getMatchRequest(pageNumber: Long, matchStatuses: ArrayList<MatchStatus>): Observable<Reply<MatchesResponseContainer>> {
        // Requests one page of up to 30 matches with the given statuses.
        return DaggerWrapper.app().matchesRestService().getMatchesObservable(matchStatuses, null, false, pageNumber, 30, MatchListFragmentTab.MATCHES, true)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // A host that does not implement the listener fails fast here. A missing parent fragment
        // fails the same way, because null is not an instance of the interface.
        if (context !is OnDailyMatchEventListener) {
            throw RuntimeException("the parent activity of this fragment should implement {OnDailyMatchEventListener} interface")
        }
        activityListener = context

        if (parentFragment !is OnDailyMatchEventListener) {
            throw RuntimeException("the parent of this fragment should implement {OnDailyMatchEventListener} interface")
        }
        parentListener = parentFragment as OnDailyMatchEventListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.caldevik.R.layout.fragment_daily_match, container, false)
    }

    override fun onDestroyView() {
        // Disposing before the view is destroyed stops a late reply from reaching the subscriber,
        // which dereferences view with !!.
        matchesDisposable?.dispose()
        matchesDisposable = null
        super.onDestroyView()
    }

    /**
     * The incoming message is ignored; this always shows the daily-empty message, whose button
     * opens match preferences.
     */
    override fun showNoDataScreen(screenMessage: NoDataScreen.ScreenMessage?) {
        val screenBuilder: NoDataScreen.Builder = NoDataScreen.Builder()
                .withCTAText(CaldeVikApplication.get().resources.getString(com.caldevik.R.string.daily_match_empty_button))
                .withScreenMessage(NoDataScreen.ScreenMessage.DAILY_MATCH_EMPTY)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val intent = IntentFactory.INSTANCE.buildMatchPreferences(context)
                        context?.startActivity(intent)
                    }
                })
        showNoDataScreen(screenBuilder)
    }

    override fun onMatchCardClick(position: Int) {
        if (dailyMatches == null) {
            return
        }

        val clonedList = getClonedList(dailyMatches!!)
        val cardItem = clonedList[position]

        // Assumes every clickable position carries a matchDetail. A locked card opens billing with
        // request code 1, which onActivityResult passes to super.
        if (cardItem.matchDetail!!.locked == true) {
            startActivityForResult(IntentFactory.INSTANCE.getBillingIntent(PurchaseReason.MATCH_CARD_LOCKED.value, null, null), 1)
        } else {
            FlurryTracker.setTracker("MatchFeed_CardSelected", "source", TrackerHelper.getMatchTab(MatchListFragmentTab.TODAY), true)
            val bundle = Bundle()
            val matchId = dailyMatches!![position].matchId
            // position of the selected card among the unlocked match cards
            var profilePosition = 0
            // Hands the profile screen only unlocked MATCH_CARD items. The counter records the
            // clicked card's index in that filtered list: for [locked A, B, outro, C], clicking C
            // stores currentProfilePosition 1. The type check runs first, so matchDetail!! is
            // never reached for non-card items.
            BundleHelper.INSTANCE.setList(ArrayList(getClonedList(dailyMatches!!).filter {
                if (it.matchItemType == MatchItemType.MATCH_CARD && !it.matchDetail!!.locked) {
                    if (it.matchId == matchId) {
                        bundle.putInt("currentProfilePosition", profilePosition)
                    }
                    profilePosition++
                    return@filter true
                }
                false
            }))

            // The list itself travels through BundleHelper; this extra only carries this
            // fragment's class name under the "matchItemList" key.
            bundle.putString("matchItemList", DailyMatchFragment::class.java.name)
            startActivityForResult(IntentFactory.INSTANCE.buildProfileIntent(bundle), DAILY_CARD_REQUEST_CODE)
        }
    }

    override fun onMatchCardRemoved(position: Int) {
        val dailyMatches = dailyMatches ?: return

        // The badge update event is only posted when the removed card was still a new match.
        if (CoreDagger.core().userFactory().isNewMatch(dailyMatches[position])) {
            EventBus.post("BadgeUpdateEvent", BadgeUpdateEvent(HomeActivityTab.MATCHES.tagName))
        }

        // The adapter copies the list without the card into the list it shares with the
        // dailyMatches field, so later positions match the pager.
        val clonedList = getClonedList(dailyMatches)
        clonedList.removeAt(position)

        dailyMatchAdapter?.updateMatchItems(clonedList)
        // Keeping the same index shows the card that followed the removed one. The dot count is
        // then reset from the adapter's new count.
        view!!.daily_match_pager.currentItem = position
        dailyMatchAdapter?.let {
            view!!.infinite_dot_indicator.setNumberOfPages(it.count)
        }
    }

    override fun onOutroClick() {
        // Both the host activity and the parent fragment are told, so each can switch to the full
        // matches view.
        activityListener?.goToAllMatches()
        parentListener?.goToAllMatches()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == DAILY_CARD_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Each map value holds the actions taken on one profile. Flattening and counting
                // PROFILE_VIEW gives the badge increment: values with [PROFILE_VIEW, other] and
                // [PROFILE_VIEW] give 2.
                val results = data.getSerializableExtra("com.caldevik.matchprofile.MATCH_LIST_REQUEST_DATA_KEY") as HashMap<Long, MatchCardActionResult>
                val matchItem: MatchItem = data.getParcelableExtra("com.caldevik.matchprofile.CURRENT_MATCH_ITEM_DATA_KEY")

                val actions = results.keys.map { results[it] }.flatMap { it!!.listOfActions }
                val badgeCount = actions.count { it == ProfileAction.PROFILE_VIEW }

                if (badgeCount > 0) {
                    // A host that is not a HomeActivity, or has no activity, is only logged, and
                    // the result handling continues.
                    try {
                        (activity as HomeActivity).updateBadgeCounter(BadgeUpdateEvent(HomeActivityTab.MATCHES.tagName, badgeCount))
                    } catch (e: ClassCastException) {
                        Timber.d(e, e.message)
                    } catch (e: NullPointerException) {
                        Timber.d(e, e.message)
                    }
                }
                // Returns the pager to the profile the user last viewed, falling back to 0 when no
                // position is available.
                view!!.daily_match_pager.currentItem = dailyMatchAdapter?.getItemPositionByMatchItem(matchItem) ?: 0
                dailyMatchAdapter?.let {
                    val oldCount = it.count
                    it.updateMatchItems(results)
                    // The dot indicator is only rebuilt when the update removed pages, since
                    // results can shrink the adapter but this code never grows it.
                    if (oldCount > it.count) {
                        view!!.infinite_dot_indicator.setNumberOfPages(it.count)
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showNoDataScreen(screenBuilder: NoDataScreen.Builder) {
        // Only the GONE message hides the screen; any other message, including null, makes it
        // visible.
        view!!.no_data_screen?.visibility = when (screenBuilder.screenMessage) {
            NoDataScreen.ScreenMessage.GONE -> View.GONE
            else -> View.VISIBLE
        }

        view!!.no_data_screen?.displayMessage(screenBuilder)
    }

    override fun showErrorScreen() {
        // Nothing is shown without a context. Tapping the error screen hides it and retries the
        // whole load.
        context?.let {
            view!!.error_data_screen_view?.setupView(ErrorDataScreenView.Companion.Builder(it).getDefaultBuilderLight(TypefaceService.INSTANCE.georgia),
                    object : BaseEmptyScreenView.OnRootClickListener {
                        override fun onClick() {
                            hideErrorScreen()
                            loadTodaysMatches()
                        }
                    })
            view!!.error_data_screen_view?.visibility = View.VISIBLE
        }
    }

    override fun hideErrorScreen() {
        view!!.error_data_screen_view?.visibility = View.GONE
    }

    internal fun showInfiniteDotIndicator(numberOfDots: Int) {
        context?.let {
            val builder = InfiniteDotIndicator.Companion.Builder(it)
            // Caps the dots shown at once, so a long feed scrolls its dots instead of listing one
            // per card.
            builder.setDotsVisible(MAX_NUMBER_OF_VISIBLE_DOTS)

            view!!.infinite_dot_indicator?.setupValues(numberOfDots, builder)
            view!!.infinite_dot_indicator?.visibility = View.VISIBLE
        }
    }

    internal fun hideInfiniteDotIndicator() {
        // INVISIBLE rather than GONE keeps the indicator's layout space while the intro is
        // showing.
        view!!.infinite_dot_indicator?.visibility = View.INVISIBLE
    }

    private fun loadTodaysMatches() {
        showProgress()
        val matchStatusList = ArrayList<MatchStatus>()
        // Today's feed covers new matches and open-communication matches, fetched from page 1.
        matchStatusList.add(MatchStatus.NEW)
        matchStatusList.add(MatchStatus.OPENCOMM)

        // Disposing first means a retry from the error screen never leaves two replies racing to
        // set dailyMatches.
        matchesDisposable?.dispose()
        matchesDisposable = getMatchRequest(1, matchStatusList)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Reply<MatchesResponseContainer>> { reply ->
                    val filteredList = DaggerWrapper.app().matchesFactory().filterDailyMatches(reply.data.matches)

                    if (filteredList.isEmpty()) {
                        // A one-shot relaunch flag is cleared here and sends an empty feed
                        // straight to all matches. Otherwise the empty screen is shown.
                        if (CoreDagger.core().sessionPreferences().isRelaunchHome) {
                            CoreDagger.core().sessionPreferences().setIsRelaunchHome(false)
                            onOutroClick()
                        } else {
                            // Passing null selects the ScreenMessage overload, which is the public
                            // one that builds the daily-empty screen.
                            showNoDataScreen(null)
                            FlurryTracker.setTracker("MatchFeed_Today_ZeroMatches", true)
                            if (reply.data.desiresMatches == false) {
                                presenter?.loadMatchesPreferences {
                                    showMatchNotificationsCrouton()
                                }
                            }
                        }
                    } else {
                        val filteredFilteredList = ArrayList<MatchItem>()
                        filteredFilteredList.addAll(filteredList)

                        // The feed may start with a DAILY_INTRO item. It is removed so that pages
                        // and dots count only the remaining items: 4 items with an intro give 3
                        // pages. The pager stays hidden until the intro is tapped.
                        val dailyIntro = filteredFilteredList[0]

                        if (dailyIntro.matchItemType == MatchItemType.DAILY_INTRO) {
                            filteredFilteredList.remove(dailyIntro)
                            view!!.daily_matches_intro_view.visibility = View.VISIBLE
                            view!!.daily_matches_intro_view.setupListener(object : DailyMatchesIntroView.OnClickListener {
                                override fun onClick() {
                                    view!!.daily_match_pager.visibility = View.VISIBLE
                                    showInfiniteDotIndicator(filteredFilteredList.size)
                                }
                            })

                            view!!.daily_match_pager.visibility = View.GONE
                            hideInfiniteDotIndicator()
                        } else {
                            view!!.daily_matches_intro_view.visibility = View.GONE
                            view!!.daily_match_pager.visibility = View.VISIBLE
                            showInfiniteDotIndicator(filteredFilteredList.size)
                        }

                        // The field and the adapter share this one list, which is what
                        // onMatchCardRemoved relies on.
                        dailyMatches = filteredFilteredList
                        dailyMatchAdapter = DailyMatchAdapter(filteredFilteredList, childFragmentManager)
                        view!!.daily_match_pager.adapter = dailyMatchAdapter
                        hideProgress()
                        view!!.no_data_screen?.displayMessage(NoDataScreen.ScreenMessage.GONE)
                        if (reply.data.desiresMatches == false) {
                            presenter?.loadMatchesPreferences {
                                showMatchNotificationsCrouton()
                            }
                        }
                    }
                }, Consumer<Throwable> { throwable ->
                    hideProgress()
                    showErrorScreen()
                })
    }

    interface OnDailyMatchEventListener {
        fun goToAllMatches()
    }

    companion object {
        const val TAG = "DailyMatchFragment"

        /**
         * Matched in onActivityResult to recognise results from the profile screen opened for an
         * unlocked card.
         */
        private const val DAILY_CARD_REQUEST_CODE = 8

        private val MAX_NUMBER_OF_VISIBLE_DOTS = 6
    }
}

// The views of layout fragment_daily_match, looked up by id (in place of the Kotlin synthetic view properties).
private val android.view.View.daily_match_pager: android.support.v4.view.ViewPager
    get() = findViewById<android.support.v4.view.ViewPager>(R.id.daily_match_pager)!!
/**
 * Each getter runs findViewById on every access and throws if the id is missing, so the safe calls
 * used at the call sites never skip.
 */
private val android.view.View.daily_matches_intro_view: com.caldevik.mvp.ui.home.matches.view.viewholder.DailyMatchesIntroView
    get() = findViewById<com.caldevik.mvp.ui.home.matches.view.viewholder.DailyMatchesIntroView>(R.id.daily_matches_intro_view)!!
private val android.view.View.error_data_screen_view: com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
    get() = findViewById<com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView>(R.id.error_data_screen_view)!!
private val android.view.View.heart_loader: com.caldevik.core.widget.HeartLoader
    get() = findViewById<com.caldevik.core.widget.HeartLoader>(R.id.heart_loader)!!
private val android.view.View.infinite_dot_indicator: com.caldevik.module.widgets.dotindicator.InfiniteDotIndicator
    get() = findViewById<com.caldevik.module.widgets.dotindicator.InfiniteDotIndicator>(R.id.infinite_dot_indicator)!!
private val android.view.View.no_data_screen: com.caldevik.core.widget.NoDataScreen
    get() = findViewById<com.caldevik.core.widget.NoDataScreen>(R.id.no_data_screen)!!
