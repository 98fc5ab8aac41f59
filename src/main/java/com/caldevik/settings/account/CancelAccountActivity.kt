package com.caldevik.settings.account

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import android.widget.FrameLayout
import com.caldevik.R
import com.caldevik.auth.ReopenAccountActivity
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.user.dto.info.UserStatusEnum
import com.caldevik.dto.settings.CloseAccountContainer
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The steps of cancelling a subscription (CancelAccountFragment: start, reasons, result) or, with
 * the extra "cancelActivityType", of closing the account (CloseAccountFragment: start, then closed
 * or matches stopped). Each step is a page; next opens the following one, back returns to the one
 * before and leaves the flow from the first or the last. The extras "itunessubscriber" and
 * "expirationDate", and for a close the refund eligibility and auto-renewal state, go to every page.
 */
class CancelAccountActivity : ObservableActivity() {

    /** The pages of the cancel flow move through these. */
    interface CancelAccountCallback {
        fun next()
        fun back()
    }

    /** The pages of the close flow move through these, and ask for the account changes. */
    interface CloseAccountCallback : CancelAccountCallback {
        /** Closes the account, then shows the closed page. */
        fun submitCloseAccount()

        /** Closes the account of a subscriber (no more matches), then shows the matches-stopped page. */
        fun stopMatches()

        /** Reopens the closed account and leaves the flow. */
        fun reopenAccount()
    }

    private lateinit var container: FrameLayout
    private var pageNumber = 0
    private var isCloseAccount = false
    private var isItunesSub = false
    private var expirationDate: String? = null
    private var isRefundEligible = false
    private var isAutoRenewOn = false
    private var closeCall: Call<CloseAccountContainer>? = null

    private val cancelCallback = object : CancelAccountCallback {
        override fun next() = showPage(pageNumber + 1)
        override fun back() = previousPage(CANCEL_PAGES)
    }

    private val closeCallback = object : CloseAccountCallback {
        override fun next() = showPage(pageNumber + 1)
        override fun back() = previousPage(CLOSE_PAGES)

        override fun submitCloseAccount() = closeAccount()

        override fun stopMatches() = closeAccount()

        override fun reopenAccount() = ReopenAccountActivity.reopenAccount({
            setResult(Activity.RESULT_OK)
            finish()
        }, { showCloseError() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this)
        container.id = View.generateViewId()
        setContentView(container)

        isCloseAccount = intent.getBooleanExtra("cancelActivityType", false)
        isItunesSub = intent.getBooleanExtra("itunessubscriber", false)
        expirationDate = intent.getStringExtra("expirationDate")
        isRefundEligible = intent.getBooleanExtra(getString(R.string.refund_eligible_key), false)
        isAutoRenewOn = intent.getBooleanExtra(getString(R.string.auto_renew_key), false)
        pageNumber = savedInstanceState?.getInt(STATE_PAGE) ?: 0
        showPage(pageNumber)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_PAGE, pageNumber)
    }

    override fun onDestroy() {
        closeCall?.cancel()
        closeCall = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (isCloseAccount) closeCallback.back() else cancelCallback.back()
    }

    private fun showPage(page: Int) {
        pageNumber = page
        val fragment: Fragment = if (isCloseAccount) {
            CloseAccountFragment(closeCallback, page, expirationDate, isItunesSub, isRefundEligible, isAutoRenewOn)
        } else {
            CancelAccountFragment(cancelCallback, page, expirationDate ?: "", isItunesSub)
        }
        supportFragmentManager.beginTransaction()
            .replace(container.id, fragment)
            .commitAllowingStateLoss()
    }

    private fun previousPage(pageCount: Int) {
        if (pageNumber == 0 || pageNumber >= pageCount - 1) {
            finish()
        } else {
            showPage(pageNumber - 1)
        }
    }

    private fun closeAccount() {
        val call = CoreDagger.core().userService().closeAccount()
        closeCall = call
        call.enqueue(object : Callback<CloseAccountContainer> {
            override fun onResponse(call: Call<CloseAccountContainer>, response: Response<CloseAccountContainer>) {
                val result = response.body()
                if (response.isSuccessful && result != null && result.result) {
                    CoreDagger.core().sessionPreferences().setUserStatusId(UserStatusEnum.CLOSED.code)
                    setResult(Activity.RESULT_OK)
                    showPage(pageNumber + 1)
                } else {
                    showCloseError()
                }
            }

            override fun onFailure(call: Call<CloseAccountContainer>, t: Throwable) {
                if (call.isCanceled) return
                Timber.d(t)
                showCloseError()
            }
        })
    }

    private fun showCloseError() {
        (supportFragmentManager.findFragmentById(container.id) as? CancelAccountFragment)
            ?.showErrorDialog(getString(R.string.cancel_account_failure))
            ?: android.widget.Toast.makeText(this, R.string.cancel_account_failure, android.widget.Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val STATE_PAGE = "page"
        private const val CANCEL_PAGES = 3
        private const val CLOSE_PAGES = 2
    }
}
