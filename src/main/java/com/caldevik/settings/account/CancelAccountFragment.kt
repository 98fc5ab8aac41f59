/*
 * Builds one page of a three-step account cancellation flow hosted in a pager, choosing the texts
 * and visible panels from pageNumber. Page 0 shows the start content and fetches matches, page 1
 * shows a reason list with a free-text field, and page 2 marks the host activity RESULT_OK and
 * shows a success or iTunes message. Two throttled click streams on the return and cancel buttons
 * drive the flow through pagerCallback's back() and next(). On page 1 the cancel button validates
 * input and sends the cancellation request before advancing, with failures shown through
 * showErrorDialog.
 */
package com.caldevik.settings.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.user.Gender
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.widget.AlertDialogFragment
import com.caldevik.core.widget.RadioAdapter
import com.caldevik.dto.settings.CloseAccountContainer
import com.caldevik.settings.account.adapter.CancelReasonAdapter
import com.caldevik.settings.widget.CancelAccountReasonsView
import com.caldevik.settings.widget.CancelAccountStartView
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * State arrives through constructor parameters, not a Bundle. Because every parameter has a
 * default, Kotlin also generates a no-arg constructor, which gives page 0, no callback, an empty
 * date and a non-iTunes subscription.
 */
@SuppressLint("ValidFragment")
class CancelAccountFragment(var pagerCallback: CancelAccountActivity.CancelAccountCallback? = null,
                            var pageNumber: Int = 0,
                            var expirationDate: String = "",
                            var isItunesSub: Boolean = false) : Fragment() {
    private var returnButton: Button? = null
    private var cancelButton: TextView? = null
    private var title: TextView? = null
    private var subTitle: TextView? = null
    private var details: TextView? = null
    private var reasons: CancelAccountReasonsView? = null
    private var content: CancelAccountStartView? = null
    /**
     * Kept from onCreateView; nothing else in this class reads it.
     */
    private var inflater: LayoutInflater? = null
    /**
     * Set from session preferences on each onCreateView; not read again in this class.
     */
    private var gender: Gender = Gender.UNKNOWN

    /**
     * Assigned only on page 1, so on other pages it stays null and the page-1 cancel logic would
     * do nothing.
     */
    private var otherTextInput: TextInputLayout? = null
    private var reasonsList: RecyclerView? = null
    /**
     * Declares a single toggleOther(show) method; this class neither implements nor calls it.
     */
    interface OtherCallback {
        fun toggleOther(show: Boolean)
    }

    /**
     * Binds the shared views, configures them for the current page, then wires both buttons. The
     * click handlers read pageNumber when clicked, so they always act for the page this fragment
     * was built with.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v=inflater.inflate(R.layout.fragment_cancel_account, container, false)
        this.inflater = inflater
        title = v?.findViewById(R.id.cancel_account_title)
        subTitle = v?.findViewById(R.id.cancel_account_subtitle)
        details = v?.findViewById(R.id.cancel_account_details)
        content = v?.findViewById(R.id.cancel_account_content)
        reasons = v?.findViewById(R.id.cancel_account_reasons)
        returnButton = v?.findViewById(R.id.cancel_return_button)
        cancelButton = v?.findViewById(R.id.cancel_subscription_button)

        val sessionPreferences = CoreDagger.core().sessionPreferences()
        gender = Gender.fromValue(sessionPreferences.getGender())

        // A pageNumber outside 0..2 matches no branch and leaves the layout's default texts and
        // visibility.
        when (pageNumber) {
            0 -> {
                title!!.setText(R.string.cancel_account_title)
                subTitle!!.setText(R.string.cancel_account_subtitle)
                returnButton!!.setText(R.string.cancel_keep_my_sub_button)
                content?.visibility = View.VISIBLE
                (content?.findViewById(R.id.cancel_list_shrinkwrap) as FrameLayout?)?.visibility = View.VISIBLE
                // Starts loading the start view's content only when page 0 is shown.
                content?.fetchMatches()
                reasons?.visibility = View.GONE
            }

            1 -> {
                title!!.setText(R.string.cancel_account_reason_title)
                subTitle!!.setText(R.string.cancel_account_reason_subtitle)
                returnButton!!.setText(R.string.cancel_account_reason_button)
                // Both the list and the text layout are looked up inside the reasons view; the
                // page-1 cancel handler depends on them being set here.
                reasonsList = reasons?.findViewById(R.id.cancel_reason_list)
                reasons!!.visibility = View.VISIBLE
                otherTextInput = reasons?.findViewById(R.id.text_intput)
                reasons!!.fetchReasonsList()
                content?.visibility = View.GONE
            }

            2 -> {
                // Page 2 is reached only through next(), which page 1 calls only after a
                // successful cancellation response, so the host activity reports success from here
                // on.
                activity?.setResult(Activity.RESULT_OK)
                if(!isItunesSub) {
                    title!!.setText(R.string.cancel_wish_you_best)
                    // The expiration date is formatted into the subtitle; with the default empty
                    // date the placeholder is filled with an empty string.
                    subTitle!!.setText(getString(R.string.cancel_success_details, expirationDate))
                    returnButton!!.setText(R.string.cancel_sub_success_button)
                    details?.text = getString(R.string.cancel_success_subdetails)
                    subTitle!!.setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    title!!.setText(R.string.cancel_itunes_title)
                    subTitle!!.visibility = View.GONE
                    details!!.setText(R.string.cancel_itunes_details)
                    returnButton!!.setText(R.string.cancel_itunes_button)
                }
                content?.visibility = View.GONE
                reasons?.visibility = View.GONE
                details?.visibility = View.VISIBLE
                // On the final page only the return button stays, so the cancel handler is
                // unreachable for page 2.
                cancelButton!!.visibility = View.GONE
            }
        }

        // throttleFirst passes the first click and drops any more within the next second, so a
        // double tap triggers a single back() or request.
        RxView.clicks(returnButton!!)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        when (pageNumber) {
                            0, 1 -> {
                                pagerCallback?.back()
                            }

                            2 -> {
                                if (isItunesSub) {
                                    // iTunes subscribers are sent to the support address from
                                    // resources before the pager goes back, because that
                                    // subscription cannot be ended here.
                                    var intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.itunes_support)))
                                    startActivity(intent)
                                }
                                pagerCallback?.back()
                            }
                        }
                    }
                })

        RxView.clicks(cancelButton!!)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        when (pageNumber) {
                            0 -> {
                                // Page 0 only checks for a connection before advancing; no request
                                // is made yet.
                                if (!DeviceUtils.isNetworkAvailable()) {
                                    showErrorDialog(getString(R.string.cancel_account_failure))
                                } else {
                                    pagerCallback?.next()
                                }
                            }

                            1 -> {
                                otherTextInput?.let { textLayout ->
                                    if (textLayout.visibility == View.VISIBLE &&
                                            textLayout.editText?.text.toString().isBlank()) {
                                        textLayout.error = getString(R.string.cancel_other_error)
                                        // Returns from accept, so the request is not sent and the
                                        // user stays on the page with the error shown.
                                        return
                                    } else if (textLayout.editText?.text.toString().length > 250) {
                                        textLayout.error = getString(R.string.cancel_other_error_max_characters)
                                        return
                                    }
                                    // The cast to RadioAdapter exposes mSelectedItem, where -1
                                    // means nothing selected.
                                    val adapter = reasonsList?.adapter as RadioAdapter<*>
                                    if (adapter.mSelectedItem > -1) {
                                        // The selected item id holds both cancel codes, separated by '-'
                                        var cancelCodes = (reasonsList?.adapter as CancelReasonAdapter).selectedItemId.split('-')
                                        // The free text is read from the edit text found in the
                                        // fragment's root view rather than through otherTextInput.
                                        CoreDagger.core().userService().cancelAccount(cancelCodes[0], cancelCodes[1], isItunesSub, view!!.findViewById<TextInputEditText>(R.id.cancel_other_edittext)!!.text.toString()).enqueue(object : Callback<CloseAccountContainer> {
                                            override fun onResponse(call: Call<CloseAccountContainer>?, response: Response<CloseAccountContainer>?) {
                                                val result = response?.body()
                                                // Success needs a response, an HTTP success status,
                                                // a parsed body and a true result flag; anything
                                                // else shows the failure dialog.
                                                if (response == null || !response.isSuccessful || result == null || !result.result) {
                                                    // The response can arrive after the fragment is
                                                    // detached, and getString and the dialog need it
                                                    // attached, so both paths check isAdded.
                                                    if (isAdded) {
                                                        showErrorDialog(getString(R.string.cancel_account_failure))
                                                    }
                                                } else if (isAdded) {
                                                    pagerCallback?.next()
                                                }
                                            }

                                            // Network or parsing errors take the same failure
                                            // message as a rejected response.
                                            override fun onFailure(call: Call<CloseAccountContainer>?, t: Throwable?) {
                                                if (isAdded) {
                                                    showErrorDialog(getString(R.string.cancel_account_failure))
                                                }
                                            }
                                        })

                                    } else {
                                        // Reached when no reason is selected, so the request is
                                        // never sent.
                                        showErrorDialog(getString(R.string.cancel_account_reason_error))
                                    }
                                }
                            }
                        }
                    }
                })

        return v
    }

    /**
     * Shows a non-cancelable dialog whose only button dismisses it. Any Throwable while building
     * or showing is logged at debug level and otherwise dropped, so the caller gets no failure.
     */
    internal fun showErrorDialog(message: String) {
        try {
            if(!isDetached) {
                AlertDialogFragment.Builder()
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.cancel_account_reason_error_button,
                                DialogInterface.OnClickListener { dialog, which ->
                                    dialog.dismiss()
                                }).build().show(fragmentManager, "expirationErrorDialog")
            }
        } catch (e: Throwable) {
            Timber.d(e.message)
        }
    }

    companion object {
        /**
         * A constant tag with the class's name; not read within this class.
         */
        const val TAG: String = "CancelAccountFragment"
    }
}
