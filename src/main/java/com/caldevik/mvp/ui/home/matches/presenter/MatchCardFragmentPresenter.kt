/*
 * Presenter for one tab of the match-card list, driving a view that supplies an adapter, arguments
 * and screens. On attach it reads the favorited-me count and tab filter from the arguments. For
 * non-subscribers it fetches promos first, then sets the tab's status and favorite filters and
 * loads the first page; loadMatches later reuses those stored filters for refreshes and paging, so
 * it depends on onAttach having run. It also loads the matching preference, which sets a session
 * notification flag, and turns matching on from a toggle.
 */
package com.caldevik.mvp.ui.home.matches.presenter

import android.content.Intent
import android.text.TextUtils
import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.auth.service.dto.protos.ModulesEnumProto
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.tracking.ApptentiveTracker
import com.caldevik.core.util.SnackBarEventType
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer
import com.caldevik.home.enums.MatchListFragmentTab
import com.caldevik.home.matches.dto.user.MatchStatus
import com.caldevik.mvp.ui.base.presenter.BasePresenter
import com.caldevik.mvp.ui.home.matches.view.MatchCardFragmentMVPView
import com.caldevik.mvp.ui.home.matches.view.MatchesFragment.FavoritesParams
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor
import com.caldevik.mvp.util.SchedulerProvider
import com.caldevik.retrofit2.preferences.MatchPreferenceService
import com.caldevik.retrofit2.roles.RolesManager
import com.caldevik.settings.match.MatchSettingsKeys
import de.keyboardsurfer.android.widget.crouton.Crouton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class MatchCardFragmentPresenter<V : MatchCardFragmentMVPView, I : MatchesMVPInteractor> @Inject
constructor(interactor: I, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable, val rolesManager: RolesManager) : BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable), MatchCardFragmentMVPPresenter<V, I> {

    private val matchStatuses = ArrayList<MatchStatus>()
    private var compatibleOnly = false
    private var favoriteStatus: FavoritesParams? = null

    private var activeFavoritedMeCount: Long = 0
    private var userPromoSubject: Subject<UserPromoResponseContainer>? = null
    private var promoObject: UserPromoResponseContainer? = null

    // Whatever the preference response, postLoadPreferencesFunction runs exactly once, on success
    // or on error, so the caller continues even when the preference fetch fails.
    override fun loadMatchesPreferences(postLoadPreferencesFunction: () -> Unit) {
        compositeDisposable.add(CaldeVikApplication.get().appComponent().matchPreferenceService()
                .getAllMatchPreferences()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ matchPreferenceResponse ->
                    val wantsMatches = matchPreferenceResponse?.matching?.wantsMatches ?: 0
                    // A missing matching section counts as 0 before being mapped to an action.
                    // TURN_ON clears the matches notification flag and TURN_OFF sets it; any other
                    // action leaves the flag unchanged.
                    when (MatchPreferenceService.getAction(wantsMatches)) {
                        MatchPreferenceService.MatchingAction.TURN_ON -> {
                            CoreDagger.core().sessionPreferences().setMatchesNotification(false)
                        }
                        MatchPreferenceService.MatchingAction.TURN_OFF -> {
                            CoreDagger.core().sessionPreferences().setMatchesNotification(true)
                        }
                        else -> {
                        }
                    }
                    postLoadPreferencesFunction()
                }) { throwable ->
                    Timber.w(throwable)
                    postLoadPreferencesFunction()
                })
    }

    override fun toggleWantsMatches() {
        val properties = HashMap<String, String>()
        properties["setting"] = MatchSettingsKeys.wantsMatches
        // Always sends TURN_ON rather than flipping the current value. The view gets true only
        // when the response's updatedProperties contains the wantsMatches key; a null map or a
        // request error both report false.
        compositeDisposable.add(CaldeVikApplication.get().appComponent()
                .matchPreferenceService()
                .mutateMatching(MatchPreferenceService.MatchingAction.TURN_ON)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    view?.showMatchingToggleResult(result.updatedProperties != null && result.updatedProperties!!.containsKey(MatchSettingsKeys.wantsMatches))
                }) { throwable -> view?.showMatchingToggleResult(false) })
    }

    override fun dismissMatchingNotification() {
        // Cancels every queued crouton, not only the matching notification.
        Crouton.cancelAllCroutons()
    }

    // super.onAttach runs first so that view is set before the arguments are read.
    override fun onAttach(mvpView: V?) {
        super.onAttach(mvpView)
        rolesManager.getRolesForModule(ModulesEnumProto.ModulesEnum.MATCH_PROFILE)
        // The count is read before checkUserPromo because the non-subscriber FAVORITE_ME path uses
        // it to decide between the upsell and the empty screen. A missing key gives 0.
        view?.getArguments()?.let { arguments ->
            activeFavoritedMeCount = arguments.getLong("com.caldevik.mvp.ui.home.matches.view.MatchCardFragment.EXTRA_ACTIVE_FAVORITED_ME_COUNT_KEY")
        }
        checkUserPromo()
    }

    // Used for refresh and paging after setupMatchRequestFilter has filled matchStatuses and
    // favoriteStatus. A page load shows a loader row at the end of the list, while a refresh
    // leaves progress handling to the view.
    override fun loadMatches(isRefresh: Boolean, pageToLoad: Int) {
        if (!isRefresh) {
            view?.getAdapter()?.addLoader()
        }
        interactor?.let {
            // Passes the requested page, where the first load in setupMatchRequestFilter always
            // asks for page 0. The compatible flag is derived from the adapter's current tab.
            compositeDisposable.add(it.getMatchesRequest(matchStatuses,
                    favoriteStatus,
                    view?.getAdapter()?.currentTab === MatchListFragmentTab.COMPATIBLE,
                    pageToLoad.toLong(),
                    0,
                    view!!.getAdapter()!!.currentTab, isRefresh).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ objectReply ->
                        if (!isRefresh) {
                            // Mirrors the addLoader above, so the loader row is only removed for
                            // page loads.
                            view?.getAdapter()?.removeLoader()
                        }
                        view?.loadData(isRefresh, objectReply)
                    },
                   { throwable ->
                    (throwable as? HttpException)?.let {
                        // Both bounds are inclusive: a 401 or a 500 triggers refreshMds, but a 503
                        // does not. Non-HTTP errors skip this step.
                        if(it.code() >= 400 && it.code() <= 500) {
                            interactor?.refreshMds()
                        }
                    }

                    Timber.d(throwable)

                    // A failed refresh replaces the list with the error screen. A failed page load
                    // only drops the loader row, so the items already shown stay visible.
                    if (isRefresh) {
                        view?.showErrorScreen()
                        view?.hideProgress()
                    } else {
                        view?.getAdapter()?.removeLoader()
                    }
                    // Every load failure, refresh or page, posts a REFRESH_LIST snackbar event on
                    // the shared bus.
                    EventBus.getBus().post("snackbarMessengerEventBusTag", SnackBarEventType.REFRESH_LIST)
                }))
        }
    }

    /**
     * loads the user's promos for non-subscribers, then sets up the match request for the current tab
     */
    private fun checkUserPromo() {
        // Without arguments, no filter is set and nothing is loaded.
        view?.getArguments()?.let { arguments ->
            val filter = MatchListFragmentTab.fromValue(arguments.getInt("com.caldevik.mvp.ui.home.matches.view.MatchCardFragment.EXTRA_FILTER_KEY"))
            // Subscribers skip the promo request and go straight to the tab setup.
            if (!CoreDagger.core().sessionPreferences().isSubscriber) {
                // A new subject is created on each call and is only fed by the callback below.
                userPromoSubject = PublishSubject.create()
                // The request is asynchronous, so the subscribe below is in place by the time the
                // callback fires. A PublishSubject does not replay, so a value emitted before
                // subscription would be lost.
                CoreDagger.core().userService().userPromos.enqueue(object : Callback<UserPromoResponseContainer> {
                    override fun onResponse(call: Call<UserPromoResponseContainer>, response: Response<UserPromoResponseContainer>?) {
                        // A null response or null body is routed to onFailure, so both cases end
                        // in the same empty-promo path.
                        response?.body()?.let { promoContainer ->
                            userPromoSubject?.onNext(promoContainer)
                        } ?: onFailure(call, NullPointerException())
                    }

                    override fun onFailure(call: Call<UserPromoResponseContainer>, t: Throwable) {
                        // On failure an empty container is emitted instead of an error, so the tab
                        // still loads after a failed promo fetch.
                        userPromoSubject?.onNext(UserPromoResponseContainer())
                    }
                })

                userPromoSubject?.subscribe({ promoValue ->
                    promoObject = promoValue
                    // The promo is handed to the adapter before the matches load, so the first
                    // page renders with it.
                    view?.getAdapter()!!.setPromoObject(promoObject!!)
                    setupMatchRequestFilter(filter)
                }) { throwable -> setupMatchRequestFilter(filter) }
            } else {
                setupMatchRequestFilter(filter)
            }
        }
    }

    private fun setupMatchRequestFilter(currentTabFilter: MatchListFragmentTab) {
        // Returns without loading when the view or adapter is gone. Otherwise the adapter's tab is
        // set first, because the request below reads it back.
        val adapter = view?.getAdapter() ?: return
        adapter.currentTab = currentTabFilter
        var tracking: String? = null
        var skipNetworkCall = false
        // Filters are cleared on every call so a previous tab's statuses or favorite filter do not
        // carry over.
        matchStatuses.clear()
        compatibleOnly = false
        favoriteStatus = null
        // Example: MY_FAVORITES gives statuses NEW and OPENCOMM with the MINE filter, while HIDDEN
        // gives only ARCHIVED with no favorite filter.
        when (currentTabFilter) {
            MatchListFragmentTab.MATCHES -> {
                matchStatuses.add(MatchStatus.NEW)
                matchStatuses.add(MatchStatus.OPENCOMM)
            }
            MatchListFragmentTab.COMPATIBLE -> {
                compatibleOnly = true
                matchStatuses.add(MatchStatus.NEW)
                matchStatuses.add(MatchStatus.OPENCOMM)
            }
            MatchListFragmentTab.FAVORITE_ME -> {
                // Non-subscribers on FAVORITE_ME make no request and get the upsell or empty
                // screen in the else branch at the end.
                skipNetworkCall = !CoreDagger.core().sessionPreferences().isSubscriber
                tracking = CaldeVikApplication.get().getString(R.string.favorite_me_tab_tracking)
                matchStatuses.add(MatchStatus.NEW)
                matchStatuses.add(MatchStatus.OPENCOMM)
                favoriteStatus = FavoritesParams.THEIRS
            }
            MatchListFragmentTab.MY_FAVORITES -> {
                matchStatuses.add(MatchStatus.NEW)
                matchStatuses.add(MatchStatus.OPENCOMM)
                favoriteStatus = FavoritesParams.MINE
            }
            MatchListFragmentTab.MUTUAL_FAVORITE -> {
                tracking = CaldeVikApplication.get().getString(R.string.mutual_favorte_tab_tracking)
                matchStatuses.add(MatchStatus.NEW)
                matchStatuses.add(MatchStatus.OPENCOMM)
                favoriteStatus = FavoritesParams.MUTUAL
            }
            MatchListFragmentTab.HIDDEN -> matchStatuses.add(MatchStatus.ARCHIVED)
            else -> {}
        }

        if (!skipNetworkCall) {
            interactor?.let {
                // Always the first page, with isRefresh false, so loadMatches must be used for
                // later pages.
                compositeDisposable.add(it.getMatchesRequest(matchStatuses,
                        favoriteStatus,
                        view?.getAdapter()?.currentTab === MatchListFragmentTab.COMPATIBLE,
                        0,
                        0,
                        view!!.getAdapter()!!.currentTab, false)
                        .doOnError { throwable -> Timber.w(throwable) }
                        .subscribe({ objectReply ->
                            if (!skipNetworkCall) {
                                // Passes true so the first page replaces the list contents.
                                view?.loadData(true, objectReply)
                                view?.let { view ->
                                    view.getAdapter()?.run {
                                        // For the two favorite tabs, the activity broadcasts an
                                        // intent whose action is the tab's enum name.
                                        if (currentTab == MatchListFragmentTab.FAVORITE_ME || currentTab == MatchListFragmentTab.MUTUAL_FAVORITE) {
                                            val intent = Intent()
                                            intent.action = currentTab.name
                                            view.getActivity()?.sendBroadcast(intent)
                                        }
                                    }
                                }
                            } else {
                                if (activeFavoritedMeCount > 0) {
                                    view?.toggleFavoriteMeUpsell(activeFavoritedMeCount)
                                } else {
                                    // there is no active favoritedMyCount
                                    view?.getAdapter()?.getEmptyMessageForScreen()?.let { emptyMessage ->
                                        view?.showNoDataScreen(emptyMessage)
                                    }
                                }
                                view?.hideProgress()
                            }

                            // Only FAVORITE_ME and MUTUAL_FAVORITE set a tracking string, so the
                            // other tabs send no tracking event.
                            if (!TextUtils.isEmpty(tracking)) {
                                ApptentiveTracker.track(view?.getActivity(), tracking!!)
                            }
                        }) { view?.showErrorScreen() })
            }
        } else {
            // Example: a count of 3 shows the upsell with 3. A count of 0 shows the adapter's
            // empty message, if it has one.
            if (activeFavoritedMeCount > 0) {
                view?.toggleFavoriteMeUpsell(activeFavoritedMeCount)
            } else {
                // there is no active favoritedMyCount and the user is not subscribed
                view?.getAdapter()?.getEmptyMessageForScreen()?.let {
                    view?.showNoDataScreen(it)
                }
            }
            // Progress is hidden in both cases, because no request will end it.
            view?.hideProgress()
        }
    }
}
