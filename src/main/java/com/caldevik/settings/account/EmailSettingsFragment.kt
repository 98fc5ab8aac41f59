/*
 * Shows the user's email address and email alert choices, and writes the choices back to the
 * server. onCreateView binds the views and calls getEmailSettings. That method zips the
 * email-preference and account-detail requests into one pair. setupViews then builds a read-only
 * email row and two checkbox groups from the pair. saveEmailPreferences reads each row's checked
 * state back by its header text and posts a fresh preferences object. The loader, error screen and
 * saving overlay are toggled around each request, and the overlay changes are also passed on to
 * settingsListener.
 */
package com.caldevik.settings.account

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.caldevik.CaldeVikApplication
import com.caldevik.R
import com.caldevik.core.animation.Animation
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.font.TypefaceService
import com.caldevik.core.util.CustomLog
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.util.SnackBarEventType
import com.caldevik.core.util.locale.LocaleManager
import com.caldevik.dto.settings.EmailPreferencesResponse
import com.caldevik.dto.settings.UserDetailResponse
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
import com.caldevik.settings.widget.PreferenceItemView
import com.caldevik.settings.widget.SettingsCheckboxPrefGroupView
import com.caldevik.settings.widget.SettingsCheckboxPrefView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import java.util.ArrayList
import java.util.Locale

import timber.log.Timber

/**
 * heartLoader, errorDataScreenView, savingOverlay and settingsListener are not declared here, so
 * they come from the superclass; this class only assigns and drives them.
 */
class EmailSettingsFragment : BaseAccountSettingsFragment() {
    /**
     * Hidden for every load and made visible again only at the end of setupViews, so a failed load
     * leaves it hidden behind the error screen.
     */
    private var dataContainer: View? = null

    private var settingsEmail: PreferenceItemView? = null
    /**
     * Holds three rows: the first (match notifications) acts as parent, and its checked state
     * limits the two rows after it.
     */
    private var matchAlertEmails: SettingsCheckboxPrefGroupView? = null
    private var otherAlerts: SettingsCheckboxPrefGroupView? = null

    //when set, data is reloaded and saved again on the next start
    private var shouldRefresh: Boolean = false

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.account_settings_email_fragment, container, false)

        dataContainer = view?.findViewById(R.id.data_container)
        settingsEmail = view?.findViewById(R.id.settings_email)
        matchAlertEmails = view?.findViewById(R.id.match_alert_emails)
        otherAlerts = view?.findViewById(R.id.other_alerts)
        // These two ids are resolved through other modules' R classes, so they must exist in the
        // inflated layout under those modules' resources.
        heartLoader = view?.findViewById(com.caldevik.module.photogallery.R.id.heart_loader)
        errorDataScreenView = view?.findViewById(com.caldevik.module.photo.R.id.error_data_screen_view)
        savingOverlay = view?.findViewById(R.id.saving_overlay)

        // Every view creation fetches again; this load passes no flag, so it only renders and
        // never saves.
        getEmailSettings()
        return view
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared before reloading so a later onStart does not repeat it. Passing true
        // makes setupViews post the newly rendered state back to the server.
        if (shouldRefresh) {
            shouldRefresh = false
            getEmailSettings(true)
        }
    }

    override fun showLoader() {
        heartLoader?.visibility = View.VISIBLE
        // Hiding the error screen here means a retry from the error screen swaps it for the loader
        // instead of showing both.
        errorDataScreenView?.visibility = View.GONE
    }

    override fun hideLoader() {
        heartLoader?.visibility = View.GONE
    }

    override fun showError() {
        context?.let {
            // With no context, or once detached, the error screen is not set up, and the user sees
            // neither data nor a retry target.
            if (isDetached) {
                return
            }

            errorDataScreenView?.setupView(ErrorDataScreenView.Companion.Builder(it).getDefaultBuilderLight(TypefaceService.INSTANCE.georgia), object : BaseEmptyScreenView.OnRootClickListener {
                override fun onClick() {
                    Timber.d("retrying")
                    // A retry uses the default flag, so it reloads without saving, even if the
                    // failed load was one that should save.
                    getEmailSettings()
                }
            })
            errorDataScreenView?.visibility = View.VISIBLE
        }
    }

    override fun showSavingOverlay() {
        savingOverlay?.let { view ->
            val params = view.layoutParams as RelativeLayout.LayoutParams
            // A non-positive height covers MATCH_PARENT (-1) and WRAP_CONTENT (-2); both are
            // replaced with the device height in pixels so the overlay covers the whole screen.
            // The cast requires the overlay's parent to be a RelativeLayout.
            if (params.height <= 0) {
                activity?.let { activity ->
                    val height = DeviceUtils.getDeviceHeight(activity)
                    params.height = height
                    view.requestLayout()
                }
            }
            // Returning true consumes every touch, so rows beneath cannot be changed while the
            // save request is in flight.
            view.setOnTouchListener({ _, _ ->
                                        Timber.d("cannot edit anything while saving")
                                        true
                                    })
            view.visibility = View.VISIBLE
            Animation.fadeInView(view, 500)
        }
        // The listener is told even when the overlay view is null.
        settingsListener.showSavingOverlay()
    }

    override fun hideSavingOverlay() {
        savingOverlay?.let { view ->
            view.setOnTouchListener(null)
            view.visibility = View.GONE
            Animation.fadeOutView(view, 100)
        }
        settingsListener.hideSavingOverlay()
    }

    private fun getEmailSettings(shouldUpdateFields: Boolean = false) {
        showLoader()
        dataContainer?.visibility = View.GONE
        val userDetailsObservable = CaldeVikApplication.get().appComponent().userObservableDataService().getAccountSettings()
        val emailDetailsObservable = CaldeVikApplication.get().appComponent().userObservableDataService().getEmailPreferences()
        // The zip emits only after both requests have emitted, and an error from either goes to
        // the error path. Email preferences are the first source, so pair.first is the email
        // response and pair.second the account details; setupViews takes them in the opposite
        // order.
        Observable.zip(
                emailDetailsObservable, userDetailsObservable,
                BiFunction<EmailPreferencesResponse,
                        UserDetailResponse,
                        Pair<EmailPreferencesResponse, UserDetailResponse>> { emailResponse, accountResponse -> Pair.create(emailResponse, accountResponse) })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError({
                               hideLoader()
                               showError()
                           })
                .subscribe({ pair ->
                               hideLoader()
                               // The !! throws if the account-detail half of the pair is null.
                               setupViews(pair.second!!, pair.first, shouldUpdateFields)
                           },
                           { error ->
                               Timber.d(error.message)
                               hideLoader()
                               showError()
                           })
    }

    /**
     * Builds the views in a fixed order: the read-only email row, the match-alert group, then the
     * other-alert group. It then syncs the match children to their parent, saves if asked, and
     * finally reveals the data.
     */
    private fun setupViews(userDetailResponse: UserDetailResponse,
                           emailResponse: EmailPreferencesResponse,
                           shouldUpdateFields: Boolean) {
        val emailPrefItem = PreferenceItemView.Companion.Builder()
        emailPrefItem.setHeader(R.string.account_settings_general_email_header)
        emailPrefItem.setHeaderStyle(R.style.settings_text_header_style)
        emailPrefItem.setSubheader(userDetailResponse.userEmail)
        emailPrefItem.setSubheaderStyle(R.style.settings_disable_text_style)
        settingsEmail?.let {
            it.setupSettingView(emailPrefItem.build())
            // The email address cannot be edited here; a tap only logs an analytics event.
            it.setOnClickListener { CustomLog.logEvent("EmailSettings.NonEditable") }
        }

        //profile visibility
        val isMatchesOn = userDetailResponse.userOptions.desiresMatches == 0

        //match alerts - email
        val isMatchNotification = emailResponse.isReceivingTransactionalEmails
        val isIcebreaker = emailResponse.isReceivingIcebreakerNotificationEmails
        val isPhotoNudge = emailResponse.isReceivingPhotoNudgeEmails
        // Each !! throws if the server left that flag null, before any checkbox row is built.
        setupMatchAlerts(isMatchNotification!!, isIcebreaker!!, isPhotoNudge!!, isMatchesOn)

        //other alerts
        val isNewsLetters = emailResponse.isReceivingNewsletterEmails
        val isNewProduct = emailResponse.isReceivingNewProductEmails
        val isSpecialOffer = emailResponse.isReceivingSpecialOfferEmails
        val isPartnerOffer = emailResponse.isReceivingPartnerOfferEmails
        val isSurveys = emailResponse.isReceivingSurveyEmails
        setupOtherAlerts(isNewsLetters!!,
                         isNewProduct!!,
                         isSpecialOffer!!,
                         isPartnerOffer!!,
                         isSurveys!!)

        // The parent row is found by its header text, and updateChildren gets its current state.
        // The !! throws if the group view is missing or returns no state for that header.
        val isMatchParentItemChecked = matchAlertEmails?.getCheckedStateById(getString(R.string.account_settings_email_match_notifications_header))
        matchAlertEmails?.updateChildren(isMatchParentItemChecked!!)

        if (shouldUpdateFields) {
            // The saved state is the rendered one, not the raw server values. For example,
            // icebreaker true with match notifications false renders icebreaker unchecked, so this
            // save posts icebreaker false.
            saveEmailPreferences()
        }
        dataContainer?.visibility = View.VISIBLE
    }

    private fun setupMatchAlerts(isMatchNotifications: Boolean,
                                 isIcebreaker: Boolean,
                                 isPhotoNudge: Boolean,
                                 isMatchesOn: Boolean) {
        // When detached, the method returns without building rows, and the group keeps whatever it
        // showed before.
        if (isDetached) {
            return
        }

        val title = getString(R.string.account_settings_email_match_alerts_header)
        val locale = LocaleManager.getLocaleFromEHLocale()

        val settingsEmail = SettingsCheckboxPrefView.Companion.Builder()
        settingsEmail.setHeader(R.string.account_settings_email_match_notifications_header)

        // Locale equality compares language, country and variant, so only en_CA matches; fr_CA
        // takes the else branch. The two branches differ only in the subheader text.
        if (locale == Locale.CANADA) {
            settingsEmail.setSubheader(R.string.account_settings_ca_email_match_notifications_subheader)
            settingsEmail.setEnabled(true)
            settingsEmail.setChecked(isMatchNotifications)
        } else {
            settingsEmail.setSubheader(R.string.account_settings_all_email_match_notifications_subheader)
            settingsEmail.setEnabled(true)
            settingsEmail.setChecked(isMatchNotifications)
        }
        settingsEmail.setDivider(true)
        // need to create these custom divider logic for UI reasons so this child knows it's parent
        settingsEmail.setParent(true)

        val settingsIcebreaker = SettingsCheckboxPrefView.Companion.Builder()
        settingsIcebreaker.setHeader(R.string.account_settings_email_icebreaker_header)
        settingsIcebreaker.setSubheader(R.string.account_settings_email_icebreaker_subheader)
        settingsIcebreaker.setEnabled(true)
        // A child is checked only when both its own flag and the parent are checked: icebreaker
        // true with match notifications false gives unchecked.
        settingsIcebreaker.setChecked(isIcebreaker && settingsEmail.isChecked)
        settingsIcebreaker.setDivider(true)

        val settingsPhotoNudge = SettingsCheckboxPrefView.Companion.Builder()
        settingsPhotoNudge.setHeader(R.string.account_settings_email_photo_nudge_header)
        settingsPhotoNudge.setSubheader(R.string.account_settings_email_photo_nudge_subheader)
        settingsPhotoNudge.setEnabled(true)
        settingsPhotoNudge.setChecked(isPhotoNudge && settingsEmail.isChecked)
        settingsPhotoNudge.setDivider(true)

        // The parent builder is added first, followed by its two children.
        val data = ArrayList<SettingsCheckboxPrefView.Companion.Builder>()
        data.add(settingsEmail.build())
        data.add(settingsIcebreaker.build())
        data.add(settingsPhotoNudge.build())
        matchAlertEmails?.setupViews(title, data, settingsListener)
    }

    /**
     * Builds five independent rows, each checked straight from its own flag, with no parent row
     * limiting the others.
     */
    private fun setupOtherAlerts(isNewsLetters: Boolean,
                                 isNewProduct: Boolean,
                                 isSpecialOffer: Boolean,
                                 isPartnerOffer: Boolean,
                                 isSurveys: Boolean) {
        if (isDetached) {
            return
        }

        val title = getString(R.string.account_settings_other_header)

        val item1 = SettingsCheckboxPrefView.Companion.Builder()
        item1.setHeader(R.string.account_settings_other_newsletters_header)
        item1.setSubheader(R.string.account_settings_other_newsletters_subheader)
        item1.setEnabled(true)
        item1.setChecked(isNewsLetters)
        item1.setDivider(true)

        val item2 = SettingsCheckboxPrefView.Companion.Builder()
        item2.setHeader(R.string.account_settings_other_product_announcements_header)
        item2.setSubheader(R.string.account_settings_other_product_announcements_subheader)
        item2.setEnabled(true)
        item2.setChecked(isNewProduct)
        item2.setDivider(true)

        val item3 = SettingsCheckboxPrefView.Companion.Builder()
        item3.setHeader(R.string.account_settings_other_promotions_header)
        item3.setSubheader(R.string.account_settings_other_promotions_subheader)
        item3.setEnabled(true)
        item3.setChecked(isSpecialOffer)
        item3.setDivider(true)

        val item4 = SettingsCheckboxPrefView.Companion.Builder()
        item4.setHeader(R.string.account_settings_other_partner_offers_header)
        item4.setSubheader(R.string.account_settings_other_partner_offers_subheader)
        item4.setEnabled(true)
        item4.setChecked(isPartnerOffer)
        item4.setDivider(true)

        val item5 = SettingsCheckboxPrefView.Companion.Builder()
        item5.setHeader(R.string.account_settings_other_surveys_header)
        item5.setSubheader(R.string.account_settings_other_surveys_subheader)
        item5.setEnabled(true)
        item5.setChecked(isSurveys)
        item5.setDivider(true)

        val data = ArrayList<SettingsCheckboxPrefView.Companion.Builder>()
        data.add(item1.build())
        data.add(item2.build())
        data.add(item3.build())
        data.add(item4.build())
        data.add(item5.build())

        otherAlerts?.setupViews(title, data, settingsListener)
    }

    /**
     * Each state is looked up by the same header strings used to build the rows. Changing a header
     * resource without changing the lookup, or giving two rows in a group the same text, breaks
     * the match. If a group view is null, its fields stay null in the request.
     */
    fun saveEmailPreferences() {
        showSavingOverlay()

        //match alerts
        val isMatchNotifications = matchAlertEmails?.getCheckedStateById(getString(R.string.account_settings_email_match_notifications_header))
        // A new object is built as the request body, so only the eight flags set below are sent.
        val emailPreferencesResponse = EmailPreferencesResponse()
        emailPreferencesResponse.isReceivingTransactionalEmails = isMatchNotifications
        val isIcebreaker = matchAlertEmails?.getCheckedStateById(getString(R.string.account_settings_email_icebreaker_header))
        emailPreferencesResponse.isReceivingIcebreakerNotificationEmails = isIcebreaker
        val isPhotoNudge = matchAlertEmails?.getCheckedStateById(getString(R.string.account_settings_email_photo_nudge_header))
        emailPreferencesResponse.isReceivingPhotoNudgeEmails = isPhotoNudge

        //other alerts
        val isNewsletter = otherAlerts?.getCheckedStateById(getString(R.string.account_settings_other_newsletters_header))
        emailPreferencesResponse.isReceivingNewsletterEmails = isNewsletter
        val isProductAns = otherAlerts?.getCheckedStateById(getString(R.string.account_settings_other_product_announcements_header))
        emailPreferencesResponse.isReceivingNewProductEmails = isProductAns
        val isPromotion = otherAlerts?.getCheckedStateById(getString(R.string.account_settings_other_promotions_header))
        emailPreferencesResponse.isReceivingSpecialOfferEmails = isPromotion
        val isPartnerOffers = otherAlerts?.getCheckedStateById(getString(R.string.account_settings_other_partner_offers_header))
        emailPreferencesResponse.isReceivingPartnerOfferEmails = isPartnerOffers
        val isSurveys = otherAlerts?.getCheckedStateById(getString(R.string.account_settings_other_surveys_header))
        emailPreferencesResponse.isReceivingSurveyEmails = isSurveys

        LocaleManager.getLocaleFromEHLocale()

        CaldeVikApplication.get().appComponent().userObservableDataService()
                .postEmailPreferences(emailPreferencesResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                               Timber.d("email preferences saved: %s", response.isReceivingIcebreakerNotificationEmails)
                               // On success the toolbar loader and saving overlay are cleared, and
                               // touches are restored by hideSavingOverlay.
                               settingsListener.hideToolbarLoader()
                               hideSavingOverlay()
                           }, { error ->
                               Timber.d(error.message)
                               settingsListener.hideToolbarLoader()
                               // On failure the save item is enabled again so the user can retry,
                               // and a snackbar event is posted on the event bus tag.
                               settingsListener.toggleSaveItem(true)
                               hideSavingOverlay()
                               EventBus.bus.post("snackbarMessengerEventBusTag",
                                                 SnackBarEventType.ACCOUNT_SETTINGS_ERROR)
                           })
    }

    companion object {
        /**
         * Constant string identifier for this fragment.
         */
        const val TAG = "EmailSettingsFragment"
    }
}
