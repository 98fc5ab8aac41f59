/*
 * Builds the Me tab. Before setUp, it may refresh the auth token for a subscriber. setUp fills the
 * screen with profile completion, the photo thumbnail and the settings rows, plus a subscriber or
 * premium feature group for subscribers or an upsell for everyone else. Each child view is filled
 * by its own Rx request, and all of them go into compositeDisposable except the spotlight one. An
 * incognito switch change goes to setupIncognito, then to the server mutation, then to
 * updateIncognito, which stores the status in session preferences and broadcasts it. A loader, the
 * content container and an error screen share the layout, and each path toggles their visibility.
 */
package com.caldevik.settings.me

import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout

import com.caldevik.DaggerWrapper
import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.auth.service.AuthConstants
import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.dto.ResponseStatus
import com.caldevik.core.event.UpsellEvent
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.eventbus.IncognitoSwitchBus
import com.caldevik.core.factory.IntentFactory
import com.caldevik.core.font.TypefaceService
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.util.PurchaseReason
import com.caldevik.core.util.SnackBarEventType
import com.caldevik.core.widget.HeartLoader
import com.caldevik.core.widget.base.BaseTabFragment
import com.caldevik.dto.settings.SubscriptionInfo
import com.caldevik.dto.subscription.IncognitoStatus
import com.caldevik.dto.subscription.microtransaction.MicrotransactionType
import com.caldevik.dto.subscription.microtransaction.incognito.MutateIncognitoStatusContainer
import com.caldevik.home.matches.dto.photo.UserPhotoData
import com.caldevik.home.matches.dto.photo.UserPhotoDataResponse
import com.caldevik.module.photogallery.util.UserPhotoFactory
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
import com.caldevik.module.widgets.settings.BaseFeatureGroup
import com.caldevik.module.widgets.settings.MeFeatureViewGroup
import com.caldevik.module.widgets.settings.MeSettingsViewGroup
import com.caldevik.module.widgets.settings.PremiumViewGroup
import com.caldevik.module.widgets.settings.SpotlightInfoView
import com.caldevik.module.widgets.settings.util.SpotlightData
import com.caldevik.module.widgets.settings.util.SpotlightState
import com.caldevik.settings.SettingsCompatActivity
import com.caldevik.settings.account.AccountSettingsActivity
import com.caldevik.settings.account.util.SettingType
import com.caldevik.settings.me.widget.MeMyProfileView
import com.caldevik.settings.me.widget.MeUpsellView
import com.caldevik.settings.util.SpotlightHelper
import com.caldevik.support.support.SupportActivity
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rx_cache2.Reply

import java.util.ArrayList

import timber.log.Timber

/**
 * Acts as the spotlight click listener handed to the feature groups in setupSpotlight, so those
 * views call back into onSpotlightClick.
 */
class MeFragment : BaseTabFragment(), SpotlightInfoView.OnSpotlightClickListener {
    /**
     * Photo list from the last successful fetch in setupUserPhotoUri, or an empty list after
     * setupEmptyUserPhotos. It is null until the first fetch returns, and it is passed to the
     * photo upload screen as its current photos.
     */
    private var userPhotos: ArrayList<UserPhotoData>? = null

    /**
     * Shared by both feature groups, so toggling the switch in either one starts the same server
     * mutation.
     */
    private val onIncognitoChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked: Boolean -> setupIncognito(isChecked) }
    /**
     * Defaults to the native account settings screen opened at the match preference page. When the
     * native flag is off, it swaps in a new intent for the compat settings screen, which does not
     * carry the startingScreen extra, and the tracking event name changes with it.
     */
    private val onMatchPreferencesListener = View.OnClickListener {
        var intent = Intent(context, AccountSettingsActivity::class.java)
        var trackingEvent = "Me_Match_Preferences_Native"
        intent.putExtra("startingScreen", SettingType.MATCH_PREFERENCE.name)
        if (!AppFeatureFlag.isNativeMatchPreferencesFlag()) {
            intent = Intent(context, SettingsCompatActivity::class.java)
            intent.putExtra("settingsTarget", "matchSettings")
            trackingEvent = "Me_Match_Preferences"
        }
        // The flag is set on whichever of the two intents survived the feature flag check.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        FlurryTracker.setTracker(trackingEvent, true)
    }

    /**
     * Opens account settings at the ACCOUNT page, or the compat settings screen with no extras
     * when the account settings flag is off.
     */
    private val onAccountSettingsListener = View.OnClickListener {
        var intent = Intent(context, AccountSettingsActivity::class.java)
        intent.putExtra("startingScreen", SettingType.ACCOUNT.name)
        if (!AppFeatureFlag.isAccountSettingsEnabled()) {
            intent = Intent(context, SettingsCompatActivity::class.java)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private val onSupportClickListener: View.OnClickListener = View.OnClickListener {
        val intent = Intent(context, SupportActivity::class.java)
        startActivity(intent)
    }

    /**
     * REQUEST_PHOTO_UPLOAD links startActivityForResult in setUp to the check in onActivityResult.
     * INCOGNITO_SETTINGS_EVENT is the bus tag that startSettingsScreen listens on.
     */
    companion object {
        const val REQUEST_PHOTO_UPLOAD = 1001
        const val INCOGNITO_SETTINGS_EVENT = "INCOGNITO_SETTINGS_EVENT"
    }

    /**
     * check if incognito is purchased before.
     */
    private val isIncognitoAvailable: Boolean
        get() = (CoreDagger.core().sessionPreferences().incognitoStatus == IncognitoStatus.PURCHASED_ENABLED) ||
                (CoreDagger.core().sessionPreferences().incognitoStatus == IncognitoStatus.PURCHASED_DISABLED)

    /**
     * Registering here and unregistering in onDestroy keeps the bus subscription for the
     * fragment's whole life, longer than its view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.bus.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_me, container, false)
    }

    /**
     * Shows the loader first and wires the error screen's retry, then begins loading through
     * startMePage.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val progressBar = view!!.findViewById<HeartLoader?>(R.id.meHeartLoader)
        if (progressBar != null) {
            progressBar.visibility = VISIBLE
        }

        context?.let {
            val builder = ErrorDataScreenView.Companion.Builder(it)
            val mTypeface: Typeface = TypefaceService.INSTANCE.georgia
            val defaultBuilder = builder.getDefaultBuilderLight(mTypeface)
            view!!.findViewById<ErrorDataScreenView?>(R.id.error_data_screen_view)
                    ?.setupView(defaultBuilder, object : BaseEmptyScreenView.OnRootClickListener {
                        // A retry hides the error screen, shows the loader, hides the content and
                        // runs the whole load sequence again.
                        override fun onClick() {
                            hideErrorPage()
                            view!!.findViewById<HeartLoader?>(R.id.meHeartLoader)?.visibility = VISIBLE
                            view!!.findViewById<LinearLayout?>(R.id.meContainer)?.visibility = GONE
                            startMePage()
                        }
                    })
        }
        startMePage()
    }

    /**
     * Non-subscribers, and subscribers whose last refresh is no more than 500000 ms old (about 8.3
     * minutes), go straight to setUp. Older subscriber sessions first fetch a new full-access
     * token. For example, lastRefreshTime 600000 ms ago triggers the refresh, while 400000 ms ago
     * skips it.
     */
    private fun startMePage() {

        if (CoreDagger.core().sessionPreferences().isSubscriber) {
            if (System.currentTimeMillis() - CoreDagger.core().sessionPreferences().lastRefreshTime > 500000) {
                val am = AccountManager.get(CoreApp.getContext())
                val accounts = am.getAccountsByType(AuthConstants.ACCOUNT_TYPE)
                // With no network, or with no account of the app's type, the error page is shown
                // and setUp is never reached. The retry button is then the only way to load.
                val existingToken = if (DeviceUtils.isNetworkAvailable()) {
                    if (accounts.isNotEmpty()) {
                        am.peekAuthToken(accounts[0], AuthConstants.AUTHTOKEN_TYPE_FULL_ACCESS)
                    } else {
                        showErrorPage()
                        return
                    }
                } else {
                    showErrorPage()
                    return
                }
                // Invalidating the cached token stops the following getAuthToken from handing back
                // that same cached value.
                if (existingToken != null) {
                    am.invalidateAuthToken(AuthConstants.ACCOUNT_TYPE, existingToken)
                }

                // Passing false means an auth failure sends no notification. With a null handler
                // the callback runs on the main thread, so setUp may touch views.
                am.getAuthToken(accounts[0], AuthConstants.AUTHTOKEN_TYPE_FULL_ACCESS, false,
                        AccountManagerCallback { future ->
                            try {
                                // Reading the result rethrows any failure of the token request.
                                // That failure is only logged, and the finally block still
                                // continues loading.
                                val bundle = future.result
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Timber.e(e)
                            } finally {
                                // The callback can arrive after the view is destroyed. The null
                                // check keeps setUp and its view!! calls from running then.
                                if (view != null) setUp()
                            }
                        }, null)
            } else {
                setUp()
            }
        } else {
            setUp()
        }
    }

    /**
     * Only a successful photo upload that returns data is handled. Its photo count, defaulting to
     * 0, updates preferences and the prompt, and then the photo list is reloaded for a fresh
     * thumbnail.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PHOTO_UPLOAD && resultCode == Activity.RESULT_OK && data != null) {
            val countPhoto: Int = data.getIntExtra("com.caldevik.photoupload.RESULT_PHOTO_COUNT_KEY", 0)
            CoreDagger.core().sessionPreferences().photoCount = countPhoto

            // Refresh thumbnail image
            view!!.findViewById<MeMyProfileView>(R.id.meMyProfileView).setupPhotoUploadHelper(countPhoto)
            setupUserPhotoUri()
        }
    }

    /**
     * Shows the content at once and then starts independent requests. Each one fills its own child
     * view when it returns, so their order of arrival does not matter. It needs a live view,
     * because every step dereferences view!!.
     */
    fun setUp() {
        view!!.findViewById<HeartLoader?>(R.id.meHeartLoader)?.visibility = GONE
        view!!.findViewById<LinearLayout?>(R.id.meContainer)?.visibility = VISIBLE

        compositeDisposable.add(
                DaggerWrapper.app().editProfileDataRestService().getProfileCompletionInfo()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            view!!.findViewById<MeMyProfileView>(R.id.meMyProfileView).setupCompletionPercentage(response.data.totalScore)
                        }, { throwable -> Timber.d(throwable, throwable.message) }))

        setupUserPhotoUri()

        setupMinimumSettings()

        // Bundle subscriptions get the premium group and other subscriptions get the plain
        // subscriber group. If the subscription info request fails, the screen falls back to the
        // subscriber group.
        if (CoreDagger.core().sessionPreferences().isSubscriber) {
            compositeDisposable.add(
                    CaldeVikApplication.get()
                            .appComponent()
                            .userObservableDataService()
                            .getSubscriptionInfo()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({ subscriptionInfo: SubscriptionInfo ->
                                if (subscriptionInfo.isBundle) {
                                    setupPremiumData()
                                } else {
                                    setupSubscriberData()
                                }
                            }, { setupSubscriberData() }))

            // Subscribers never see the upsell, whatever the subscription request later returns.
            view!!.findViewById<MeUpsellView?>(R.id.meUpsellView)?.visibility = GONE

            // The photo prompt's click opens photo upload for a result. It passes the current
            // userPhotos and uses REQUEST_PHOTO_UPLOAD, so onActivityResult can pick up the new
            // photo count.
            if (AppFeatureFlag.isMePhotoPrompt()) {
                val meMyProfileView = view!!.findViewById<MeMyProfileView?>(R.id.meMyProfileView)
                meMyProfileView?.setupPhotoUploadHelper(CoreDagger.core().sessionPreferences().photoCount, View.OnClickListener {
                    FlurryTracker.setTracker("ME_PhotoUploadPrompt_Clicked", true)
                    val intent = IntentFactory.INSTANCE.buildProfilePhotoUploadIntent()
                    intent.putExtra("com.caldevik.photoupload.ARG_IS_REQUEST_RESULT_KEY", true)
                    intent.putExtra("com.caldevik.photoupload.ARG_PHOTO_LIST_KEY", userPhotos)
                    startActivityForResult(intent, REQUEST_PHOTO_UPLOAD)
                })
            }
        } else {
            // Non-subscribers get the upsell instead of a feature group. Tapping it posts an
            // UpsellEvent on the upsellClickedEvent bus tag rather than opening a screen here.
            view!!.findViewById<MeUpsellView?>(R.id.meUpsellView)?.visibility = VISIBLE

            val meUpsellView = view!!.findViewById<MeUpsellView?>(R.id.meUpsellView)
            meUpsellView?.setOnClickListener {
                Timber.d("upsell was clicked!")
                val upsellClickedEvent = UpsellEvent.Builder()
                        .withPurchaseReason(PurchaseReason.MORE_UPSELL).build()
                EventBus.bus.post("upsellClickedEvent", upsellClickedEvent)
            }

            view!!.findViewById<HeartLoader?>(R.id.meHeartLoader)?.visibility = GONE
            view!!.findViewById<LinearLayout?>(R.id.meContainer)?.visibility = VISIBLE

        }
    }

    /**
     * Pairs with the register call in onCreate, so the bus holds no reference to a destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.bus.unregister(this)
    }

    /**
     * Only logs the state; spotlight clicks trigger no other action here.
     */
    override fun onSpotlightClick(spotlightData: SpotlightData) {
        Timber.d("SpotlightState = ${spotlightData.spotlightState}")
    }


    /**
     * These three rows are set up for every user, subscriber or not.
     */
    private fun setupMinimumSettings() {
        view!!.findViewById<MeSettingsViewGroup?>(R.id.meSettingsView)
                ?.setupMatchPreferences(onMatchPreferencesListener)
        view!!.findViewById<MeSettingsViewGroup?>(R.id.meSettingsView)
                ?.setupAccountSettings(onAccountSettingsListener)
        view!!.findViewById<MeSettingsViewGroup?>(R.id.meSettingsView)
                ?.setupSupport(onSupportClickListener)
    }


    /**
     * Premium users get the premium group, which also sets up the message tracker. The incognito
     * switch is enabled only when incognito was bought, and it is checked only in the
     * PURCHASED_ENABLED state.
     */
    private fun setupPremiumData() {
        view!!.findViewById<PremiumViewGroup?>(R.id.mePremiumViewGroup)?.let {
            setupSpotlight(true, it)
            it.setupMessageTracker()

            it.setupIncognito(isIncognitoAvailable, CoreDagger.core().sessionPreferences().incognitoStatus == IncognitoStatus.PURCHASED_ENABLED, onIncognitoChangeListener)
            it.visibility = VISIBLE
        }

        view!!.findViewById<HeartLoader?>(R.id.meHeartLoader)?.visibility = GONE
        view!!.findViewById<LinearLayout?>(R.id.meContainer)?.visibility = VISIBLE
    }

    /**
     * Same as setupPremiumData but on the subscriber feature group, and without the message
     * tracker.
     */
    private fun setupSubscriberData() {
        view!!.findViewById<MeFeatureViewGroup?>(R.id.meFeatureViewGroup)?.let {
            setupSpotlight(false, it)
            it.setupIncognito(isIncognitoAvailable, CoreDagger.core().sessionPreferences().incognitoStatus == IncognitoStatus.PURCHASED_ENABLED, onIncognitoChangeListener)
            it.visibility = VISIBLE
        }
        view!!.findViewById<HeartLoader?>(R.id.meHeartLoader)?.visibility = GONE
        view!!.findViewById<LinearLayout?>(R.id.meContainer)?.visibility = VISIBLE
    }

    /**
     * A null photo list resets everything to empty through setupEmptyUserPhotos. An empty list
     * only clears the thumbnail. A non-empty list uses the factory's thumbnail URL, or clears the
     * thumbnail when the factory returns null. On error the thumbnail is cleared but the stored
     * photo count is left unchanged.
     */
    private fun setupUserPhotoUri() {
        compositeDisposable.add(
                DaggerWrapper.app().editProfileDataRestService().getUserProfilePhotos()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ userPhotoDataResponseReply: Reply<UserPhotoDataResponse> ->
                            userPhotoDataResponseReply.data.userPhotoDataList?.let { photos ->
                                userPhotos = photos

                                // The stored count follows the fetched list, so the photo prompt
                                // reflects the server's count.
                                CoreDagger.core().sessionPreferences().photoCount = photos.size
                                if (photos.isNotEmpty()) {
                                    UserPhotoFactory.getUserThumbnailUrl(photos, context!!)?.let { url ->
                                        view!!.findViewById<MeMyProfileView?>(R.id.meMyProfileView)?.setupThumbnail(url)
                                    } ?: view!!.findViewById<MeMyProfileView?>(R.id.meMyProfileView)?.setupThumbnail(null)
                                } else {
                                    view!!.findViewById<MeMyProfileView?>(R.id.meMyProfileView)?.setupThumbnail(null)
                                }
                            } ?: setupEmptyUserPhotos()
                        }, { throwable: Throwable ->
                            Timber.d(throwable, throwable.message, "there is an error trying to fetch user'r photos.")
                            view!!.findViewById<MeMyProfileView?>(R.id.meMyProfileView)?.setupThumbnail(null)
                        }))
    }

    /**
     * Makes userPhotos non-null and resets both the stored count and the upload prompt to zero.
     */
    private fun setupEmptyUserPhotos() {
        userPhotos = ArrayList()
        view!!.findViewById<MeMyProfileView?>(R.id.meMyProfileView)?.setupThumbnail(null)
        CoreDagger.core().sessionPreferences().photoCount = 0
        view!!.findViewById<MeMyProfileView>(R.id.meMyProfileView).setupPhotoUploadHelper(0)
    }

    /**
     * Derives the target and previous states from the switch. For example, isChecked true gives
     * newStatus PURCHASED_ENABLED and oldStatus PURCHASED_DISABLED. On success, the response's
     * status is replaced with newStatus before updateIncognito stores it. On failure, the previous
     * status is restored and both groups' switches flip back.
     */
    private fun setupIncognito(isChecked: Boolean) {
        val newStatus = if (isChecked) IncognitoStatus.PURCHASED_ENABLED else IncognitoStatus.PURCHASED_DISABLED
        val oldStatus = if (!isChecked) IncognitoStatus.PURCHASED_ENABLED else IncognitoStatus.PURCHASED_DISABLED
        // The purchase id is sent as a string along with the target state's method value.
        val microtransactionId: Long = CoreDagger.core().sessionPreferences().microtransactionPurchaseId
        compositeDisposable.add(
                DaggerWrapper.app()
                        .userObservableDataService()
                        .getIncognitoMutateObservable(newStatus.method,
                                microtransactionId.toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ container ->
                            Timber.d("incognito new status: %s", container.status)
                            // overwrite the status
                            container.setIncognitoStatus(newStatus)
                            // Do whatever stuff we need to do if success
                            updateIncognito(container)
                        }, { e ->
                            Timber.d(e, e.message)
                            // Both groups are reverted because only one of them is visible, and it
                            // is not known here which one raised the change. A null-safe lookup
                            // makes the missing one a no-op.
                            CoreDagger.core().sessionPreferences().incognitoStatus = oldStatus
                            view!!.findViewById<MeFeatureViewGroup?>(R.id.meFeatureViewGroup)?.updateIncognito(!isChecked)
                            view!!.findViewById<PremiumViewGroup?>(R.id.mePremiumViewGroup)?.updateIncognito(!isChecked)
                            EventBus.bus.post("snackbarMessengerEventBusTag", SnackBarEventType.ME_SETTINGS_ERROR)
                        }))
    }

    /**
     * A SUCCESS response stores the new status, records two tracking events and broadcasts the
     * status on the incognito bus. Any other response stores and broadcasts FAILED_TO_RETRIEVE. A
     * NullPointerException stores FAILED_TO_RETRIEVE without broadcasting anything.
     */
    private fun updateIncognito(container: MutateIncognitoStatusContainer) {
        try {
            Timber.d("Incognito mutant success %s", container.status)
            if (container.responseStatus == ResponseStatus.SUCCESS) {
                CoreDagger.core().sessionPreferences().incognitoStatus = container.incognitoStatus
                FlurryTracker.setTracker(FlurryTracker.INCOGNITO_SWITCH_TAP, FlurryTracker.INCOGNITO_SWITCH_TAP_PARAMETER_LOCATION_NAME, FlurryTracker.INCOGNITO_SWITCH_TAP_PARAMETER_LOCATION_FEED, false)
                val incognitoStatus: String =
                        if (container.incognitoStatus == IncognitoStatus.PURCHASED_ENABLED) {
                            FlurryTracker.INCOGNITO_SWITCH_TAP_PARAMETER_STATUS_OFF
                        } else {
                            FlurryTracker.INCOGNITO_SWITCH_TAP_PARAMETER_STATUS_ON
                        }
                FlurryTracker.setTracker(FlurryTracker.INCOGNITO_SWITCH_TAP, FlurryTracker.INCOGNITO_SWITCH_TAP_PARAMETER_STATUS_NAME, incognitoStatus, false)
                Timber.d("posting Incognito bus with %s", container.incognitoStatus)
                IncognitoSwitchBus.INSTANCE.bus.post(container.incognitoStatus)
            } else {
                CoreDagger.core().sessionPreferences().incognitoStatus = IncognitoStatus.FAILED_TO_RETRIEVE
                IncognitoSwitchBus.INSTANCE.bus.post(IncognitoStatus.FAILED_TO_RETRIEVE)
            }
        } catch (npe: NullPointerException) {
            Timber.e(npe, npe.message)
            CoreDagger.core().sessionPreferences().incognitoStatus = IncognitoStatus.FAILED_TO_RETRIEVE
        }
    }


    /**
     * Shows an UNKNOWN spotlight at once and then replaces it with data built from the
     * microtransaction details. If that request fails, the data is built from the premium flag
     * alone.
     */
    private fun setupSpotlight(isPremium: Boolean, baseFeatureGroup: BaseFeatureGroup) {
        var spotlightData = SpotlightData(SpotlightState.UNKNOWN)
        baseFeatureGroup.setupSpotlight(spotlightData, this)
        CaldeVikApplication.get()
                .appComponent()
                .userObservableDataService()
                .getMicrotransactionDetails(MicrotransactionType.SPOTLIGHT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ microtransactionResponse ->
                    Timber.d(microtransactionResponse.toString())
                    spotlightData = SpotlightHelper.getSpotlightData(isPremium, microtransactionResponse)
                    baseFeatureGroup.setupSpotlight(spotlightData, this)
                }) { _ ->
                    spotlightData = SpotlightHelper.getSpotlightData(isPremium)
                    baseFeatureGroup.setupSpotlight(spotlightData, this)
                }
    }

    /**
     * Hides both the loader and the content so that only the error screen with its retry remains.
     */
    private fun showErrorPage() {
        // Hide Loader
        view!!.findViewById<HeartLoader?>(R.id.meHeartLoader)?.visibility = GONE
        view!!.findViewById<LinearLayout?>(R.id.meContainer)?.visibility = GONE
        view!!.findViewById<ErrorDataScreenView?>(R.id.error_data_screen_view)?.visibility = VISIBLE
    }

    private fun hideErrorPage() {
        view!!.findViewById<ErrorDataScreenView?>(R.id.error_data_screen_view)?.visibility = GONE
    }

    /**
     * Can run while no view exists, since the bus registration lasts until onDestroy; view? makes
     * that case a no-op. Only the subscriber group's switch is updated, and only PURCHASED_ENABLED
     * counts as checked.
     */
    @Subscribe(tags = [Tag(INCOGNITO_SETTINGS_EVENT)])
    fun startSettingsScreen(incognitoStatus: IncognitoStatus) {
        val isChecked = incognitoStatus == IncognitoStatus.PURCHASED_ENABLED
        view?.findViewById<MeFeatureViewGroup?>(R.id.meFeatureViewGroup)?.updateIncognito(isChecked)
    }
}
