/*
 * Shows one match's profile: it reads the match from its arguments, hands loading and the profile
 * adapter to an injected presenter, and reflects results in a comm bar, a loader overlay and a
 * recycler view. User actions arrive through RxBus subscriptions, a local broadcast and activity
 * results, and are forwarded to the presenter or to REST services. Several instances may be
 * subscribed to the same bus tags at once, so most handlers act only when this fragment's
 * userVisibleHint is true. onAttach must store the broadcast manager before onCreate registers the
 * block receiver, and onDestroy unregisters it from the same shared manager.
 */
package com.caldevik.mvp.ui.matchprofile.view

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.FragmentActivity
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldevik.DaggerWrapper
import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.event.PAPIMatchProfileEvent
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.factory.IntentFactory
import com.caldevik.core.json.JsonSerializer
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.util.SnackBarEventType
import com.caldevik.core.widget.AlertDialogFragment
import com.caldevik.core.widget.NoDataScreen
import com.caldevik.deeplink.UrbanAirshipService
import com.caldevik.dto.profile.ProfileData
import com.caldevik.dto.subscription.SubscriptionEntry
import com.caldevik.feedback.dto.FeedbackResponse
import com.caldevik.feedback.dto.feedback.FeedbackBody
import com.caldevik.module.comm.chat.model.FeedbackEnum
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.MatchStateChange
import com.caldevik.home.matches.dto.MatchesResponseContainer
import com.caldevik.home.matches.dto.profile.AvailableAction
import com.caldevik.home.matches.dto.profile.MatchProfileData
import com.caldevik.home.matches.dto.profile.UpsellHelper
import com.caldevik.matchprofile.event.CommBarClickReason
import com.caldevik.matchprofile.event.CommBarEventContainer
import com.caldevik.matchprofile.event.HideMatchEvent
import com.caldevik.matchprofile.event.NoClickLayoutState
import com.caldevik.matchprofile.event.ShowMovedOnDialogEvent
import com.caldevik.matchprofile.widget.MatchProfileCommBar
import com.caldevik.matchprofile.widget.PAPIMatchProfileLoader
import com.caldevik.module.comm.persistence.entity.ActionType
import com.caldevik.module.comm.persistence.viewmodel.ActionViewModel
import com.caldevik.mvp.ui.base.view.BaseFragment
import com.caldevik.mvp.ui.home.matches.event.OwmcEvent
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor
import com.caldevik.mvp.ui.matchprofile.presenter.MatchProfileFragmentMVPPresenter
import com.caldevik.subscription.BillingActivity
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.jvm.JvmField

import timber.log.Timber

/**
 * A view for the match-profile presenter whose lifecycle callbacks attach that presenter, start
 * loads and keep the comm bar's smile state in step with stored actions.
 */
class MatchProfileFragment : BaseFragment(), MatchProfileFragmentMVPView {
    private lateinit var actionViewModel: ActionViewModel
    /**
     * When true, onResume reloads the profile once and clears the flag.
     */
    private var forceRefresh: Boolean = false
    private var matchName: String? = null
    private var currentProfilePage: Int = 0
    private var matchId: Long = 0
    /**
     * Sentinel default for the position and match id read in onCreate, so a missing
     * "loadMatchIdDirectly" argument yields -1 and setUp shows the profile-not-available state.
     */
    private val defValue = -1
    private var matchItem: MatchItem? = null
    /**
     * Lightweight profile passed in by newInstance, used only to seed the loader overlay in setUp
     * before the full profile arrives.
     */
    private var minimalData: ProfileData? = null

    /**
     * Nullable because it is filled by injection; the lifecycle methods below dereference it with
     * !! and so assume injection has already run.
     */
    @Inject @JvmField var presenter: MatchProfileFragmentMVPPresenter<MatchProfileFragmentMVPView, MatchesMVPInteractor>? = null

    private var snackbar: Snackbar? = null

    /**
     * Registered for the "blockItem" action in onCreate; the visibility check keeps hidden
     * instances that share the same broadcast manager from blocking their own matches.
     */
    private val blockMatchReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (userVisibleHint) {
                when (intent.action) {
                    "blockItem" -> presenter?.blockMatchProfile()
                }
            }
        }
    }

    override fun getMatchProfileCommBar(): MatchProfileCommBar? = view?.findViewById(R.id.match_profile_new_comm_Bar)

    override fun getProfileLoader(): PAPIMatchProfileLoader? = view?.findViewById(R.id.papi_match_profile_loader)

    override fun getRecyclerView(): RecyclerView? = view?.findViewById(R.id.recycler_view)

    override fun getBroadcastManager(): LocalBroadcastManager? = broadcastManager

    override fun setupCommBarBadges(newCount: Int) {
        getMatchProfileCommBar()?.setupBadges(newCount)
    }

    override fun setProfileLoaderVisibility(visibility: Int) {
        getProfileLoader()?.visibility = visibility
    }

    override fun setupSendSmile(isSmileChecked: Boolean) {
        getMatchProfileCommBar()?.setupSendSmile(isSmileChecked)
        // Zero padding is applied on every call, whatever the smile state.
        getRecyclerView()?.setPadding(0, 0, 0, 0)
    }

    override fun setCommBarVisibility(visibility: Int) {
        getMatchProfileCommBar()?.visibility = visibility
    }

    override fun getSnackBar() = snackbar

    override fun dismissSnackBarMessage() {
        snackbar?.dismiss()
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        // The manager comes from the application context and is kept in the companion, so every
        // instance registers and unregisters on the same object.
        setBroadcastManager(LocalBroadcastManager.getInstance(context!!.applicationContext))
    }

    override fun showProgress() {
        getProfileLoader()?.visibility = (View.VISIBLE)
    }

    override fun hideProgress() {
        getProfileLoader()?.visibility = (View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The keys read here must match those written in newInstance; when arguments are absent,
        // matchId keeps its initial 0 rather than the -1 sentinel.
        arguments?.let { arg ->
            currentProfilePage = arg.getInt(BUNDLE_KEY_POSITION, defValue)
            matchId = arg.getLong("loadMatchIdDirectly", defValue.toLong())
            matchItem = arg.getParcelable("matchItem")
            minimalData = arg.getParcelable("profileData")
            // Reset before the lookup so a match without a matched user leaves the name null,
            // which then appears in the OWMC dialog text.
            matchName = null
            matchItem?.let {
                if (it.matchedUser != null) {
                    matchName = it.matchedUser!!.firstName
                }
            }

            broadcastManager?.registerReceiver(blockMatchReceiver, IntentFilter("blockItem"))

            // Scoped to this fragment, so each instance gets its own ActionViewModel, which
            // onStart observes.
            ViewModelProviders.of(this).get(ActionViewModel::class.java).apply {
                actionViewModel = this
            }
        }
    }

    /**
     * Event consumer for hide match
     * @param hideMatchEvent
     */
    @Subscribe(tags = [Tag(HIDE_MATCH_EVENT_TAG)])
    fun hideMatch(hideMatchEvent: HideMatchEvent) {
        if (!userVisibleHint) {
            return
        }

        // A NullPointerException from the presenter is turned into a HIDE_MATCH_ERROR snackbar
        // event instead of propagating out of the bus callback.
        try {
            presenter?.hideMatch()
        } catch (ex: NullPointerException) {
            Timber.d(ex, ex.message)
            EventBus.bus.post("snackbarMessengerEventBusTag",
                    SnackBarEventType.HIDE_MATCH_ERROR)
        }
    }

    @Subscribe(tags = [Tag("newCommEventTag")])
    fun newCommBarListener(commBarEventContainer: CommBarEventContainer) {
        if (!userVisibleHint) {
            return
        }
        // Besides being the visible page, the fragment must be resumed, so clicks posted while
        // paused are dropped.
        if (isResumed) {
            val caller = commBarEventContainer.commBarClickReason
            Timber.d("newCommBarListener.Caller %s", caller.value)
            when (caller) {
                CommBarClickReason.SEND_SMILE -> {
                    //User clicked smile from CommBar
                    UrbanAirshipService.track(getString(R.string.urban_airship_sent_smile))
                    presenter?.sendSmile(commBarEventContainer)
                }
                CommBarClickReason.SEND_NEW_COMM -> {
                    // The photo is generated before the chat intent is built from matchItem, and
                    // the isDetached check skips startActivity once the fragment has left its
                    // activity.
                    presenter?.generateMatchItemPhoto()
                    if (!isDetached) {
                        startActivity(IntentFactory.INSTANCE.buildChatWindowActivityIntent(matchItem))
                    }
                }
                CommBarClickReason.FREE_EXPERIENCE -> {
                    FlurryTracker.setTracker("MatchProfile.CommBar.Upsell", true)
                    val billingActivityIntent = Intent(activity, BillingActivity::class.java)
                    billingActivityIntent.putExtra("Entry Point",
                            SubscriptionEntry.MATCH_PROFILE_COMM.value)
                    billingActivityIntent.putExtra("purchase_reason",
                            UpsellHelper.getPurchaseReason(commBarEventContainer.upsell))
                    // Started through the activity with request code 1, which onActivityResult
                    // below does not match and would pass to super.
                    activity?.startActivityForResult(billingActivityIntent, 1)
                }
                else -> {
                }
            }
        }
    }

    @Subscribe(tags = [Tag("feedbackTag")])
    fun feedbackEvent(body: FeedbackBody) {
        if (!userVisibleHint) {
            return
        }

        Timber.d("reporting a user... Dx! >> body: %s", JsonSerializer.toJson(body))
        // ENABLED is posted before the requests start; the failure path posts DISABLED, while the
        // success path leaves that to the confirmation flow.
        EventBus.bus.post(NoClickLayoutState.ENABLED)
        setProfileLoaderVisibility(View.VISIBLE)

        val feedbackObservable = DaggerWrapper.app().feedbackRestService()
                .getFeedbackObservable(FeedbackEnum.Category.USER_FEEDBACK.category, body)

        val observable = DaggerWrapper.app().matchesRestService().mutateMatchState(MatchStateChange.CLOSE.stateName,
                matchId,
                "")

        // zip emits only once both the feedback post and the CLOSE state change succeed,
        // discarding the feedback response; if either fails the error consumer runs instead.
        Observable.zip(feedbackObservable, observable,
                BiFunction<FeedbackResponse, MatchesResponseContainer, MatchesResponseContainer> { _, matchesResponseContainer ->
                    Timber.d("on response: %s", matchesResponseContainer.toString())
                    matchesResponseContainer
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .subscribe(Consumer<MatchesResponseContainer> {
                    // This builds and shows the dialog on the UI thread.
                    activity?.runOnUiThread { showFeedbackConfirmationDialog() }
                    // Both UI updates are posted to the main thread because the consumer runs on
                    // an io scheduler thread.
                    activity?.runOnUiThread { setProfileLoaderVisibility(View.GONE) }
                }, Consumer<Throwable> { _ ->
                    AlertDialogFragment.Builder(activity)
                            .setMessage(R.string.match_profile_block_error_msg)
                            .setPositiveButton(R.string.ok) { di, _ -> di.dismiss() }
                            .show()
                    EventBus.bus.post(NoClickLayoutState.DISABLED)
                    activity?.runOnUiThread { setProfileLoaderVisibility(View.GONE) }
                })
    }

    fun showFeedbackConfirmationDialog() {
        val context = context
        if (context != null) {
            // The context is cast to FragmentActivity for the builder; the dialog cannot be
            // cancelled, so the only way out is OK, which removes the current profile.
            AlertDialogFragment.Builder(context as FragmentActivity)
                    .setTitle(context.getString(R.string.feedback_confirmation_header))
                    .setMessage(context.getString(R.string.feedback_confirmation_subheader))
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.ok)) { _, _ -> presenter?.removeCurrentProfile(true) }
                    .show()
        }
    }

    @Subscribe(tags = [Tag("OWMC_Event")])
    fun showOwmcFailure(event: OwmcEvent) {
        // Filtered by match id rather than visibility, so only the fragment for the match named in
        // the event shows the dialog; e.g. an event for match 42 is ignored by every other
        // instance.
        if (event.matchId == matchId) {
            AlertDialogFragment.Builder(activity)
                    .setMessage(resources.getString(R.string.match_profile_close_dialog_subheader,
                            matchName))
                    .setPositiveButton(R.string.ok
                    ) { _, _ -> presenter?.removeCurrentProfile(true) }
                    .setCancelable(false)
                    .show()
        }
    }

    /**
     * These three overrides are left empty, so calls to them change nothing on screen.
     */
    override fun hideErrorScreen() {

    }

    override fun showErrorScreen() {

    }

    override fun showNoDataScreen(message: NoDataScreen.ScreenMessage?) {

    }

    override fun setUp() {
        // Example: newInstance(3, 42, item, data) gives matchId 42, so the loader is seeded, the
        // list is wired to the presenter's adapter and page 3 of match 42 is requested; a missing
        // id read as -1 shows the unavailable state instead.
        if (matchId != defValue.toLong()) {
            minimalData?.let {
                getProfileLoader()?.setupLoader(it)
            }

            getRecyclerView()?.setHasFixedSize(true)
            // The layout manager is built from the application context rather than the fragment's
            // context.
            getRecyclerView()?.layoutManager = LinearLayoutManager(CaldeVikApplication.get())
            getRecyclerView()?.adapter = presenter!!.profileDetailAdapter
            presenter!!.performMatchProfileCall(matchItem!!, matchId, currentProfilePage)
        } else {
            presenter!!.showProfileNotAvailable()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? = inflater.inflate(R.layout.papi_match_profile_container, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached to this view before the loader is shown, so presenter calls
        // made after this point can reach the view's widgets.
        presenter!!.onAttach(this)
        showProgress()
    }

    override fun onStart() {
        super.onStart()
        // Only with offline actions enabled: the stored SMILE action for this match drives the
        // smile icon, and the observer follows this fragment's lifecycle, so updates stop when it
        // is destroyed.
        if (AppFeatureFlag.isOfflineActionsFlag()) {
            //set initial checked state
            actionViewModel.selectActionLiveDataById(matchId, ActionType.SMILE)
                    .observe(this, Observer { action ->
                        action?.let {
                            //update state if action table changes
                            getMatchProfileCommBar()?.setupSendSmile(it.matchedUserId == matchId)
                        }
                    })
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing hides any pending snackbar so it does not outlive the visible page.
        dismissSnackBarMessage()
    }

    override fun onResume() {
        super.onResume()
        if (forceRefresh) {
            // Cleared before the call so one forced refresh produces exactly one reload.
            forceRefresh = false
            presenter!!.performMatchProfileCall(matchItem!!, matchId, currentProfilePage)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 0: a sent smile marks the icon and drops SEND_ICEBREAKER from the
            // cached actions, while a closed result raises the moved-on dialog; smileSent takes
            // precedence if both extras are set.
            0 -> {
                if (data != null) {
                    if (data.getBooleanExtra("smileSent", false)) {
                        getMatchProfileCommBar()?.setSendSmileIconState(true)
                        matchItem!!.matchProfile!!.availableActions?.remove(AvailableAction.SEND_ICEBREAKER)
                    } else if (data.getBooleanExtra("extra.bundle.closed", false)) {
                        val event = ShowMovedOnDialogEvent(matchId)
                        presenter!!.consumeShowMovedOnDialogEvent(event)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registration in onCreate on the shared companion manager.
        broadcastManager?.unregisterReceiver(blockMatchReceiver)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        var matchProfileData: MatchProfileData? = null
        if (matchItem != null) {
            matchProfileData = matchItem!!.matchProfile
        }
        // Becoming visible on a closed or blocked match immediately triggers the moved-on dialog
        // for that match's id.
        if (matchProfileData != null && isVisibleToUser && DaggerWrapper.app().matchProfileFactory()
                        .isClosedOrBlockedMatch(matchProfileData)) {
            val presenter = presenter
            if (presenter != null) {
                val event = ShowMovedOnDialogEvent(matchProfileData.matchId)
                presenter.consumeShowMovedOnDialogEvent(event)
            }
        }
        // Each time the page becomes visible it announces its profile and page number on the bus,
        // sets up the action bar and records a profile view.
        if (isVisibleToUser) {
            if (matchItem != null && matchItem!!.matchProfile != null) {
                EventBus.post("PAPIMatchProfileEvent",
                        PAPIMatchProfileEvent(matchItem!!.matchProfile!!, currentProfilePage))
            }
            presenter?.setupActionBar()
            presenter?.profileViewAction()
        }
        if (!isVisibleToUser) {
            // Leaving the page resets the presenter's first-scroll flag so the next visit starts
            // fresh.
            presenter?.firstScroll = false
        }
    }

    companion object {
        const val HIDE_MATCH_EVENT_TAG = "hideMatchEventTag"
        private const val BUNDLE_KEY_POSITION = "bundleKeyPosition"
        /**
         * Held in the companion rather than per instance, so the last attach sets the manager used
         * by every fragment of this class.
         */
        private var broadcastManager: LocalBroadcastManager? = null


        private fun setBroadcastManager(broadcastManager: LocalBroadcastManager) {
            MatchProfileFragment.broadcastManager = broadcastManager
        }

        fun getBroadcastManager(): LocalBroadcastManager? {
            return broadcastManager
        }

        /**
         * Packs position, match id, match item and optional profile data under the keys onCreate
         * reads; a null profileData simply skips loader seeding in setUp.
         */
        fun newInstance(position: Int, matchId: Long, matchItem: MatchItem, profileData: ProfileData?): MatchProfileFragment {
            val fragment = MatchProfileFragment()
            val args = Bundle()
            args.putInt(BUNDLE_KEY_POSITION, position)
            args.putLong("loadMatchIdDirectly", matchId)
            args.putParcelable("matchItem", matchItem)
            args.putParcelable("profileData", profileData)
            fragment.arguments = args
            return fragment
        }
    }
}
