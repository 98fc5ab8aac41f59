/*
 * Presents one match's profile. performMatchProfileCall stores the match and fetches its details,
 * and response turns the reply into adapter rows, compatibility and upsell click handlers, comm
 * bar state and a scroll listener that restyles the action bar. When the fragment is visible,
 * response also triggers profileViewAction, which reports the view and merges favorite and photo
 * data into the same adapter. Block, hide and the moved-on dialog all end in a match-state request
 * through OnMutateCallback, which either removes the profile through removeCurrentProfile or shows
 * an error. Every path reads the stored matchItem and matchId, so performMatchProfileCall has to
 * run before any of the other actions have something to act on.
 */
package com.caldevik.mvp.ui.matchprofile.presenter

import android.accounts.NetworkErrorException
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import com.caldevik.DaggerWrapper
import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.auth.service.dto.protos.ModulesEnumProto
import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.event.PAPIMatchProfileEvent
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.factory.IntentFactory
import com.caldevik.core.rbac.RbacPermissionManager
import com.caldevik.core.tracking.ApptentiveTracker
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.user.Gender
import com.caldevik.core.util.ActionBarAnimationUtil
import com.caldevik.core.util.ActionBarUtil
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.widget.AlertDialogFragment
import com.caldevik.deeplink.UrbanAirshipService
import com.caldevik.dto.profile.ProfileAction
import com.caldevik.dto.subscription.SubscriptionEntry
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.MatchStateChange
import com.caldevik.home.matches.dto.MatchesResponseContainer
import com.caldevik.home.matches.dto.compatible.CompatibilityType
import com.caldevik.home.matches.dto.photo.PhotoThumbnail
import com.caldevik.home.matches.dto.profile.AdCategory
import com.caldevik.home.matches.dto.profile.AdType
import com.caldevik.home.matches.dto.profile.AvailableAction
import com.caldevik.home.matches.dto.profile.MatchProfileResponse
import com.caldevik.home.matches.dto.profile.UpsellHelper
import com.caldevik.matchprofile.PAPIMatchCompatibilityActivity
import com.caldevik.matchprofile.adapter.MatchProfileDetailAdapter
import com.caldevik.matchprofile.event.CommBarEventContainer
import com.caldevik.matchprofile.event.HideMatchEvent
import com.caldevik.matchprofile.event.NoClickLayoutState
import com.caldevik.matchprofile.event.OverflowMenuUpdate
import com.caldevik.matchprofile.event.ShowMovedOnDialogEvent
import com.caldevik.module.comm.dagger.CommDagger
import com.caldevik.module.comm.persistence.entity.ActionEntity
import com.caldevik.module.comm.persistence.entity.ActionState
import com.caldevik.module.comm.persistence.entity.ActionType
import com.caldevik.module.comm.persistence.entity.NotificationPolicy
import com.caldevik.module.comm.persistence.viewmodel.ActionViewModel
import com.caldevik.module.comm.persistence.viewmodel.ChatViewModel
import com.caldevik.module.photogallery.util.PhotoDataSortByPrimary
import com.caldevik.module.photogallery.util.PhotoFactory
import com.caldevik.mvp.ui.base.presenter.BasePresenter
import com.caldevik.mvp.ui.home.matches.event.ProfileActionEvent
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileFragmentMVPView
import com.caldevik.mvp.util.SchedulerProvider
import com.caldevik.retrofit2.roles.RolesManager
import com.caldevik.subscription.BillingActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.rx_cache2.Reply

import java.util.Collections
import java.util.Date

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Generic over the view and interactor contracts so the base presenter can hold them. rolesManager
 * is injected here only so onAttach can refresh role data for the match profile module.
 */
class MatchProfileFragmentPresenter<V : MatchProfileFragmentMVPView, I : MatchesMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    val rolesManager: RolesManager
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable), MatchProfileFragmentMVPPresenter<V, I> {

    //======================================================================================================================
    // Vars

    //region Vars
    private var slideUp: Animation? = null
    private var slideDown: Animation? = null
    /**
     * Becomes true on the first onScrolled call or the first drag. Both paths still call
     * setupActionBar, so the flag does not gate the restyling.
     */
    override var firstScroll = false
    /**
     * Set only by performMatchProfileCall. The block, hide, smile, moved-on and thumbnail code all
     * read it and quietly do nothing, or throw in hideMatch and sendSmile, while it is still null.
     */
    private var matchItem: MatchItem? = null
    /**
     * Page index passed back out in PAPIMatchProfileEvent and OverflowMenuUpdate, so listeners can
     * tell which profile page the data belongs to.
     */
    private var currentProfilePage = 0
    /**
     * A value of 0 means no profile has been loaded yet; profileViewAction uses that to skip the
     * viewed call.
     */
    private var matchId: Long = 0
    /**
     * Read by setupActionBar but not assigned anywhere in this class, so it stays false. As a
     * result, the profile-name header depends only on firstVisibleItem being greater than 0.
     */
    private var isShowingProfileInActionBar = false
    /**
     * One adapter for the presenter's whole life. response clears and refills it on every
     * successful load, and profileViewAction patches it in place.
     */
    override val profileDetailAdapter = MatchProfileDetailAdapter()
    //endregion

    //======================================================================================================================
    // Lifecycle Methods

    //region Lifecycle Methods
    public override fun onAttach(view: V?) {
        // The base class must store the view first, because the animation loading below reads it.
        super.onAttach(view)

        // Make sure rbac is up to date
        rolesManager.getRolesForModule(ModulesEnumProto.ModulesEnum.MATCH_PROFILE)

        // Animation for top bar
        slideUp = AnimationUtils.loadAnimation(view?.getActivity(), R.anim.topbar_slide_up)
        slideDown = AnimationUtils.loadAnimation(view?.getActivity(), R.anim.topbar_slide_down)
    }

    //endregion


    //======================================================================================================================
    // Initialize

    override fun setupActionBar(firstVisibleItem: Int) {
        if (view != null && view!!.getActivity() != null) {
            val actionBar = view?.baseActivity?.supportActionBar
            // Worked cases with the flag false. For firstVisibleItem 3, this branch shows the name
            // and white toolbar. For 0, the next branch restores the header look. For -1, which
            // LinearLayoutManager reports when nothing is laid out, the final branch applies that
            // same header look.
            if ((isShowingProfileInActionBar && matchItem != null && firstVisibleItem == -1) || (firstVisibleItem > 0 && !isShowingProfileInActionBar)) {
                val matchUserInfo = matchItem?.matchProfile?.matchUserInfo
                if (matchUserInfo != null) {
                    // Builds the age, city and state subtitle shown under the first name once the
                    // user has scrolled past the top row.
                    val userAgeCityStateSpannable = DaggerWrapper.app().matchProfileFactory().getUserAgeCityStateSpannable(
                        CoreApp.getContext().resources, matchUserInfo.age,
                        matchUserInfo.city, matchUserInfo.state)
                    ActionBarAnimationUtil.showProfileNameInActionBar(actionBar, matchUserInfo.firstName,
                        userAgeCityStateSpannable, AnimationUtils.loadAnimation(view!!.baseActivity, R.anim.topbar_slide_down), false)
                    val profileBackground = ColorDrawable(ContextCompat.getColor(view!!.getActivity()!!, R.color.white))
                    ActionBarUtil.INSTANCE.enableHomeButtonNoTitle(view!!.baseActivity, actionBar)
                    ActionBarUtil.INSTANCE.setToolbarBackgroundColor(actionBar, view!!.baseActivity, profileBackground, R.color.color_accent)
                    ActionBarUtil.INSTANCE.setToolbarOverflowMenuColor(view!!.baseActivity?.toolbar, view!!.baseActivity, R.color.color_accent)
                }
            } else if (firstVisibleItem != -1 && !isShowingProfileInActionBar) {
                // Used at the very top of the list. It hides the name, puts back the profile
                // header drawable and switches the icons to white.
                ActionBarAnimationUtil.hideProfileNameInActionBar(actionBar,
                    AnimationUtils.loadAnimation(view!!.baseActivity, R.anim.topbar_slide_up), false)
                val profileBackground = ContextCompat.getDrawable(view!!.getActivity()!!, R.drawable.match_profile_toolbar_background)
                ActionBarUtil.INSTANCE.enableHomeButtonNoTitle(view!!.baseActivity, actionBar)
                ActionBarUtil.INSTANCE.setToolbarBackgroundColor(actionBar, view!!.baseActivity, profileBackground, R.color.white)
                ActionBarUtil.INSTANCE.setToolbarOverflowMenuColor(view!!.baseActivity?.toolbar, view!!.baseActivity, R.color.white)
            } else {
                // Same styling as the branch above. It also covers -1 and the showing-profile
                // cases that the first condition did not take.
                ActionBarAnimationUtil.hideProfileNameInActionBar(actionBar,
                    AnimationUtils.loadAnimation(view!!.baseActivity, R.anim.topbar_slide_up), false)
                val profileBackground = ContextCompat.getDrawable(view!!.getActivity()!!, R.drawable.match_profile_toolbar_background)
                ActionBarUtil.INSTANCE.enableHomeButtonNoTitle(view!!.baseActivity, actionBar)
                ActionBarUtil.INSTANCE.setToolbarBackgroundColor(actionBar, view!!.baseActivity, profileBackground, R.color.white)
                ActionBarUtil.INSTANCE.setToolbarOverflowMenuColor(view!!.baseActivity?.toolbar, view!!.baseActivity, R.color.white)
            }
        }
    }

    /**
     * Reports to the server that the current profile was viewed and uses the reply to fill in data
     * the details call does not give.
     */
    override fun profileViewAction() {
        // Make sure matchId is larger than 0
        if (matchId <= 0)
            return
        // Results are delivered on the main thread because the handler touches the adapter and the
        // view. Stream errors only get logged through ProfileViewErrorConsumer.
        DaggerWrapper.app().matchProfileDataRestService().performMatchProfileViewedCall(matchId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Reply<MatchProfileResponse>> { reply ->
                try {
                    // Takes favoriteDetail from the viewed reply only when the list item has a
                    // matchDetail that lacks one. An existing favorite state is never overwritten.
                    if (matchItem != null && matchItem!!.matchDetail != null && matchItem!!.matchDetail!!.favoriteDetail == null) {
                        if (matchItem != null && matchItem!!.matchProfile != null) {
                            matchItem!!.matchProfile!!.favoriteDetail = reply.data.data.favoriteDetail
                            profileDetailAdapter.notifyDataSetChanged()
                        }
                    }

                    profileDetailAdapter.setPhotos(reply.data.data)
                    profileDetailAdapter.setAdditionalInfo(reply.data.additionalInfo)

                    Timber.d("User was marked as view")
                    FlurryTracker.setTracker("MatchProfile", true)
                    ApptentiveTracker.track(CaldeVikApplication.get(), CoreApp.getContext().getString(R.string.match_profile_tracking))
                    UrbanAirshipService.track(CoreApp.getContext().getString(R.string.urban_airship_viewed_match_profile))
                    // view is asserted non-null here. An IllegalStateException thrown in this
                    // block is caught below, but a NullPointerException is not.
                    view!!.getBroadcastManager()?.sendBroadcast(IntentFactory.INSTANCE.setProfileToViewed(matchId))

                    // The profile-view action event goes out only for matches the user factory
                    // still considers new, so revisits do not post it again.
                    if (matchItem != null && CoreDagger.core().userFactory().isNewMatch(matchItem)) {
                        EventBus.post("profileActionEvent", ProfileActionEvent(matchId, ProfileAction.PROFILE_VIEW))
                    }
                } catch (e: IllegalStateException) {
                    Timber.d(e, e.message)
                }
            }, ProfileViewErrorConsumer )
    }


    /**
     * Stores the match, id and page before the request, because response and the click listeners
     * read these fields instead of parameters.
     */
    override fun performMatchProfileCall(matchItem: MatchItem, matchId: Long, currentProfilePage: Int) {
        // Setup member variables
        this.matchItem = matchItem
        this.matchId = matchId
        this.currentProfilePage = currentProfilePage

        // Perform MatchProfile Request
        DaggerWrapper.app().matchProfileDataRestService().performMatchProfileDetailsCall(matchId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reply ->
                try {
                    // response fills the adapter and may show dialogs. The comm bar listeners are
                    // wired afterwards, using the RBAC permission and any inline comm upsell from
                    // the same reply.
                    response(reply.data)

                    val hasCommPermission = RbacPermissionManager.isCommPermission()
                    val upsellContainer = UpsellHelper.getUpsellById(reply.data.additionalInfo, AdType.INLINE, AdCategory.MATCH_PROFILE_COMM_CTA_UPSELL)
                    view?.getMatchProfileCommBar()?.setupClickListeners(hasCommPermission, upsellContainer)
                    profileDetailAdapter.setAdditionalInfo(reply.data.additionalInfo)
                } catch (e: IllegalStateException) {
                    // Any failure in the request itself falls through to the tap-to-retry state in
                    // showProfileNotAvailable.
                    Timber.d(e.message)
                }

            }, { showProfileNotAvailable() }
            )
    }

    /**
     * Turns a details reply into the visible profile. It chooses between the moved-on dialog, the
     * not-available state and a full profile build, and always refreshes the comm bar badges at
     * the end.
     */
    private fun response(matchProfile: MatchProfileResponse?) {
        // A missing body, a missing action list or no stored match all count as a failed load and
        // show retry.
        if (matchProfile == null || matchProfile.data.availableActions == null || matchItem == null) {
            showProfileNotAvailable()
            return
        }

        // The list item's favorite state wins over what the details call returned.
        if (matchItem != null && matchItem!!.matchDetail != null)
            matchProfile.data.favoriteDetail = matchItem!!.matchDetail!!.favoriteDetail

        // The photo list is sorted in place with PhotoDataSortByPrimary before anything reads it.
        if (matchProfile.data.photoData != null)
            Collections.sort(matchProfile.data.photoData, PhotoDataSortByPrimary())

        // Initialize local data
        val localMatchItem = matchItem
        // The match item now holds the fetched profile. Later block, hide and smile calls read
        // matchProfile from here.
        localMatchItem!!.setMatchProfile(matchProfile.data)
        // Only the visible page posts the profile event. This keeps off-screen pages in a pager
        // from announcing their data.
        if (view != null && view!!.getUserVisibleHint())
            EventBus.post("PAPIMatchProfileEvent", PAPIMatchProfileEvent(matchProfile.data, currentProfilePage))

        // Check for available actions
        if (matchProfile.data.closedState != 0)
            // Checked first: any non-zero closedState shows the moved-on dialog, even if the match
            // is not flagged closed.
            consumeShowMovedOnDialogEvent(ShowMovedOnDialogEvent(matchProfile.data.matchId))
        else if (matchProfile.data.isMatchClosed)
            // Reached only when closedState is 0 but isMatchClosed is true.
            showProfileNotAvailable()
        else if (matchProfile.data.availableActions != null && localMatchItem != null) {
            localMatchItem.setMatchProfile(matchProfile.data)
            // Closed or blocked matches skip the whole build. Only the comm bar badges below still
            // get updated for them.
            val isMatchClosedBlocked = DaggerWrapper.app().matchProfileFactory().isClosedOrBlockedMatch(matchProfile.data)

            // Don't set up the profile for closed or blocked matches
            if (!isMatchClosedBlocked) {
                // Marks the profile as viewed only when the page is actually visible to the user.
                if (view != null && view!!.getUserVisibleHint())
                    profileViewAction()

                view?.setProfileLoaderVisibility(View.GONE)
                val matchedUser = matchItem!!.matchedUser
                // Fallback order for the compatibility type: the profile's value, then the list
                // item's matchDetail, then BASIC.
                var compatibilityType: CompatibilityType? = matchProfile.data.compatibility
                if (compatibilityType == null)
                    // Compatibility falls back from the profile to the list item's detail, then to
                    // BASIC.
                    compatibilityType = matchItem!!.matchDetail?.compatibility
                if (compatibilityType == null)
                    compatibilityType = CompatibilityType.BASIC

                val matchProfileFactory = DaggerWrapper.app().matchProfileFactory()
                // The factory builds the adapter rows from the profile, the matched user and the
                // chosen compatibility type. They are added only after the adapter is cleared and
                // configured.
                val items = matchProfileFactory.getPAPIMatchProfileListGallery(view!!.baseActivity, matchProfile, matchedUser, compatibilityType)

                // Cleared before the drawable map and profile are set, so rows from a previous
                // load do not survive a reload or retry.
                profileDetailAdapter.clear()
                val sttaDrawableMap = DaggerWrapper.app().matchProfileFactory().sttaDrawableMap
                if (sttaDrawableMap != null)
                    profileDetailAdapter.setSttaDrawableMap(sttaDrawableMap)

                profileDetailAdapter.setPapiMatchProfile(matchProfile.data)

                // Pass data to compatibility activity

                val compatIntentExtras = Bundle()

                // The extras bundle is filled once here and captured by the click listener. If
                // computing the dimensions throws, the failure is logged and the compatibility
                // screen still opens, just without the dimensions extra.
                try {
                    val dimensions = DaggerWrapper.app().matchProfileFactory().getMatchProfileCompatibilityDimensions(matchProfile.data, true)
                    compatIntentExtras.putParcelableArrayList("dimensions", dimensions.parcelableSortedDimensions)
                } catch (e: Exception) {
                    Timber.d(e.message)
                }

                // Set click listener for compatibility button
                profileDetailAdapter.setCompatibilityOnClickListener(View.OnClickListener {
                    val context = view!!.baseActivity
                    val matchCompatActivity = Intent(context, PAPIMatchCompatibilityActivity::class.java)
                    // Runs before parcelling because the compatibility screen gets the match item
                    // with its thumbnail attached.
                    generateMatchItemPhoto()  // Generate match photo for match compatibility activity
                    compatIntentExtras.putParcelable("matchItem", matchItem)
                    matchCompatActivity.putExtras(compatIntentExtras)
                    // Started for a result with request code 0. The billing screen below uses code
                    // 1.
                    view?.getActivity()?.apply {
                        startActivityForResult(matchCompatActivity, 0)
                        overridePendingTransition(R.anim.apptentive_slide_right_in, R.anim.apptentive_slide_right_out)
                    }
                })

                // Set click listener for upsell
                val upsell = UpsellHelper.getUpsellById(matchProfile.additionalInfo, AdType.BANNER,
                    AdCategory.MATCH_PROFILE_COMPATIBILITY_DETAILS_UPSELL)
                if (upsell != null) {
                    // Registered after the compatibility listener, so when a compatibility-details
                    // upsell exists, this billing listener is the last one given to the adapter.
                    profileDetailAdapter.setCompatibilityOnClickListener(View.OnClickListener {
                        FlurryTracker.setTracker("MatchProfile.CommBar.Upsell", true)
                        view?.getActivity()?.apply {
                            val billingIntent = Intent(this, BillingActivity::class.java)
                            billingIntent.putExtra("Entry Point", SubscriptionEntry.MATCH_PROFILE_COMM.value)
                            billingIntent.putExtra("purchase_reason", UpsellHelper.getPurchaseReason(upsell))
                            // Sends the comm entry point and the purchase reason derived from the
                            // upsell, and uses request code 1.
                            startActivityForResult(billingIntent, 1)
                        }
                    })
                }

                profileDetailAdapter.addAll(items)
                profileDetailAdapter.notifyDataSetChanged()
                // Lets the overflow menu rebuild from this page's profile data.
                EventBus.bus.post(OverflowMenuUpdate(currentProfilePage, matchProfile.data))

                // Set MatchCommBar
                val availableActions = matchProfile.data.availableActions
                if (availableActions != null) {
                    // The value passed is true when SEND_ICEBREAKER is absent from the available
                    // actions. For example, an action list without it calls setupSendSmile(true).
                    val sendSmileActionAvailable = !availableActions.contains(AvailableAction.SEND_ICEBREAKER)
                    view?.setCommBarVisibility(View.VISIBLE)
                    view?.setupSendSmile(sendSmileActionAvailable)
                }

                // Attached at the end of each successful build. From then on, scrolling drives the
                // snackbar dismissal and the action bar restyling.
                view?.getRecyclerView()?.addOnScrollListener(onScrollListener)
            }
        } else {
            if (view != null && view!!.getUserVisibleHint()) {
            }

            // Shows the moved-on dialog in the branch that runs when neither a closed state nor a
            // flagged close was taken and the action check fails.
            consumeShowMovedOnDialogEvent(ShowMovedOnDialogEvent(matchProfile.data.matchId))
        }
        // Runs for every branch past the early return, including closed and blocked matches.
        view?.setupCommBarBadges(matchProfile.data.newMessageCount)
    }

    /**
     * Switches the loader to tap-to-retry and reacts to each tap that the returned stream emits.
     */
    override fun showProfileNotAvailable() {
        view?.getProfileLoader()?.showTapToRetry()?.subscribe({
            // While offline, a tap only shows a toast. Otherwise it repeats the details request
            // with the stored match and id.
            if (!DeviceUtils.isNetworkAvailable())
                Toast.makeText(view?.getActivity(), R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show()
            else
                matchItem?.let { performMatchProfileCall(it, matchId) }
        })
    }
    //endregion

    /**
     * ScrollListener [RecyclerView.OnScrollListener] that dismisses the snack bar message on a noticeable scroll
     * and updates the action bar for the first visible item.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        // Position and top offset of the first visible row from the previous callback. These are
        // the baseline for spotting a noticeable scroll within the same row.
        private var oldFirstVisibleItem = 0
        // Movement of up to 5 pixels within one row is treated as jitter and does not dismiss the
        // snackbar.
        private val SCROLL_DETECTION_OFFSET = 5
        private var oldTop = 0


        // Compares the first row's top edge with the previous one, then hands the first visible
        // position to setupActionBar.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            view?.getRecyclerView()?.layoutManager?.apply {
                // Assumes the recycler uses a LinearLayoutManager; the cast throws with any other
                // manager.
                val firstCompleteVisibleItem = (this as LinearLayoutManager).findFirstVisibleItemPosition()

                if (firstCompleteVisibleItem == oldFirstVisibleItem) {
                    val child = this.getChildAt(0)
                    if (child != null) {
                        val newTop = child.top
                        // This works out to "moved at most 5 pixels". For example, oldTop 0 and
                        // newTop -8 is a distance of 8, so keepTop is false and the snackbar is
                        // dismissed. newTop -3 keeps it.
                        val keepTop = (newTop <= oldTop || Math.abs(newTop - oldTop) <= SCROLL_DETECTION_OFFSET) && (newTop >= oldTop || Math.abs(newTop - oldTop) <= SCROLL_DETECTION_OFFSET)
                        if (!keepTop) {
                            view?.dismissSnackBarMessage()
                        }
                        oldTop = newTop
                    }
                } else {
                    // When a different row becomes first, only the baseline is reset, so crossing
                    // a row boundary never dismisses the snackbar by itself.
                    val child = this.getChildAt(0)
                    if (child != null) {
                        oldFirstVisibleItem = firstCompleteVisibleItem
                        oldTop = child.top
                    }
                }

                // Both branches call setupActionBar; the only difference is that the first
                // callback also records that scrolling has started.
                if (firstScroll) {
                    setupActionBar(firstCompleteVisibleItem)
                } else {
                    firstScroll = true
                    setupActionBar(firstCompleteVisibleItem)
                }

            }
            super.onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // A drag also sets firstScroll, even before any onScrolled callback has arrived.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !firstScroll)
                firstScroll = true
        }
    }


    //======================================================================================================================
    // Block Match: Logic

    //region Block Match: Logic
    override fun blockMatchProfile() {
        // Needs a loaded profile. Without one, nothing is shown and nothing is blocked.
        if (view != null && matchItem != null && matchItem!!.matchProfile != null) {
            val papiMatchProfile = matchItem!!.matchProfile
            Timber.d("block match %s", papiMatchProfile!!.matchId.toString())
            // The message is filled with the gender's article from the match's user info, and that
            // info is asserted non-null.
            val dialog = AlertDialogFragment.Builder().setTitle(R.string.block_match)
                .setMessage(CoreApp.getContext().getString(R.string.block_match_msg,
                    Gender.fromId(papiMatchProfile.matchUserInfo!!.gender).article))
                .setCancelable(true)
                .setPositiveButton(R.string.block) { di, _ ->
                    FlurryTracker.setTracker("MatchProfile.Block.Confirm", false)
                    // The request is sent before the dialog is dismissed. Any exception is logged,
                    // and in that case the dialog stays open.
                    try {

                        blockMatchProfileAction()
                        di.dismiss()
                    } catch (e: Exception) {
                        Timber.d(e, e.message)
                    }
                }
                .setNegativeButton(R.string.cancel, CancelBlockClickListener).build()
            // Shown with the tag blockDialog on the view's fragment manager.
            dialog.show(view!!.getFragmentManager(), "blockDialog")
        }
    }

    /**
     * Helper Method to submit block match request to server
     */

    private fun blockMatchProfileAction() {
        // With no network, the profile is removed locally as a block and no server request is
        // made.
        if (!DeviceUtils.isNetworkAvailable()) {
            removeCurrentProfile(true)
        } else {
            // ENABLED is posted before the request. Every completion path posts DISABLED again,
            // either in removeCurrentProfile or in onFailure.
            EventBus.bus.post(NoClickLayoutState.ENABLED)
            view!!.showProgress()

            // Blocking is sent to the server as the CLOSE state change for the stored matchId.
            val call = DaggerWrapper.app().matchesRestService().mutateMatchState(MatchStateChange.CLOSE.stateName, matchId)
            call.enqueue(OnMutateCallback(true, matchId))
        }
    }

    /**
     * Shows a non-cancelable dialog whose only button removes the match through the block flow. It
     * needs the loaded profile and its user info.
     */
    override fun consumeShowMovedOnDialogEvent(movedOnDialogEvent: ShowMovedOnDialogEvent) {
        view!!.getUserVisibleHint()
        if (matchItem != null) {
            val matchProfile = matchItem!!.matchProfile
            if (matchProfile != null && matchProfile.matchUserInfo != null && matchProfile.matchUserInfo != null) {
                val papiMatchUserInfo = matchProfile.matchUserInfo
                val firstName = papiMatchUserInfo!!.firstName

                val title = CoreApp.getContext().getString(R.string.match_profile_moved_on_title, firstName)
                val subject = Gender.fromId(matchProfile.matchUserInfo!!.gender).subject
                val message = CoreApp.getContext().getString(R.string.match_profile_moved_on_content, subject)

                // Only the first character is uppercased and the rest is kept as it is. For
                // example, "x moved on" becomes "X moved on".
                val formattedMessage = message.substring(0, 1).uppercase() + message.substring(1)


                val dialog = AlertDialogFragment.Builder().setCancelable(false)
                    .setTitle(title).setMessage(formattedMessage)
                    .setPositiveButton(R.string.remove) { di, _ ->
                        FlurryTracker.setTracker("MatchProfile.Block.Confirm", false)
                        try {
                            // Dismissed before the request, so the dialog closes even if
                            // blockMatchProfileAction throws.
                            di.dismiss()
                            blockMatchProfileAction()
                        } catch (e: Exception) {
                            Timber.d(e, e.message)
                        }
                    }
                    .build()
                dialog.show(view!!.getFragmentManager(), "movedOnDialog")
            }
        }
    }

    /**
     * Attaches a thumbnail built from the profile photos to the matched user, so a parcelled
     * matchItem carries a photo URL.
     */
    override fun generateMatchItemPhoto() {
        if (matchItem != null && matchItem!!.matchProfile != null && matchItem!!.matchProfile!!.photoData != null) {
            val thumbnail = PhotoThumbnail()
            thumbnail.setPhotoUrl(PhotoFactory.getMatchThumbnailUrl(matchItem!!.matchProfile!!.photoData, CoreApp.getContext()!!))
            if (matchItem != null && matchItem!!.matchedUser != null) {
                matchItem!!.matchedUser!!.photoThumbnail = thumbnail
            }
        }
    }


    /**
     * Shared completion handler for the block (CLOSE) and hide (ARCHIVE) requests. isBlock decides
     * whether an error alert is shown.
     */
    private inner class OnMutateCallback(private val isBlock: Boolean, private val matchId: Long) : Callback<MatchesResponseContainer> {

        override fun onResponse(call: Call<MatchesResponseContainer>, response: Response<MatchesResponseContainer>) {
            view?.hideProgress()

            // A response that is not 2xx is handled as a failure through onFailure with a
            // NetworkErrorException.
            if (response.isSuccessful)
                removeCurrentProfile(isBlock)
            else
                onFailure(call, NetworkErrorException())
        }

        /**
         * Unlocks the layout and hides progress. Only a failed block shows an alert; a failed hide
         * gives no message.
         */
        override fun onFailure(call: Call<MatchesResponseContainer>, t: Throwable) {
            EventBus.bus.post(NoClickLayoutState.DISABLED)
            view?.hideProgress()
            if (isBlock)
                AlertDialogFragment.Builder(view?.getActivity()).setMessage(R.string.match_profile_block_error_msg)
                    .setPositiveButton(R.string.ok, DismissDialogClickListener).show()

        }
    }

    override fun removeCurrentProfile(isBlock: Boolean) {
        // Listeners get BLOCK or HIDE for the stored matchId, depending on isBlock.
        EventBus.post("profileActionEvent", ProfileActionEvent(matchId, if (isBlock) ProfileAction.BLOCK else ProfileAction.HIDE))
        EventBus.bus.post(NoClickLayoutState.DISABLED)

        // The removal broadcast and the removeFromList event let other screens drop this match
        // from their lists.
        view?.getBroadcastManager()?.sendBroadcast(IntentFactory.INSTANCE.removeItemIntent(matchId))
        EventBus.bus.post("removeFromList", HideMatchEvent(matchItem))
    }

    //endregion


    //======================================================================================================================
    // MatchCommBar: Logic

    //region MatchCommBar: Logic
    override fun hideMatch() {
        // Throws NullPointerException when no profile has been loaded.
        val papiMatchProfile = matchItem?.matchProfile ?: throw NullPointerException()
        // A closed match is not archived. The moved-on dialog request is posted to the bus
        // instead.
        if (papiMatchProfile.isMatchClosed) {
            EventBus.bus.post(ShowMovedOnDialogEvent(papiMatchProfile.matchId))
        } else {
            EventBus.bus.post(NoClickLayoutState.ENABLED)

            FlurryTracker.setTracker("MatchProfile.CommStatus.Hide", false)

            Timber.d("Hiding match id: %s", papiMatchProfile.matchId)

            val baseActivity = view?.getActivity()
            // The toast appears before the archive request has any result, and only when an
            // activity and a first name are available.
            if (baseActivity != null && papiMatchProfile.matchUserInfo != null && papiMatchProfile.matchUserInfo!!.firstName != null) {
                val firstName = papiMatchProfile.matchUserInfo!!.firstName
                Toast.makeText(baseActivity, "$firstName ${baseActivity.getString(R.string.match_profile_hide_toast_msg)}",
                    Toast.LENGTH_SHORT).show()
            }

            // Archiving goes through the shared callback with isBlock false, so a success is
            // reported as HIDE.
            DaggerWrapper.app().matchesRestService().mutateMatchState(MatchStateChange.ARCHIVE.stateName, papiMatchProfile.matchId).enqueue(OnMutateCallback(false, papiMatchProfile.matchId))
        }
    }

    @SuppressLint("CheckResult")
    override fun sendSmile(commBarEventContainer: CommBarEventContainer) {
        // Requires a loaded profile; a null matchItem or profile throws here.
        val papiMatchProfile = matchItem!!.matchProfile
        if (papiMatchProfile!!.isMatchClosed) {
            consumeShowMovedOnDialogEvent(ShowMovedOnDialogEvent(papiMatchProfile.matchId))
        } else {
            // With offline actions enabled, the smile is queued locally as an ENQUEUED action
            // instead of being sent right away.
            if (AppFeatureFlag.isOfflineActionsFlag()) {
                val actionEntity = ActionEntity()
                actionEntity.apply {
                    matchedUserId = this@MatchProfileFragmentPresenter.matchId
                    matchedFirstName = papiMatchProfile.matchUserInfo!!.firstName
                    encryptedMatchId = papiMatchProfile.matchUserInfo!!.encryptedUserId
                    action = ActionType.SMILE.action
                    state = ActionState.ENQUEUED.state
                    timestamp = Date(System.currentTimeMillis())
                    policy = NotificationPolicy.IN_SCREEN.policy
                }

                // The insert runs on the io scheduler and the result is handled on the main
                // thread. On success, the icon, toast and tracking update only if an activity
                // exists, but the bookkeeping call runs either way.
                ActionViewModel().insertAction(actionEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            val baseActivity = view?.getActivity()
                            if (baseActivity != null) {
                                view?.getMatchProfileCommBar()?.setSendSmileIconState(true)
                                val smileSentSuccess = baseActivity.resources.getString(R.string.comm_bar_smile_sent, papiMatchProfile.matchUserInfo!!.firstName)
                                Toast.makeText(baseActivity, smileSentSuccess, Toast.LENGTH_SHORT).show()
                                FlurryTracker.setTracker("sendicebreakers", false)
                            }

                            // Do necessary bookkeeping around this action
                            CommDagger.get().disposableAction().sendSmileAction()
                        },
                        {
                            // A failed insert resets the smile icon through smileFailure.
                            smileFailure()
                        }
                    )
            } else {
                // The direct path runs only when user info is present; otherwise nothing happens.
                if (papiMatchProfile.matchUserInfo != null) {
                    val commBarView = commBarEventContainer.view
                    val firstName = papiMatchProfile.matchUserInfo!!.firstName
                    val encryptedUserId = papiMatchProfile.matchUserInfo!!.encryptedUserId

                    sendSmileOldWay(commBarView, firstName, encryptedUserId)
                }
            }
        }
    }

    private fun smileFailure() {
        // Puts the smile icon back to its unsent state with the second flag set.
        view?.getMatchProfileCommBar()?.setSendSmileIconState(false, true)
        FlurryTracker.setTracker("Smile.Send.Fail", false)
        // The failure toast appears only when the offline-actions flag is off.
        if (!AppFeatureFlag.isOfflineActionsFlag()) {
            matchItem?.matchProfile?.apply {
                // This return leaves smileFailure entirely when there is no user info.
                val matchUserInfo = this.matchUserInfo ?: return
                view?.getActivity()?.let { act ->
                    Toast.makeText(act, act.resources?.getString(R.string.comm_bar_smile_failed, matchUserInfo.firstName), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @Deprecated("Use onSendSmile() instead")
    private fun sendSmileOldWay(commBarView: View, firstName: String, encryptedUserId: String) {
        // Updates the UI as if the smile succeeded before the send is made, and only when an
        // activity exists.
        view?.getActivity()?.apply {
            view?.getMatchProfileCommBar()?.setSendSmileIconState(true)
            val smileSentSuccess = resources.getString(R.string.comm_bar_smile_sent, firstName)
            Toast.makeText(this, smileSentSuccess, Toast.LENGTH_SHORT).show()
            FlurryTracker.setTracker("sendicebreakers", false)
        }

        // Sent with the encrypted user id and the stored matchId, whether or not an activity was
        // available.
        ChatViewModel().sendSmile(encryptedUserId, matchId)
    }
    //endregion
}
