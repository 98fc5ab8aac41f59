/*
 * Shows one page of a multi-step account-closing flow and picks its text and buttons from the page
 * index and from the subscriber, refund, auto-renewal and iTunes flags. onCreateView inflates the
 * layout, stores the views in nullable fields and calls one show*View method to set them up. It
 * then attaches throttled click handlers to three buttons, whose actions branch on the same page
 * index and flags. Navigation and account actions go back to the activity through the pager
 * callback, and log-off goes through the application init helper.
 */
package com.caldevik.settings.account

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.caldevik.CaldeVikApplication
import com.caldevik.CaldeVikApplicationInit
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.user.Gender
import com.caldevik.core.util.locale.Locales
import com.caldevik.settings.widget.CancelAccountStartView
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. A
 * fragment rebuilt by the framework through it gets page 0, a null callback and all flags false.
 */
@SuppressLint("ValidFragment")
class CloseAccountFragment(val pagerCallback: CancelAccountActivity.CloseAccountCallback? = null,
                           val pageNumber: Int = 0,
                           val expirationDate: String? = null,
                           val isItunesSub: Boolean = false,
                           private val isRefundEligible: Boolean = false,
                           private val isAutoRenewalOn: Boolean = false) : Fragment() {

    /**
     * These are assigned only in onCreateView, and the show methods and click handlers dereference
     * them with !!, so those must run after onCreateView.
     */
    private var inflater: LayoutInflater? = null
    private var title: TextView? = null
    private var subTitle: TextView? = null
    private var content: CancelAccountStartView? = null
    private var details: TextView? = null
    private var returnButton: Button? = null
    private var altButton: Button? = null
    private var cancelButton: TextView? = null

    /**
     * Day counts are kept as strings because they are formatted into the refund details text. The
     * UK value applies when the session locale is EN_GB.
     */
    private val REFUND_ELIGIBILITY_DAYS: String = "3"
    private val REFUND_ELIGIBILITY_DAYS_UK: String = "14"

    /**
     * Both values are read once, when the fragment is constructed, so later changes to session
     * preferences are not reflected on this page.
     */
    private val isSub : Boolean = CoreDagger.core().sessionPreferences().isSubscriber()
    private val isUkLocale: Boolean = CoreDagger.core().sessionPreferences().getLocale() == Locales.EN_GB

    private var gender : Gender = Gender.UNKNOWN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_close_account, container, false)

        this@CloseAccountFragment.inflater = inflater

        this.title = view?.findViewById(R.id.close_account_title) as TextView?
        this.subTitle = view?.findViewById(R.id.close_account_subtitle) as TextView?
        this.details = view?.findViewById(R.id.close_account_details) as TextView?
        this.content = view?.findViewById(R.id.close_account_content) as CancelAccountStartView?

        this.returnButton = view?.findViewById(R.id.close_return_button) as Button?
        this.altButton = view?.findViewById(R.id.close_alternate_button) as Button?
        this.cancelButton = view?.findViewById(R.id.close_subscription_button) as TextView?

        this.gender = Gender.fromValue(CoreDagger.core().sessionPreferences().getGender())

        // A page index other than 0 or 1 leaves the inflated layout as it is.
        when (pageNumber) {

            // On page 0, a non-subscriber, a refund-eligible subscriber, or a subscriber with
            // auto-renewal on who is not billed through iTunes sees the start view. For example, a
            // subscriber who is not refund eligible and has auto-renewal off gets the
            // auto-renew-off view.
            0 -> {
                if (!isSub) {
                    showStartView()
                } else if (isRefundEligible) {
                    showStartView()
                } else if (isAutoRenewalOn && !isItunesSub) {
                    showStartView()
                } else {
                    showAutoRenewOffView()
                }
            }

            // On page 1, both non-refund subscriber branches lead to the matches-stopped view,
            // whatever the auto-renewal or iTunes state.
            1 -> {
                if (!isSub) {
                    showActiveClosedView()
                } else if (isRefundEligible) {
                    showRefundEligibleView(isUkLocale)
                } else if (isAutoRenewalOn && !isItunesSub)
                {
                    showMatchesStoppedView()
                } else {
                    showMatchesStoppedView()
                }

            }
        }

        // throttleFirst passes only the first click in each one-second window, so a double tap
        // cannot fire a callback twice.
        RxView.clicks(returnButton!!).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (pageNumber) {
                        0 -> pagerCallback?.back()
                        1 -> {
                            if (!isSub) {
                                pagerCallback?.reopenAccount()
                            } else if (isRefundEligible) {
                                // A refund-eligible subscriber is sent to the locale's customer
                                // care page, and the pager also steps back so the app is on the
                                // previous page when the user returns.
                                launchCustomerCareIntent()

                                pagerCallback?.back()
                            } else {
                                pagerCallback?.back()
                            }
                        }
                        2 -> pagerCallback?.back()
                    }
                })

        // The alternate button logs off non-subscribers on both pages. On page 0, a subscriber
        // without refund eligibility stops matches and anyone else steps back.
        RxView.clicks(altButton!!).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (pageNumber) {
                        0 -> {
                            if (!isSub) {
                                CaldeVikApplicationInit.logoffAndCloseActivities(CaldeVikApplication.get())
                            } else {
                                if (!isRefundEligible) {
                                    pagerCallback?.stopMatches()
                                } else {
                                    pagerCallback?.back()
                                }
                            }
                        }
                        1 -> {
                            if (!isSub) {
                                CaldeVikApplicationInit.logoffAndCloseActivities(CaldeVikApplication.get())
                            } else {
                                pagerCallback?.back()
                            }
                        }
                    }
                })

        // On page 0, a non-subscriber submits the closure directly, while a subscriber moves to
        // the next page first.
        RxView.clicks(cancelButton!!).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (pageNumber) {

                        0 -> {
                            if (!isSub) {
                                pagerCallback?.submitCloseAccount()
                            } else {
                                pagerCallback?.next()
                            }
                        }

                        1 -> {
                            // iTunes subscribers on page 1 get no action from this button; the
                            // handler returns without calling the pager.
                            if (isItunesSub) {
                                return@subscribe
                            } else if (!isSub) {
                                CaldeVikApplicationInit.logoffAndCloseActivities(CaldeVikApplication.get())
                            } else if (isRefundEligible) {
                                pagerCallback?.back()
                            } else {
                                pagerCallback?.back()
                            }
                        }
                    }
                })
        return view
    }

    /**
     * Picks the refund help URL from the session locale (Canada, Australia or UK) and falls back
     * to the US string for any other locale.
     */
    private fun launchCustomerCareIntent() {
        var url:String?
        val locale = CoreDagger.core().sessionPreferences().locale

        url = if(locale == Locales.EN_CA){
            getString(R.string.customer_care_refund_ca)
        } else if(locale == Locales.EN_AU){
            getString(R.string.customer_care_refund_au)
        } else if(locale == Locales.EN_GB) {
            getString(R.string.customer_care_refund_gb)
        } else {
            getString(R.string.customer_care_refund_us)
        }

        // ACTION_VIEW on an http URI normally opens a browser. If no activity can handle it,
        // startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * The subtitle is made INVISIBLE so it keeps its space, while details is GONE. The list
     * container inside the content view is shown and then filled by setupCloseView.
     */
    private fun showStartView() {
        title!!.setText(R.string.close_account_start_title)

        subTitle!!.visibility = View.INVISIBLE
        details!!.visibility = View.GONE
        content?.findViewById<FrameLayout>(R.id.cancel_list_shrinkwrap)?.visibility = View.VISIBLE

        content?.setupCloseView()

        returnButton!!.setText(R.string.close_account_start_return_button)
        cancelButton!!.setText(R.string.close_account_start_continue_button)
    }

    /**
     * Replaces the cancel button with the alternate button, which on page 0 stops matches.
     * expirationDate is formatted into the subtitle, and a null date is rendered as the text
     * "null".
     */
    private fun showAutoRenewOffView() {
        altButton!!.visibility = View.VISIBLE
        cancelButton!!.visibility = View.GONE

        title!!.setText(R.string.close_account_subscriber_closed_title)
        subTitle!!.text = getString(R.string.close_account_subscriber_closed_subtitle, expirationDate)
        details!!.visibility = View.INVISIBLE

        returnButton!!.setText(R.string.close_account_subscriber_closed_return)
        altButton!!.setText(R.string.close_account_subscriber_closed_stop_matches_button)
    }

    /**
     * The return button becomes the customer-care action and the alternate button becomes return,
     * matching the page 1 handlers. The details text gets "14" days for EN_GB and "3" otherwise.
     */
    private fun showRefundEligibleView(isUkLocale: Boolean) {
        altButton!!.visibility = View.VISIBLE
        cancelButton!!.visibility = View.GONE

        title!!.setText(R.string.close_account_subscriber_refund_title)
        subTitle!!.setText(R.string.close_account_subscriber_refund_subtitle)


        details!!.text = getString(R.string.close_account_subscriber_closed_details, if(isUkLocale){REFUND_ELIGIBILITY_DAYS_UK}
        else{REFUND_ELIGIBILITY_DAYS})

        returnButton!!.setText(R.string.close_account_subscriber_closed_contact_cc_button)
        altButton!!.setText(R.string.close_account_subscriber_closed_return)

        details!!.visibility = View.VISIBLE
    }

    /**
     * Labels line up with the page 1 handlers for non-subscribers: the return button reopens the
     * account and the alternate button logs off.
     */
    private fun showActiveClosedView() {
        title!!.setText(R.string.close_account_closed_title)
            subTitle!!.visibility = View.VISIBLE
            subTitle!!.setText(R.string.close_account_closed_subtitle)
        details!!.visibility = View.VISIBLE
        details!!.text = getString(R.string.close_account_closed_details)
            returnButton!!.setText(R.string.close_account_closed_reopen_button)
            altButton!!.setText(R.string.close_account_closed_logout_button)

            cancelButton!!.visibility = View.GONE
            altButton!!.visibility = View.VISIBLE
    }

    /**
     * Hides both the cancel and alternate buttons, so the return button is the only action left on
     * this view.
     */
    private fun showMatchesStoppedView() {
        title!!.setText(R.string.close_account_stop_matches_title)
        subTitle!!.visibility = View.INVISIBLE
        details!!.visibility = View.VISIBLE

        details!!.text = getString(R.string.close_account_stop_matches_subtitle)

        returnButton!!.setText(R.string.close_account_subscriber_closed_return)

        cancelButton!!.visibility = View.GONE
        altButton!!.visibility = View.GONE
    }

    companion object {
        const val TAG = "CloseAccountFragment"
    }
}
