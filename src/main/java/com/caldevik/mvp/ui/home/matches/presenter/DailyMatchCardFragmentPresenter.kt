/*
 * Presents a paged list of matches to a card fragment view and manages the user's matching
 * preference. loadMatches shows progress or a loader row, requests one page through
 * getMatchRequest and passes the reply to the view's loadData. On failure it restores the view,
 * posts a refresh snackbar event and may ask the server to refresh matches through
 * executeMdsRefresh. Each subscription is added to compositeDisposable, and a view with an adapter
 * must be attached before loadMatches runs.
 */
package com.caldevik.mvp.ui.home.matches.presenter

import android.text.TextUtils

import com.caldevik.DaggerWrapper
import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.util.SnackBarEventType
import com.caldevik.home.matches.dto.MatchesResponseContainer
import com.caldevik.home.matches.dto.user.MatchStatus
import com.caldevik.mvp.ui.base.presenter.BasePresenter
import com.caldevik.mvp.ui.home.matches.view.MatchCardFragmentMVPView
import com.caldevik.mvp.ui.home.matches.view.MatchesFragment
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor
import com.caldevik.mvp.util.SchedulerProvider
import com.caldevik.retrofit2.preferences.MatchPreferenceService
import com.caldevik.retrofit2.roles.RolesManager
import com.caldevik.settings.match.MatchSettingsKeys

import de.keyboardsurfer.android.widget.crouton.Crouton

import hirondelle.date4j.DateTime

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.rx_cache2.Reply

import java.util.TimeZone

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

class DailyMatchCardFragmentPresenter<O : MatchCardFragmentMVPView, V : MatchesMVPInteractor> @Inject constructor(
        interactor: V,
        schedulerProvider: SchedulerProvider,
        disposable: CompositeDisposable,
        val rolesManager: RolesManager
) : BasePresenter<O, V>(interactor, schedulerProvider, disposable),
        MatchCardFragmentMVPPresenter<O, V> {

    /**
     * These filters go unchanged into each page request; they start as an empty list, null and
     * false.
     */
    private val matchStatuses = ArrayList<MatchStatus>()
    private var favoriteStatus: MatchesFragment.FavoritesParams? = null
    private var compatibleOnly: Boolean = false
    /**
     * Set from the fragment arguments in onAttach; it stays 0 when the view has no arguments.
     */
    private var activeFavoritedMeCount: Long = 0

    /**
     * Mirrors the stored matching preference into the session's isMatchesNotification flag, then
     * runs the callback.
     */
    override fun loadMatchesPreferences(postLoadPreferencesFunction: () -> Unit) {
        compositeDisposable.add(
                CaldeVikApplication.get().appComponent().matchPreferenceService()
                        .getAllMatchPreferences()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            val wantsMatches = response?.matching?.wantsMatches ?: 0

                            // A missing response or matching block counts as wantsMatches 0 before
                            // it is mapped to an action.
                            val action = MatchPreferenceService.getAction(wantsMatches)

                            // Actions other than these two leave the flag unchanged.
                            when (action) {
                                MatchPreferenceService.MatchingAction.TURN_OFF -> CoreDagger.core().sessionPreferences().isMatchesNotification = true
                                MatchPreferenceService.MatchingAction.TURN_ON -> CoreDagger.core().sessionPreferences().isMatchesNotification = false
                            }

                            // Runs on success here and on failure in the error handler below.
                            postLoadPreferencesFunction()
                        }, { throwable ->
                            Timber.d(throwable)
                            postLoadPreferencesFunction()
                        })
        )
    }

    /**
     * Sends a TURN_ON mutation. The view gets true only when the reply's updated properties
     * contain wantsMatches, and false on a missing map, a missing key or any error.
     */
    override fun toggleWantsMatches() {
        val props = HashMap<String, String>()
        props["setting"] = MatchSettingsKeys.wantsMatches

        compositeDisposable.add(CaldeVikApplication.get().appComponent()
                .matchPreferenceService()
                .mutateMatching(MatchPreferenceService.MatchingAction.TURN_ON)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val view = getView()
                    view?.showMatchingToggleResult(response.updatedProperties != null && response
                            .updatedProperties!!
                            .containsKey(MatchSettingsKeys.wantsMatches))
                }, {
                    val view = getView()
                    view?.showMatchingToggleResult(false)
                })
        )
    }


    override fun dismissMatchingNotification() {
        // Cancels every queued and visible Crouton, not only the matching one.
        Crouton.cancelAllCroutons()
    }

    /**
     * Calls super first because the arguments are read through getView rather than from the
     * parameter.
     */
    override fun onAttach(view: O?) {
        super.onAttach(view)

        val viewInstance = getView()
        val arguments = viewInstance?.getArguments()

        if (arguments != null) {
            activeFavoritedMeCount = arguments.getLong("com.caldevik.mvp.ui.home.matches.view.MatchCardFragment.EXTRA_ACTIVE_FAVORITED_ME_COUNT_KEY")
        }
    }

    /**
     * isRefresh chooses the full-screen path (progress and error screen) over the inline loader
     * row used for paging, and the same branch is undone on success or failure.
     */
    override fun loadMatches(isRefresh: Boolean, pageToLoad: Int) {
        if (isRefresh) {
            getView()?.showProgress()
        } else {
            getView()?.getAdapter()?.addLoader()
        }

        // The request runs on the computation scheduler, and the result arrives on the main
        // thread, where the view is touched.
        compositeDisposable.add(getMatchRequest(pageToLoad, isRefresh)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activeMatches ->
                    if (!isRefresh) {
                        getView()?.getAdapter()?.removeLoader()
                    }

                    getView()?.loadData(isRefresh, activeMatches)

                }, { throwable ->
                    Timber.d(throwable)

                    // Codes 400 through 500 inclusive trigger the refresh check: 404 or 500 does,
                    // while 501 or a non-HTTP error does not.
                    if (throwable is HttpException && throwable.code() >= 400 && throwable.code() <= 500) {
                        executeMdsRefresh()
                    }

                    if (isRefresh) {
                        getView()?.showErrorScreen()
                        getView()?.hideProgress()
                    } else {
                        getView()?.getAdapter()?.removeLoader()
                    }

                    // This is posted on every failure, whichever loading path was used.
                    EventBus.bus.post("snackbarMessengerEventBusTag", SnackBarEventType.REFRESH_LIST)
                }
                )
        )
    }

    /**
     * The refresh is requested only when a view with an activity is attached, because the day
     * limit comes from that activity's resources.
     */
    private fun executeMdsRefresh() {
        val currentTime = DateTime.now(TimeZone.getDefault())
        val sessionPreferences = CoreDagger.core().sessionPreferences()
        val activity = getView()?.getActivity()

        // With a minimum of 7, a gap of 7 days skips the call and a gap of 8 days makes it.
        if (activity != null) {
            // Refresh only if never refreshed before or the minimum number of days has passed
            if (TextUtils.isEmpty(sessionPreferences.lastMdsRefreshDate) || DateTime(sessionPreferences.lastMdsRefreshDate)
                            .numDaysFrom(currentTime) > activity
                            .resources
                            .getInteger(R.integer.minimum_days_between_mds_refresh)) {
                DaggerWrapper.app().matchesRestService().refreshMatches(sessionPreferences.userId,
                        sessionPreferences.locale, sessionPreferences.gender)
            }
        }
    }

    /**
     * Page size and tab come from the view's adapter; with no view or adapter, the !! throws
     * before any request is built.
     */
    private fun getMatchRequest(pageNumber: Int, isRefresh: Boolean): Observable<Reply<MatchesResponseContainer>> {
        return DaggerWrapper.app().matchesRestService().getMatchesObservable(
                matchStatuses,
                favoriteStatus,
                compatibleOnly,
                pageNumber.toLong(),
                getView()?.getAdapter()!!.resultsPerPage.toLong(),
                getView()?.getAdapter()!!.currentTab,
                isRefresh)
    }
}
