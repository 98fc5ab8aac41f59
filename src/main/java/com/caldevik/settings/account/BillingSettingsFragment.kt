/*
 * Shows the account's billing screen. getAccountSettings fetches the billing settings and the
 * incognito purchase history together, zips them, and passes both to setupViews. setupViews fills
 * the payment row, hides every optional row, and then calls one status-specific method that shows
 * only its own rows, followed by the incognito section. Every action here (editing the payment
 * method, closing or cancelling, upgrading, incognito changes and restarting the membership) ends
 * by calling getAccountSettings again, so a reload is the only way the screen is redrawn.
 * refundEligible and isAutoRenewOn are set during setupViews and later read by closeAccount when
 * it builds the cancel intent.
 */
package com.caldevik.settings.account

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.support.v4.app.FragmentActivity
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.caldevik.DaggerWrapper
import com.caldevik.R
import com.caldevik.core.URLCatalog
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.factory.IntentFactory
import com.caldevik.core.font.TypefaceService
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.user.dto.info.UserStatusEnum
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.util.SnackBarEventType
import com.caldevik.core.util.WebUtils
import com.caldevik.core.widget.AlertDialogFragment
import com.caldevik.dto.settings.AccountSettingsResponse
import com.caldevik.dto.settings.BillingInfo
import com.caldevik.dto.subscription.AutomaticRenewalContainer
import com.caldevik.dto.subscription.microtransaction.MicrotransactionType
import com.caldevik.dto.subscription.microtransaction.history.MicrotransactionHistoryContainer
import com.caldevik.dto.subscription.microtransaction.incognito.MutateIncognitoStatusContainer
import com.caldevik.home.activityfeed.util.SubscriberBanner
import com.caldevik.module.comm.persistence.util.DateConverter
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
import com.caldevik.settings.widget.PreferenceItemView
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implements the Retrofit callback for mutateIncognitoStatus, so the incognito cancel and restart
 * buttons can pass the fragment itself to enqueue.
 */
class BillingSettingsFragment : BaseAccountSettingsFragment(), Callback<MutateIncognitoStatusContainer> {
    private var dataContainer: View? = null
    private var paymentInfo: PreferenceItemView? = null
    private var expiryInfo: TextInputLayout? = null
    private var noSubTextView: TextView? = null
    private var lastPaymentInfo: TextInputLayout? = null
    private var nextPaymentInfo: TextInputLayout? = null
    private var autoRenewInfo: TextInputLayout? = null
    private var autoRenewTermsInfo: TextInputLayout? = null
    private var upsellButton: Button? = null
    private var closeButton: Button? = null
    private var iTunesCancelButton: Button? = null
    /**
     * Only changes when a response carries refundInfo. If a later response has none, the value
     * from an earlier load is kept. closeAccount forwards it only when closeAccount is true.
     */
    private var refundEligible: Boolean = false
    /**
     * Copied from showPaidInMessage, not from any auto-renew message. It stays unchanged when the
     * subscriber or that flag is null.
     */
    private var isAutoRenewOn: Boolean = false

    /**
     * Runs for every HTTP response, including non-2xx ones. The screen is always reloaded from the
     * server instead of being patched locally.
     */
    override fun onResponse(call: Call<MutateIncognitoStatusContainer>?, response: Response<MutateIncognitoStatusContainer>?) {
        getAccountSettings()
    }

    override fun onFailure(call: Call<MutateIncognitoStatusContainer>?, t: Throwable?) {

    }

    /**
     * Compared ignoring case against subscriberType.type in setupViewsForSubscriber.
     */
    private val subscriberTypeItunes = "itunes"
    private val subscriberTypeSinglePayment = "NoMultipay"
    /**
     * Only the Multipay type gets a next-installment row. Any type other than iTunes or Multipay
     * is shown as paid in full.
     */
    private val subscriberTypeMultipay = "Multipay"
    /**
     * Both request codes are handled in onActivityResult and both lead to a reload. upgradeAccount
     * also reuses cancelRequestCode.
     */
    private val paymentInfoRequestCode = 1
    private val cancelRequestCode = 2
    private val paymentWebUrl = "${WebUtils.getDomain()}/member/settings/account/billing?app=1"

    /**
     * Compared by string equality with BillingInfo.paymentTypeCode in getPaymentInfoString.
     */
    private val paypalPaymentTypeCode = "2"
    companion object {
        /**
         * Full month name, two-digit day and four-digit year. For example, a timestamp in the
         * fifth of March 2020 formats as "March 05, 2020".
         */
        const val DATE_FORMAT: String = "MMMM dd, yyyy"
        const val TAG: String = "BillingSettingsFragment"
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated without attaching. heartLoader and errorDataScreenView are fields of the base
        // class, assigned here so showLoader and showError can reach them.
        val view: View = inflater.inflate(R.layout.account_settings_billing_fragment, container, false)
        dataContainer = view.findViewById(R.id.data_container)
        paymentInfo = view.findViewById(R.id.settings_payment_type)
        expiryInfo = view.findViewById(R.id.settings_billing_subscription_expiry_label)
        noSubTextView = view.findViewById(R.id.settings_billing_no_subscription)
        lastPaymentInfo = view.findViewById(R.id.settings_billing_subscription_last_payment_label)
        nextPaymentInfo = view.findViewById(R.id.settings_billing_subscription_next_installment_label)
        autoRenewInfo = view.findViewById(R.id.settings_billing_subscription_auto_renew_label)
        autoRenewTermsInfo = view.findViewById(R.id.settings_billing_subscription_auto_renew_payment_label)
        upsellButton = view.findViewById(R.id.settings_billing_upsell_button)
        closeButton = view.findViewById(R.id.settings_billing_close_button)
        iTunesCancelButton = view.findViewById(R.id.settings_billing_itunes_cancel_button)
        heartLoader = view.findViewById(R.id.heart_loader)
        errorDataScreenView = view.findViewById(R.id.error_data_screen_view)
        expiryInfo?.setHintTextAppearance(R.style.settings_billing_hint_style)

        // The first fetch starts as soon as the views are bound. dataContainer stays hidden until
        // setupViews runs.
        getAccountSettings()

        return view
    }

    /**
     * Also hides the error screen, so a retry from the error view never shows the loader and the
     * error at once.
     */
    override fun showLoader() {
        heartLoader?.visibility = View.VISIBLE
        errorDataScreenView?.visibility = View.GONE
    }

    override fun hideLoader() {
        heartLoader?.visibility = View.GONE
    }

    /**
     * Returns early when detached, and does nothing without a context. Otherwise it builds a light
     * error screen whose root click calls getAccountSettings again, which makes the whole error
     * view act as a retry button.
     */
    override fun showError() {
        if (isDetached) {
            return
        }

        context?.let { ctx ->
            val builder = ErrorDataScreenView.Companion.Builder(ctx).run {
                getDefaultBuilderLight(TypefaceService.INSTANCE.georgia)
            }

            errorDataScreenView?.let {
                it.setupView(builder, object : BaseEmptyScreenView.OnRootClickListener {
                    override fun onClick() {
                        Timber.d("retrying")
                        getAccountSettings()
                    }
                })
            }
            errorDataScreenView?.visibility = View.VISIBLE
        }
    }
    /**
     * Both own request codes reload the settings whatever the resultCode is, so a cancelled web
     * edit or cancel flow still refreshes. Any other code goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == paymentInfoRequestCode) {
            getAccountSettings()
        } else if (requestCode == cancelRequestCode) {
            getAccountSettings()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Called from the zip in getAccountSettings after two network calls. It returns early when the
     * fragment is no longer added or has no view, since every step below writes into views.
     */
    private fun setupViews(response: AccountSettingsResponse, microtransactionHistoryResponse: MicrotransactionHistoryContainer) {
        if (!isAdded || view == null) {
            return
        }

        dataContainer?.visibility = View.VISIBLE

        // refundEligible and isAutoRenewOn are captured before any buttons are wired, because the
        // click handlers read them later through closeAccount.
        val refundInfo = response.refundInfo
        refundInfo?.let {
            refundEligible = it.isElegibleForRefund
        }

        val subscriber = response.subscription?.subscriber
        subscriber?.autoRenewalFlow?.showPaidInMessage?.let {
            isAutoRenewOn = it
        }

        // The detail line is built by getPaymentInfoString. It falls back to a generic string for
        // missing or malformed card data.
        paymentInfo?.setupSettingView(PreferenceItemView.Companion.Builder().run {
            setHeader(R.string.account_settings_billing_payment)
            setHeaderStyle(R.style.settings_one_line_header_style)
            setDetail(getPaymentInfoString(response.billingInfo))
            setSubheaderStyle(R.style.settings_disable_text_style)
            isDivider = true

            build()
        })

        // throttleFirst keeps only the first click in each two-second window, so a double tap
        // opens one web activity instead of two.
        paymentInfo?.let { RxView.clicks(it) }
                ?.throttleFirst(2, TimeUnit.SECONDS)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe {
                    val intent: Intent = Intent(activity, AccountSettingsWebActivity::class.java)
                    // The URL is the locale-based redirect base plus the billing edit endpoint.
                    // The result returns under paymentInfoRequestCode, which triggers a reload.
                    val paymentWebUrl = URLCatalog.INSTANCE.getRedirectUrlByLocale() + getString(R.string.caldevik_account_billing_edit_endpoint_url)
                    val webViewTitle = getString(R.string.account_settings_payment_webview_title)
                    val b = Bundle().apply {
                        // The extras are passed under exactly these key strings, spelling
                        // included.
                        putString("webviewURL", paymentWebUrl)
                        putString("actionbartTitle", webViewTitle)
                    }
                    intent.putExtras(b)
                    startActivityForResult(intent, paymentInfoRequestCode)
                }

        // A reload reuses the same view instances. Without resetting these rows to GONE, rows
        // shown for an earlier status would stay visible after the status changes.
        lastPaymentInfo?.visibility = View.GONE
        nextPaymentInfo?.visibility = View.GONE
        autoRenewInfo?.visibility = View.GONE
        autoRenewTermsInfo?.visibility = View.GONE
        upsellButton?.visibility = View.GONE
        noSubTextView?.visibility = View.GONE
        iTunesCancelButton?.visibility = View.GONE
        closeButton?.visibility = View.GONE

        // ACTIVE and EXPIRED must match the whole status ignoring case, while SUBSCRIBER only
        // needs to appear somewhere in it. For example, "Subscriber_Monthly" takes the subscriber
        // branch. Any other status falls back to the active layout. A null status leaves the
        // subscription area empty.
        response.subscription?.accountStatus?.let {
            if (it.equals(UserStatusEnum.ACTIVE.name, true)) {
                setupViewsForActive(response)
            } else if (it.equals(UserStatusEnum.EXPIRED.name, true)) {
                setupViewsForExpired(response)
            } else if (it.contains(UserStatusEnum.SUBSCRIBER.name, true)) {
                setupViewsForSubscriber(response)
            } else {
                setupViewsForActive(response)
            }
        }

        // The incognito section appears only when the history holds a purchase whose
        // microtransactionID equals the incognito type id, and only the first such purchase is
        // used. A failed history fetch arrives here as an empty container, so the section stays
        // hidden.
        microtransactionHistoryResponse?.let { microtransactionHistory ->
            microtransactionHistory.response?.let { historyData ->
                historyData.purchases?.let { purchaseList ->
                    if (purchaseList.isNotEmpty()) {
                        purchaseList.firstOrNull { it.microtransactionID.toLong() == MicrotransactionType.INCOGNITO.id }?.let { incognitoPurchase ->
                            view!!.findViewById<LinearLayout>(R.id.incognitoContainer)!!.visibility = View.VISIBLE
                            view!!.findViewById<TextInputLayout>(R.id.incognitoLastPaymentAmountLabel)!!.visibility = View.VISIBLE
                            view!!.findViewById<TextInputLayout>(R.id.incognitoLastPaymentAmountLabel)!!.hint = getString(R.string.incognito_last_payment_format, getString(R.string.incognito_amount))
                            // Currency symbol followed by the float amount. A symbol "$" with 4.99
                            // gives "$4.99".
                            view!!.findViewById<TextInputLayout>(R.id.incognitoLastPaymentAmountLabel)!!.editText?.setText("${incognitoPurchase.amount.currency?.symbol}${incognitoPurchase.amount.floatValue}")
                            view!!.findViewById<TextInputLayout>(R.id.incognitoLastPaymentDateLabel)!!.visibility = View.VISIBLE
                            view!!.findViewById<TextInputLayout>(R.id.incognitoLastPaymentDateLabel)!!.hint = getString(R.string.incognito_last_payment_format, getString(R.string.incognito_date))
                            // createdAt is converted through DateConverter and then formatted with
                            // DATE_FORMAT.
                            val d = DateConverter.fromTimestamp(incognitoPurchase.createdAt)
                            view!!.findViewById<TextInputLayout>(R.id.incognitoLastPaymentDateLabel)!!.editText?.setText(SimpleDateFormat(DATE_FORMAT).format(d))

                            // With auto-renew on, the cancel button and the next-payment rows are
                            // shown. With it off they are hidden and only the upsell or restart
                            // button can appear.
                            if (incognitoPurchase.autoRenew) {
                                view!!.findViewById<Button>(R.id.incognitoUpsellButton)!!.visibility = View.GONE
                                view!!.findViewById<Button>(R.id.incognitoCancelButton)!!.text = Html.fromHtml(getString(R.string.account_settings_billing_cancel_subscription))
                                view!!.findViewById<Button>(R.id.incognitoCancelButton)!!.visibility = View.VISIBLE
                                view!!.findViewById<Button>(R.id.incognitoCancelButton)!!.setOnClickListener {
                                    // cancel subscription
                                    if (!DeviceUtils.isNetworkAvailable()) {
                                        EventBus.bus.post("snackbarMessengerEventBusTag", SnackBarEventType.ACCOUNT_SETTINGS_ERROR)
                                    } else {
                                        // Sends "disableAutoRenew" for this purchase id. The
                                        // fragment's onResponse then reloads, which redraws the
                                        // section with autoRenew false.
                                        CoreDagger.core().userService()
                                                .mutateIncognitoStatus("disableAutoRenew", incognitoPurchase.microtransactionPurchaseId)
                                                .enqueue(this@BillingSettingsFragment)
                                    }
                                }
                                view!!.findViewById<TextInputLayout>(R.id.incognitoNextPaymentAmountLabel)!!.visibility = View.VISIBLE
                                view!!.findViewById<TextInputLayout>(R.id.incognitoNextPaymentAmountLabel)!!.hint = getString(R.string.incognito_next_payment_format, getString(R.string.incognito_amount))
                                // The next amount repeats the last purchase amount, without the
                                // currency symbol.
                                view!!.findViewById<TextInputLayout>(R.id.incognitoNextPaymentAmountLabel)!!.editText?.setText("${incognitoPurchase.amount.floatValue}")
                                view!!.findViewById<TextInputLayout>(R.id.incognitoNextPaymentDateLabel)!!.visibility = View.VISIBLE
                                view!!.findViewById<TextInputLayout>(R.id.incognitoNextPaymentDateLabel)!!.hint = getString(R.string.incognito_next_payment_format, getString(R.string.incognito_date))

                                // The next payment date is taken from the purchase endDate.
                                val expireDate = DateConverter.fromTimestamp(incognitoPurchase.endDate)
                                view!!.findViewById<TextInputLayout>(R.id.incognitoNextPaymentDateLabel)!!.editText?.setText(SimpleDateFormat(DATE_FORMAT).format(expireDate))
                            } else {
                                view!!.findViewById<Button>(R.id.incognitoUpsellButton)!!.visibility = View.VISIBLE
                                view!!.findViewById<Button>(R.id.incognitoCancelButton)!!.visibility = View.GONE
                                view!!.findViewById<TextInputLayout>(R.id.incognitoNextPaymentAmountLabel)!!.visibility = View.GONE
                                view!!.findViewById<TextInputLayout>(R.id.incognitoNextPaymentDateLabel)!!.visibility = View.GONE

                                // The restart listener and label are added only when the session
                                // marks the user as a subscriber. Otherwise the upsell button is
                                // shown with whatever label and listener the layout gives it.
                                val sessionPreferences = CoreDagger.core().sessionPreferences()
                                if (sessionPreferences.isSubscriber) {
                                    view!!.findViewById<Button>(R.id.incognitoUpsellButton)!!.setOnClickListener {
                                        // resubscribe
                                        if (!DeviceUtils.isNetworkAvailable()) {
                                            EventBus.bus.post("snackbarMessengerEventBusTag", SnackBarEventType.ACCOUNT_SETTINGS_ERROR)
                                        } else {
                                            // Mirror of the cancel path: "enableAutoRenew" for the
                                            // same purchase id, with a reload on any response.
                                            CoreDagger.core().userService()
                                                    .mutateIncognitoStatus("enableAutoRenew", incognitoPurchase.microtransactionPurchaseId)
                                                    .enqueue(this@BillingSettingsFragment)
                                        }
                                    }
                                    view!!.findViewById<Button>(R.id.incognitoUpsellButton)!!.text = getString(R.string.incognito_restart_button)
                                    view!!.findViewById<Button>(R.id.incognitoUpsellButton)!!.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used for ACTIVE and for any unrecognised status. It shows the no-subscription text, an
     * upgrade button, and a close-account button that opens the cancel flow in close mode
     * (closeAccount true, not iTunes).
     */
    private fun setupViewsForActive(response: AccountSettingsResponse) {
        noSubTextView?.visibility = View.VISIBLE

        upsellButton?.visibility = View.VISIBLE
        upsellButton?.setText(R.string.account_settings_billing_upgrade_now)
        upsellButton?.setOnClickListener {
            upgradeAccount()
        }

        closeButton?.visibility = View.VISIBLE
        closeButton?.text = Html.fromHtml(resources.getString(R.string.account_settings_billing_close_account))
        closeButton?.setOnClickListener {
            closeAccount(false, response.generalInfo?.expirationDate, true)
        }
    }

    /**
     * Labels the expiry row as "expired on", and renders the server's last-payment message as
     * HTML. The buttons are the same as in the active layout.
     */
    private fun setupViewsForExpired(response: AccountSettingsResponse) {
        expiryInfo?.visibility = View.VISIBLE
        expiryInfo?.hint = getString(R.string.account_settings_billing_your_subscription_prefix, getString(R.string.account_settings_billing_your_subscription_is_expired_on_suffix))
        expiryInfo?.editText?.setText(response.generalInfo?.expirationDate)

        lastPaymentInfo?.visibility = View.VISIBLE
        lastPaymentInfo?.hint = getString(R.string.account_settings_billing_last_payment)
        lastPaymentInfo?.editText?.setText(Html.fromHtml(response.subscription?.expired?.lastPaymentMsg))

        upsellButton?.visibility = View.VISIBLE
        upsellButton?.setText(R.string.account_settings_billing_upgrade_now)
        upsellButton?.setOnClickListener {
            upgradeAccount()
        }

        closeButton?.visibility = View.VISIBLE
        closeButton?.text = Html.fromHtml(resources.getString(R.string.account_settings_billing_close_account))
        closeButton?.setOnClickListener {
            closeAccount(false, response.generalInfo?.expirationDate, true)
        }
    }


    /**
     * Returns with every optional row still hidden when there is no subscriber object. The
     * last-payment row first shows the N/A string and is replaced only when lastPayment is
     * present.
     */
    private fun setupViewsForSubscriber(response: AccountSettingsResponse) {
        val subscriber = response.subscription?.subscriber ?: return
        expiryInfo?.visibility = View.VISIBLE
        expiryInfo?.hint = getString(R.string.account_settings_billing_your_subscription_prefix, getString(R.string.account_settings_billing_your_subscription_is_expires_on_suffix))
        expiryInfo?.editText?.setText(response.generalInfo?.expirationDate)

        lastPaymentInfo?.visibility = View.VISIBLE
        lastPaymentInfo?.hint = getString(R.string.account_settings_billing_last_payment)

        lastPaymentInfo?.editText?.setText(getString(R.string.account_settings_billing_last_payment_na))
        subscriber.lastPayment?.let {
            lastPaymentInfo?.editText?.setText(getString(R.string.account_settings_billing_last_payment_format, it.formattedLastPaymentDate, Html.fromHtml(it.formattedLastPaymentAmount)))
        }

        // The iTunes case hands off to its own layout and returns, which skips the cancel and
        // auto-renew wiring below. Multipay shows the next installment only when paymentExpDate is
        // present, with userSubTotalPayments passed into the hint. Every other type relabels the
        // expiry row as paid in full.
        var subscriberType = subscriber?.subscriberType
        subscriberType?.let {
            if (it.type!!.equals(subscriberTypeItunes, true)) {
                setupViewsForItunesSubscriber(response)
                return
            }
            else if (it.type.equals(subscriberTypeMultipay, true)) {
                if (it.paymentExpDate != null) {
                    nextPaymentInfo?.visibility = View.VISIBLE
                    nextPaymentInfo?.hint = getString(R.string.account_settings_billing_your_subscription_next_installment, subscriber.userSubTotalPayments)
                    nextPaymentInfo?.editText?.setText(it.paymentExpDate)
                }
            }
            else {
                expiryInfo?.hint = getString(R.string.account_settings_billing_your_subscription_prefix, getString(R.string.account_settings_billing_your_subscription_is_paid_in_full_suffix))
            }
        }

        // By default this button cancels the subscription (closeAccount false). The auto-renew
        // block below may relabel it and rewire it to close the account.
        closeButton?.visibility = View.VISIBLE
        closeButton?.text = Html.fromHtml(resources.getString(R.string.account_settings_billing_cancel_subscription))
        closeButton?.setOnClickListener {
            closeAccount(false, response.generalInfo?.expirationDate, false)
        }

        subscriber.autoRenewalFlow?.let { autoRenewalFlow ->
            autoRenewInfo?.visibility = View.VISIBLE
            autoRenewInfo?.hint = getString(R.string.account_settings_billing_auto_renew)
            // String manipulation to avoid large gap of spaces
            val body = autoRenewalFlow.autoRenewalMessage?.replace("\n\t", "")?.replace(Regex(" +"), " ")
            autoRenewInfo?.editText?.setText(Html.fromHtml(body))

            // When showPaidInMessage is true, the installment terms are shown, the upsell is
            // hidden, and the method returns. The close button then stays as cancel subscription.
            autoRenewalFlow.showPaidInMessage?.let {
                if (it == true) {
                    autoRenewTermsInfo?.visibility = View.VISIBLE
                    upsellButton?.visibility = View.GONE
                    autoRenewTermsInfo?.hint = getString(R.string.account_settings_billing_auto_renew_terms)
                    // The terms text is the installments format filled with renewalPeriod and
                    // renewalFormattedAmount, rendered as HTML.
                    autoRenewTermsInfo?.editText?.setText(Html.fromHtml(getString(R.string.account_settings_billing_installments_format, autoRenewalFlow.renewalPeriod, autoRenewalFlow.renewalFormattedAmount)))
                    return
                }
            }

            // Reached when the paid-in message flag is null or false. The user gets a restart
            // button, and the close button is switched to full account closure.
            upsellButton?.visibility = View.VISIBLE
            upsellButton?.setText(R.string.account_settings_billing_restart_your_membership)
            upsellButton?.setOnClickListener {
                restartMembership()
            }

            closeButton?.visibility = View.VISIBLE
            closeButton?.text = Html.fromHtml(resources.getString(R.string.account_settings_billing_close_account))
            closeButton?.setOnClickListener {
                closeAccount(false, response.generalInfo?.expirationDate, true)
            }
        }
    }

    /**
     * Both buttons pass isItunesSub true. The close button opens close mode with the refund and
     * auto-renew extras, while the separate cancel button passes closeAccount false and so omits
     * them.
     */
    private fun setupViewsForItunesSubscriber(response: AccountSettingsResponse) {
        expiryInfo?.visibility = View.VISIBLE
        expiryInfo?.hint = getString(R.string.account_settings_billing_your_subscription_prefix, getString(R.string.account_settings_billing_your_subscription_is_paid_in_full_suffix))
        expiryInfo?.editText?.setText(response.generalInfo?.expirationDate)

        upsellButton?.visibility = View.GONE

        closeButton?.visibility = View.VISIBLE
        closeButton?.text = Html.fromHtml(resources.getString(R.string.account_settings_billing_close_account))
        closeButton?.setOnClickListener {
            closeAccount(true, response.generalInfo?.expirationDate, true)
        }

        iTunesCancelButton?.text = Html.fromHtml(resources.getString(R.string.account_settings_billing_cancel_subscription))
        iTunesCancelButton?.visibility = View.VISIBLE
        iTunesCancelButton?.setOnClickListener {
            closeAccount(true, response.generalInfo?.expirationDate, false)
        }
    }

    /**
     * Starts from the generic payment-info string. PayPal gets its own label. A card becomes its
     * type with the first letter upper-cased, a space, and the masked number with every asterisk
     * removed. For example, "visa" and "****1234" give "Visa 1234". A null billingInfo keeps the
     * default. A null or empty card field throws inside the try, which also restores the default.
     */
    private fun getPaymentInfoString(billingInfo: BillingInfo?): String {
        var retStr = getString(R.string.account_settings_billing_payment_info)

        try {
            billingInfo?.let {
                if (it.paymentTypeCode == paypalPaymentTypeCode) {
                    retStr = getString(R.string.account_settings_billing_paypal)
                } else {
                    val creditCardType = it.creditCardType!!.substring(0, 1).uppercase() + it.creditCardType!!.substring(1)
                    retStr = creditCardType + " " + it.maskedCardNumber!!.replace(Regex("\\*"), "")
                }
            }
        } catch (e: Exception) {
            retStr = getString(R.string.account_settings_billing_payment_info)
        }

        return retStr
    }


    /**
     * Shows the loader and hides the data before fetching. A history error is replaced by an empty
     * container so it cannot block the billing data, but a billing error goes to doOnError and
     * shows the retry screen. Both sources are observed on the main thread, so the zip function
     * runs there and can safely call setupViews. The Boolean it returns is ignored.
     */
    internal fun getAccountSettings() {
        showLoader()
        dataContainer?.visibility = View.GONE


        val microtransactionHistoryContainerObservable = DaggerWrapper.app().userObservableDataService()
                .getPurchaseHistory(MicrotransactionType.INCOGNITO.id)
                .onErrorReturn {
                    MicrotransactionHistoryContainer()
                }
                .observeOn(AndroidSchedulers.mainThread())

        val accountSettingsObservable = DaggerWrapper.app().userObservableDataService()
                .getBillingSettings()
                .observeOn(AndroidSchedulers.mainThread())

        accountSettingsObservable
                .zipWith(microtransactionHistoryContainerObservable,
                        BiFunction<AccountSettingsResponse, MicrotransactionHistoryContainer, Boolean> { accountSettingsResponse: AccountSettingsResponse, microtransactionHistoryResponse: MicrotransactionHistoryContainer ->
                            setupViews(accountSettingsResponse, microtransactionHistoryResponse)
                            hideLoader()
                            true
                        }
                )
                .doOnError {
                    hideLoader()
                    showError()
                    Timber.w(it)
                }
                .subscribe(
                        { },
                        { e ->
                            Timber.d(e)
                        }
                )
    }

    /**
     * Without a network connection, it only posts the account-settings error snackbar event.
     * Otherwise it starts CancelAccountActivity. Close mode adds cancelActivityType plus the
     * refund and auto-renew flags, while the iTunes flag and expiration date are always sent. The
     * result returns under cancelRequestCode and triggers a reload.
     */
    private fun closeAccount(isItunesSub: Boolean, expirationDate: String?, closeAccount: Boolean) {
        if (!DeviceUtils.isNetworkAvailable()) {
            EventBus.bus.post("snackbarMessengerEventBusTag", SnackBarEventType.ACCOUNT_SETTINGS_ERROR)
        } else {
            val intent: Intent = Intent(context, CancelAccountActivity::class.java)

            if (closeAccount) {
                intent.putExtra("cancelActivityType", true)
                intent.putExtra(this@BillingSettingsFragment.getString(R.string.refund_eligible_key), refundEligible)
                intent.putExtra(this@BillingSettingsFragment.getString(R.string.auto_renew_key), isAutoRenewOn)
            }

            intent.putExtra("itunessubscriber", isItunesSub)
            intent.putExtra("expirationDate", expirationDate)

            startActivityForResult(intent, cancelRequestCode)
        }
    }

    private fun upgradeAccount() {
        // Starts the billing flow with "0" as its first argument. The result comes back under
        // cancelRequestCode, so returning from the upgrade also reloads.
        startActivityForResult(IntentFactory.INSTANCE.getBillingIntent(0.toString(), null, null), cancelRequestCode)
    }

    /**
     * Builds the term text from the session's restart duration. A duration of 3 gives "3 " plus
     * the plural month string, while 1 or anything lower uses the singular. The confirmation
     * dialog shows this text together with the formatted restart price.
     */
    private fun restartMembership() {
        var duration = StringBuilder()
                .append(CoreDagger.core().sessionPreferences().restartMembershipTermDuration.toString())
                .append(" ")
                .append(this.resources.getString(if (CoreDagger.core().sessionPreferences().restartMembershipTermDuration > 1) R.string.month_plural else R.string.month_singular)).toString()

        context?.let {
            AlertDialogFragment
                    .Builder(it as FragmentActivity)
                    .setMessage(it.getString(R.string.restart_your_subscription_message,
                            duration,
                            CoreDagger.core().sessionPreferences().restartMembershipFormattedPrice)
                    )
                    .setPositiveButton(it.getString(R.string.yes_restart), DialogInterface.OnClickListener { dialog, id ->
                        FlurryTracker.setTracker("RestartMembership.ActivityFeed", "restart_billing_settings", SubscriberBanner.UNKNOWN.value, true)
                        Timber.d("RestartMembership.ActivityFeed " + SubscriberBanner.UNKNOWN.value)

                        val restartFlowService = CoreDagger.core().userService()
                        // Only a successful response clears the restart flag and shows the
                        // congratulations dialog. Its OK button reloads the settings so the new
                        // auto-renew state appears. A non-successful response leaves the flag and
                        // the screen as they were.
                        val call = restartFlowService.enableAutoRenewal()
                        call.enqueue(object : Callback<AutomaticRenewalContainer> {
                            override fun onResponse(call: Call<AutomaticRenewalContainer>, response: Response<AutomaticRenewalContainer>) {
                                if (response.isSuccessful()) {
                                    CoreDagger.core().sessionPreferences().setRestartMembershipFlag(false)
                                    try {
                                        val activity: FragmentActivity = (it as FragmentActivity)
                                        AlertDialogFragment
                                                .Builder(activity)
                                                .setTitle(it.getString(R.string.congratulations))
                                                .setMessage(it.getString(R.string.your_subscribtion_has_been_restarted))
                                                .setPositiveButton(it.getString(R.string.ok), { dialog, id ->
                                                    getAccountSettings()

                                                    dialog.dismiss()
                                                })
                                                .show()
                                    } catch (e: Exception) {
                                        Timber.d(e, e.message)
                                    }
                                }
                            }

                            override fun onFailure(call: Call<AutomaticRenewalContainer>, t: Throwable) {
                                // A network failure also clears the restart flag. The error dialog
                                // is skipped when the fragment is detached, since it is shown
                                // through the fragment manager.
                                CoreDagger.core().sessionPreferences().setRestartMembershipFlag(false)

                                try {
                                    if (this@BillingSettingsFragment.isDetached()) {
                                        return
                                    }
                                    AlertDialogFragment
                                            .Builder()
                                            .setTitle(R.string.oops)
                                            .setMessage(R.string.restart_membership_error)
                                            .setCancelable(false)
                                            .setPositiveButton(R.string.ok, { dialog, id ->
                                                dialog.dismiss()
                                            })
                                            .build()
                                            .show(fragmentManager, "expirationErrorDialog")
                                } catch (e: Throwable) {
                                    Timber.d(t, t.message)
                                }
                            }
                        })
                    })
                    .setNegativeButton(it.getString(R.string.no), null)
                    .show()
        }
    }

}
