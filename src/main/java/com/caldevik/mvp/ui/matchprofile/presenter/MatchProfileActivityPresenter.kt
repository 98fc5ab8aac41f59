package com.caldevik.mvp.ui.matchprofile.presenter

import android.os.Bundle
import android.support.v7.app.ActionBar
import com.caldevik.DaggerWrapper
import com.caldevik.auth.service.dto.protos.ModulesEnumProto
import com.caldevik.core.util.bundlehelper.BundleHelper
import com.caldevik.dto.profile.ProfileData
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.user.MatchDetail
import com.caldevik.home.matches.dto.user.MatchedUser
import com.caldevik.mvp.ui.base.presenter.BasePresenter
import com.caldevik.mvp.ui.home.matches.util.upsell.promo.PromoMatchesUpsellObject
import com.caldevik.mvp.ui.home.matches.util.upsell.restart.RestartUpsellObject
import com.caldevik.mvp.ui.home.matches.util.upsell.subscription.SubscriptionUpsellObject
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileActivityMVPView
import com.caldevik.mvp.util.SchedulerProvider
import com.caldevik.retrofit2.roles.RolesManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MatchProfileActivityPresenter<V : MatchProfileActivityMVPView, I : MatchesMVPInteractor> @Inject
internal constructor(interactor: I,
                     schedulerProvider: SchedulerProvider,
                     disposable: CompositeDisposable,
                     val rolesManager: RolesManager) :
        BasePresenter<V, I>(interactor = interactor, schedulerProvider = schedulerProvider, compositeDisposable = disposable), MatchProfileActivityMVPPresenter<V, I> {

    private var actionBar: ActionBar? = null
    // Index into profileList of the profile being shown; setters do not check it against the list
    // size.
    private var currentProfilePage: Int = 0

    private var minimalData: ProfileData? = null

    override fun getMinimalData(): ProfileData? {
        return minimalData
    }

    override fun setMinimalData(minimalData: ProfileData?) {
        this.minimalData = minimalData
    }

    // Starts as an empty list rather than null, but setters may still replace it with null.
    private var profileList: ArrayList<MatchItem>? = ArrayList()

    override fun getProfileList(): ArrayList<MatchItem>? {
        return profileList
    }

    override fun setProfileList(profileList: ArrayList<MatchItem>?) {
        this.profileList = profileList
    }

    override fun getCurrentProfilePage(): Int {
        return currentProfilePage
    }

    override fun setCurrentProfilePage(currentProfilePage: Int) {
        this.currentProfilePage = currentProfilePage
    }

    override fun generateSingleMatchList(extras: Bundle): List<MatchItem> {
        val matchItemList: ArrayList<MatchItem> = ArrayList()

        // A missing key is read as -1 so that only positive ids produce a list entry.
        val loadMatchIdDirectly = if (extras.containsKey("loadMatchIdDirectly")) extras.getLong("loadMatchIdDirectly") else -1L

        // When loading a match directly, wrap it in a one-item list so the pager can be used
        if (loadMatchIdDirectly > 0) {
            // With no parcelled item, a placeholder that carries only the match id is built so the
            // pager has something to load.
            val matchItem = if (extras.containsKey("matchItem")) extras.getParcelable<MatchItem>("matchItem") else MatchItem(
                    matchedUser = MatchedUser(),
                    matchDetail = MatchDetail(id = loadMatchIdDirectly)
            )

            // The parcelled item can still be null when the key holds no MatchItem, which throws
            // here.
            matchItemList.add(matchItem!!)
        }

        return matchItemList
    }

    override fun generateMatchesList(matchIndex: Long, matchId: Long): List<MatchItem> {
        TODO("not implemented")
    }

    override fun onAttach(view: V?) {
        super.onAttach(view)

        // Role lookup for the profile module is requested before the views are set up.
        rolesManager.getRolesForModule(ModulesEnumProto.ModulesEnum.MATCH_PROFILE)

        val bundle = view?.getActivity()?.intent?.extras
        // Minimal data is taken from the launching intent when present and stays null otherwise.
        setMinimalData(if (view != null && view.getActivity() != null && view.getActivity()?.intent != null && bundle != null) bundle.getParcelable<ProfileData>("profileData") else null)

        if (view != null) {
            if (view.isSingleProfileView()) {
                setupSingleProfileView()
            } else {
                setupMultiProfileView()
            }
        }
    }

    /**
     * Sets the current profile page to the position of the match with the given id
     */
    override fun setCurrentProfile(currentMatchId: Long) {

        if (getProfileList() != null) {
            // No break follows a match, so if an id appears more than once the last position wins;
            // with no match the page is left unchanged.
            for (q: Int in 0..(getProfileList()!!.size - 1)) {
                val matchItem = getProfileList()!!.get(q)
                if (matchItem.matchDetail != null && currentMatchId == matchItem.matchDetail!!.id) {
                    setCurrentProfilePage(q)
                }
            }
        }
    }

    /**
     * Sets up the view for the multi profile view
     */
    private fun setupMultiProfileView() {
        // The view may be detached, so every access goes through the nullable view and falls back
        // to the error screen.
        val bundle = getView()?.getActivity()?.intent?.extras

        if (getView() != null && getView()!!.getActivity() != null && getView()!!.getActivity()?.intent != null && bundle != null) {

            // Set the profile list
            setProfileList(BundleHelper.INSTANCE.list)

            var matchId: Long = -1 // The matchId that will later be used to find the current profile to be set

            // Without a position extra, matchId stays -1 and the pager gets no match to start
            // from.
            if (bundle.containsKey("currentProfilePosition")) {
                setCurrentProfilePage(bundle.getInt("currentProfilePosition"))

                if (getProfileList() != null) {

                    // With an empty profile list there is nothing to view, so the activity is closed
                    if (getProfileList()!!.isEmpty()) {
                        getView()?.getActivity()?.finish()
                        return
                    } else {

                        // Use the requested page if it lies within the list, otherwise fall back
                        // to the last item of the list
                        val currentMatchItem: MatchItem? =
                                when (getProfileList()!!.size > getCurrentProfilePage() && getCurrentProfilePage() > -1) {
                                    // An out-of-range page falls back to the last item, but the
                                    // stored page index is left as it was.
                                    false -> getProfileList()!!.get(getProfileList()!!.size - 1)
                                    true -> getProfileList()!!.get(getCurrentProfilePage())
                                }

                        if (currentMatchItem != null) {
                            // This throws if the chosen item has no matchDetail.
                            matchId = currentMatchItem.matchDetail!!.id
                            // Data passed in the intent is kept; the match item serves as minimal
                            // data only when none was given.
                            setMinimalData(if (getMinimalData() == null) currentMatchItem as ProfileData else getMinimalData())
                        }
                    }
                }
            }

            // Remove upsell items and unavailable matches from the profile list
            removeUpsells()

            // The matchId tells the pager which item to load first
            getView()?.setupMatchesPager(matchId, getMinimalData(), getProfileList())
        } else {
            getView()?.showErrorScreen()
        }
    }

    /**
     * Removes all the upsell items and the closed or blocked matches from the profile list
     */
    private fun removeUpsells() {

        // The upsellList holds the items that will be removed
        // from the profile list all at once
        val upsellList = ArrayList<MatchItem>()

        getProfileList()?.forEach {
            // Upsell entries are never profiles, so they are always dropped.
            if (it is PromoMatchesUpsellObject ||
                    it is SubscriptionUpsellObject ||
                    it is RestartUpsellObject) {
                upsellList.add(it)
            } else if (it.matchDetail != null && !DaggerWrapper.app().matchProfileFactory().isClosedOrBlockedMatch(it)) {

            } else {
                // Items without matchDetail also end up here and are dropped.
                upsellList.add(it)
            }
        }

        // Remove the collected items
        if (!upsellList.isNullOrEmpty()) {
            getProfileList()?.removeAll(upsellList)
        }
    }

    /**
     * Sets up the view for the single profile view
     */
    private fun setupSingleProfileView() {

        val bundle = getView()?.getActivity()?.intent?.extras

        if (getView() != null && getView()!!.getActivity() != null && getView()!!.getActivity()?.intent != null && bundle != null) {
            var matchId: Long = -1 // The matchId that will later be used to find the current profile to be set

            // When a match item list is passed, the profile list is left as it was and only the
            // pager is set up.
            if (!bundle.containsKey("matchItemList")) {
                // A missing key reads as 0, which skips building a list and leaves matchId at 0.
                val loadMatchIdDirectly = bundle.getLong("loadMatchIdDirectly")
                matchId = loadMatchIdDirectly

                if (loadMatchIdDirectly > 0) {
                    val matchItem = if (bundle.containsKey("matchItem"))
                        bundle.getParcelable<MatchItem>("matchItem") else MatchItem(
                            matchDetail = MatchDetail(id = loadMatchIdDirectly),
                            matchedUser = MatchedUser()
                    )

                    // Replaces any earlier list, so the pager holds exactly this one match at page
                    // 0.
                    setProfileList(ArrayList())
                    getProfileList()?.add(matchItem!!)

                    setCurrentProfilePage(0)
                }
            }

            getView()?.setupMatchesPager(matchId, getMinimalData(), getProfileList())
        } else {
            getView()?.showErrorScreen()
        }
    }
}
