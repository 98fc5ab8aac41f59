/*
 * Runs a tabbed matches screen whose seven tabs each swap in a child fragment, and keeps badge
 * counts on two favorites tabs up to date. When a tab is selected, its position goes into the
 * shared companion field and switchScreen replaces the child fragment to match. Badge counts come
 * from the matches REST service, once when the view is created, again on resume after a failed
 * update, and on a repeating timer whose interval is read from session preferences. A local
 * broadcast receiver, live from onCreate to onDestroy, passes clicks from the sub-tabs to the
 * current tab's badge view.
 */
package com.caldevik.mvp.ui.home.matches.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldevik.DaggerWrapper
import com.caldevik.R
import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.event.TraceableEvent
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.user.dto.info.UserStatusEnum
import com.caldevik.core.util.CustomLog
import com.caldevik.home.enums.MatchListFragmentTab
import com.caldevik.mvp.ui.base.view.BaseFragment
import com.caldevik.mvp.ui.home.matches.util.TrackerHelper
import com.caldevik.mvp.ui.home.matches.util.UpsellGenerator
import com.caldevik.mvp.ui.home.matches.view.daily.DailyMatchFragment
import com.caldevik.mvp.ui.home.matches.view.viewholder.BadgedTabView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

class MatchesFragment : BaseFragment(), DailyMatchFragment.OnDailyMatchEventListener {
    /**
     * Each constant pairs a favorite-status string with the field name to order results by.
     */
    enum class FavoritesParams(val favoriteStatus: String, val orderBy: String) { MINE("mine", "userFavorited"), THEIRS("theirs", "matchedUserFavorited"), MUTUAL("mutual", "mutualFavorite") }

    /**
     * Created in onViewCreated and updated by updateBadges. They are null before the view exists,
     * which is why every use is a safe call.
     */
    private var favoriteMeCustomTab: BadgedTabView? = null
    private var mutualFavoriteCustomTab: BadgedTabView? = null
    /**
     * Holds the last favoritedme newCount that reached the tab view. switchScreen passes it to
     * MatchCardFragment. If a badge update throws, the earlier value stays.
     */
    private var activeFavoritedMeCount: Long = 0
    private lateinit var matchesReceiver: MatchesReceiver
    /**
     * Set when writing a badge count to its tab view throws. Nothing shown clears it, so once set,
     * every later onResume fetches the badges again.
     */
    private var shouldUpdateBadge: Boolean = false
    /**
     * Stops analytics tracking for the first onTabSelected call this instance receives.
     */
    private var isFirstLoad: Boolean = true
    /**
     * Written in onDestroy and read in the feature-flag callback, which may run on another thread.
     * It keeps a late callback from starting a timer after the fragment is gone.
     */
    @Volatile
    private var isDestroyed: Boolean = false

    /**
     * The repeating badge refresh. It belongs to the fragment, not the view, so the null check in
     * onViewCreated keeps a recreated view from starting a second timer.
     */
    internal var timerSubscription: Disposable? = null

    companion object {
        const val RESULTS_PER_PAGE = 30
        const val START_PAGE_OFFSET = 1
        private const val UA_SCREEN_NAME = "Matches_List"
        /**
         * Shared by every instance as a static. It survives view recreation and is restored in
         * onViewCreated, is read by MatchesReceiver, and is reset to 0 in onDestroy.
         */
        var CURRENT_MATCHES_TAB_POSITION: Int = 0
    }

    override fun setUp() {
        // not used
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and removed in onDestroy, so broadcasts can arrive while the view
        // is gone; onReceive does nothing when there is no view.
        matchesReceiver = MatchesReceiver()
        // register as receiver for events from sub-tabs
        val intentFilter = IntentFilter()
        // The receiver matches actions by the enum constant names, so the sub-tabs must broadcast
        // exactly these strings.
        intentFilter.addAction(MatchListFragmentTab.FAVORITE_ME.name)
        intentFilter.addAction(MatchListFragmentTab.MUTUAL_FAVORITE.name)
        LocalBroadcastManager.getInstance(CoreApp.getContext()).registerReceiver(
                matchesReceiver, intentFilter)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_matches, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create custom views for favorite me and mutual favorites
        favoriteMeCustomTab = BadgedTabView(view.context, stringResourceId = R.string.favorited_me)
        mutualFavoriteCustomTab = BadgedTabView(view.context, stringResourceId = R.string.mutual_favorites)

        // The order of the addTab calls fixes each tab's position. switchScreen turns a position
        // into a tab with MatchListFragmentTab.fromValue, and goToAllMatches selects index 1
        // expecting MATCHES.
        val tabLayout = view!!.findViewById<TabLayout>(R.id.matches_tabs)
        tabLayout?.let {
            it.tabMode = TabLayout.MODE_SCROLLABLE
            it.addTab(tabLayout.newTab().setText(MatchListFragmentTab.TODAY.nameId)
                    .setTag(MatchListFragmentTab.TODAY))
            it.addTab(tabLayout.newTab().setText(MatchListFragmentTab.MATCHES.nameId)
                    .setTag(MatchListFragmentTab.MATCHES))
            it.addTab(tabLayout.newTab().setText(MatchListFragmentTab.MY_FAVORITES.nameId)
                    .setTag(MatchListFragmentTab.MY_FAVORITES))
            // Only this tab and the mutual tab get a BadgedTabView, so they are the only tabs with
            // a custom view to badge or click.
            it.addTab(tabLayout.newTab().setText(MatchListFragmentTab.FAVORITE_ME.nameId)
                    .setTag(MatchListFragmentTab.FAVORITE_ME)
                    .setCustomView(favoriteMeCustomTab))
            it.addTab(tabLayout.newTab().setText(MatchListFragmentTab.MUTUAL_FAVORITE.nameId)
                    .setTag(MatchListFragmentTab.MUTUAL_FAVORITE)
                    .setCustomView(mutualFavoriteCustomTab))
            it.addTab(tabLayout.newTab().setText(MatchListFragmentTab.COMPATIBLE.nameId)
                    .setTag(MatchListFragmentTab.COMPATIBLE))
            it.addTab(tabLayout.newTab().setText(MatchListFragmentTab.HIDDEN.nameId)
                    .setTag(MatchListFragmentTab.HIDDEN))
            it.setTabTextColors(ContextCompat.getColor(view.context, R.color.color_primary_dark),
                    ContextCompat.getColor(view.context, R.color.color_accent))
            // The listener is attached after the tabs are added, so the automatic selection of the
            // first added tab does not call switchScreen.
            it.addOnTabSelectedListener(MatchListTabListener())
        }

        // Fetches the badges once for the fresh views, without waiting for the first timer tick.
        updateBadges()

        if (timerSubscription == null) {
            AppFeatureFlag.fetchBadgeUpdateInterval(object : AppFeatureFlag.AppFlagCallback {
                override fun onCall(isResponse: Boolean) {
                    if (isDestroyed) return
                    val interval = CoreDagger.core().sessionPreferences().badgeUpdateInterval
                    // The callback runs even when the fetch fails; a stored interval above zero
                    // still starts the timer. A zero interval starts no timer.
                    if (interval > 0) {
                        // Observable.interval fires its first tick one full interval after
                        // subscribing. With 15 stored, updates come at 15, 30, 45 minutes and so
                        // on, on the io scheduler. The interval is read from preferences again
                        // here rather than taken from the local value.
                        timerSubscription = Observable.interval(CoreDagger.core()
                                .sessionPreferences().badgeUpdateInterval.toLong(), TimeUnit.MINUTES, Schedulers.io())
                                .subscribe({
                                    // it is the tick index, starting at 0.
                                    CustomLog.trackEvent(CustomLog.getCustomEvent("MatchCard.BadgeUpdate").putCustomAttribute("Interval", it))
                                    Timber.d("Timer event!: %d", it)
                                    updateBadges()
                                }, {
                                    it.printStackTrace()
                                })
                    }
                    Timber.d("Timer event start: %s :: Interval : %d min", isResponse, interval)
                }
            })
        }

        val tabLayoutToSelect = view!!.findViewById<TabLayout>(R.id.matches_tabs)
        tabLayoutToSelect?.let {
            // After select(), switchScreen is also called directly. At position 0 the first tab is
            // already selected, so select() reports a reselection, which the listener ignores, and
            // no child fragment would load otherwise.
            if (CURRENT_MATCHES_TAB_POSITION >= 0 && CURRENT_MATCHES_TAB_POSITION <= it.tabCount) {
                it.getTabAt(CURRENT_MATCHES_TAB_POSITION)?.select()
                switchScreen()
            } else {
                Timber.e("Unknown tab selected %d", CURRENT_MATCHES_TAB_POSITION)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Retries a badge update that failed earlier, for example when a tab view could not take
        // the count.
        if (shouldUpdateBadge) {
            updateBadges()
        }

        val currentUserStatus = UserStatusEnum.fromStatus(CoreDagger.core().sessionPreferences().status)
        if ((currentUserStatus == UserStatusEnum.INCOMPLETE ||
                        currentUserStatus == UserStatusEnum.INCOMPLETE_SUBSCRIBER) &&
                AppFeatureFlag.isRQOverlay()) {
            // Asks the app to show the RQ dialog for users whose profile is incomplete, if the
            // feature flag enables the overlay.
            EventBus.getBus().post("showRQDialog", TraceableEvent())
        }

        CoreDagger.core().uaTracker().trackScreen(activity, UA_SCREEN_NAME)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The next instance then opens on the TODAY tab rather than the last one viewed.
        CURRENT_MATCHES_TAB_POSITION = 0
        isDestroyed = true
        // Disposes the timer only if it was started and is still live, so ticks stop calling
        // updateBadges.
        timerSubscription?.takeIf { !it.isDisposed }?.apply {
            Timber.d("Timer event :: Stopped")
            dispose()
        }
        LocalBroadcastManager.getInstance(CoreApp.getContext()).unregisterReceiver(matchesReceiver)
        CoreDagger.core().sessionPreferences().setIsRelaunchHome(true)
    }

    /**
     * Uses the listener path: selecting index 1 stores the position and switchScreen loads the
     * MatchCardFragment.
     */
    override fun goToAllMatches() {
        val tabLayout = view!!.findViewById<TabLayout>(R.id.matches_tabs)
        tabLayout?.getTabAt(1)?.select()
    }

    /**
     * Fetches all badges off the main thread and writes the counts on the main thread, where the
     * tab views can be touched. Only the two favorite types are handled and other types are
     * skipped. A stream error is only printed.
     */
    internal fun updateBadges() {
        DaggerWrapper.app().matchesRestService()
                .getAllBadges(false)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.data.allBadges.forEach {
                        Timber.d("RxCache :: updateBadges() : %s", response.source)
                        when (it.type) {
                            "favorite.favoritedme" -> {
                                try {
                                    favoriteMeCustomTab?.updateBadgeCount(it.newCount)
                                    // Stored only after the view accepted the count, so the count
                                    // passed to child fragments matches what the badge shows.
                                    activeFavoritedMeCount = it.newCount.toLong()
                                } catch (e: Throwable) {
                                    shouldUpdateBadge = true
                                    Timber.d(e.message)
                                }
                            }
                            "favorite.mutualfavorite" -> {
                                try {
                                    mutualFavoriteCustomTab?.updateBadgeCount(it.newCount)
                                } catch (e: Throwable) {
                                    shouldUpdateBadge = true
                                    Timber.d(e.message)
                                }
                            }
                        }
                    }
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * Replaces the child fragment with the one for the stored position. TODAY loads
     * DailyMatchFragment with an empty bundle. Every other tab loads MatchCardFragment with that
     * tab's pageNumber as the filter and the favorited-me count.
     */
    private fun switchScreen() {
        if (CURRENT_MATCHES_TAB_POSITION == 0) {
            val tabLayout = view!!.findViewById<TabLayout>(R.id.matches_tabs)
            // The strip scrolls horizontally, so it is moved back to the start when the first tab
            // is shown.
            tabLayout?.smoothScrollTo(0, 0)
        }
        val tab = MatchListFragmentTab.fromValue(CURRENT_MATCHES_TAB_POSITION)

        val bundle = Bundle()
        val fragmentToLoad: Fragment
        val tag: String
        if (tab == MatchListFragmentTab.TODAY) {
            tag = "DailyMatchFragment"
            fragmentToLoad = DailyMatchFragment()
        } else {
            tag = "MatchCardFragment"
            bundle.putInt("com.caldevik.mvp.ui.home.matches.view.MatchCardFragment.EXTRA_FILTER_KEY", tab.pageNumber)
            bundle.putLong("com.caldevik.mvp.ui.home.matches.view.MatchCardFragment.EXTRA_ACTIVE_FAVORITED_ME_COUNT_KEY", activeFavoritedMeCount)
            fragmentToLoad = MatchCardFragment()
        }
        fragmentToLoad.arguments = bundle
        // replace() removes whatever child is in the container, so only one child fragment exists
        // at a time. commit() runs the change asynchronously.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, fragmentToLoad, tag).commit()
    }

    private inner class MatchesReceiver : BroadcastReceiver() {
        /**
         * The receiver outlives the view, so view is null-checked here. Tabs without a custom view
         * give null and nothing happens. The ClassCastException handler covers a custom view that
         * is not a BadgedTabView.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                val tabLayout = view?.findViewById<TabLayout>(R.id.matches_tabs)
                val tab = tabLayout?.getTabAt(CURRENT_MATCHES_TAB_POSITION)
                tab?.let {
                    val customTab = tab.customView as BadgedTabView?
                    customTab?.badgeClicked()
                }
            } catch (e: ClassCastException) {
                Timber.d(e, e.message)
            }
        }
    }

    private inner class MatchListTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // The position is stored first because switchScreen reads it from the companion field,
            // not from the tab.
            CURRENT_MATCHES_TAB_POSITION = tab.position
            switchScreen()
            UpsellGenerator.reset()

            if (isFirstLoad) {
                isFirstLoad = false
            } else {
                // The tag was set to a MatchListFragmentTab in onViewCreated, so the cast matches
                // what addTab stored.
                FlurryTracker.setTracker("MatchFeed_TabSelected", "source",
                        TrackerHelper.getMatchTab(tab.tag as MatchListFragmentTab), true)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // Not Used
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Not Used
        }
    }
}
