/*
 * Shows a support-request screen for the support id passed in the launching Intent and sends the
 * user's typed text to the registration service. onCreate wires the input events with RxBinding.
 * Typing enables the send button only while the text is non-empty, the keyboard Done action reuses
 * the button click, and a click starts the request and shows the loader. The Retrofit callback
 * hides the loader and either switches the screen to a sent state or offers a retry through a
 * Snackbar.
 */
package com.caldevik.auth

import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView

import com.caldevik.auth.service.dto.CaseDispute
import com.caldevik.authentication.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.dto.BaseCaldeVikContainer
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.widget.HeartLoader
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate

import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class CaseDisputeActivity : AppCompatActivity() {

    /**
     * Read from the "supportId" extra in onCreate and sent with every dispute; it is null when the
     * extra is absent.
     */
    var supportId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before any content is added, so this call comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification_support)

        supportId = intent.getStringExtra("supportId")
        val supportIdView = findViewById<TextView>(R.id.verify_support_id)!!
        supportIdView.text = supportId

        // throttleFirst lets the first click through and drops further clicks within one second,
        // which limits duplicate submissions from rapid taps.
        RxView.clicks(findViewById<Button>(R.id.verify_send_button))
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    submitCaseDispute()
                    // The loader is shown after the request is enqueued, and the callback hides it
                    // again.
                    val loader = findViewById<HeartLoader>(R.id.heart_loader)!!
                    loader.visibility = View.VISIBLE
                }

        RxTextView.textChangeEvents(findViewById<TextInputEditText>(R.id.verify_editText))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val button = findViewById<Button>(R.id.verify_send_button)!!
                    // Empty text disables the button, which also blocks the Done shortcut below.
                    button.isEnabled = it.text().isNotEmpty()
                }

        // Only IME_ACTION_DONE events pass the predicate; other editor actions are ignored.
        RxTextView.editorActionEvents(findViewById<TextInputEditText>(R.id.verify_editText),
                Predicate { actionId -> actionId.actionId() == EditorInfo.IME_ACTION_DONE })
        .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    DeviceUtils.hideSoftKeyboard(this, findViewById<TextInputEditText>(R.id.verify_editText))
                    // performClick goes through the throttled click stream above, so Done and a
                    // tap share one submit path.
                    findViewById<Button>(R.id.verify_send_button)!!.let { button -> if (button.isEnabled) button.performClick() }
                }
    }

    fun submitCaseDispute() {
        // The dispute carries the support id and the text of the input field as it is when this
        // method is called.
        CoreDagger.core().registrationService().submitCaseDispute(CaseDispute(supportId, findViewById<TextInputEditText>(R.id.verify_editText)!!.text.toString()))
                .enqueue(object : Callback<BaseCaldeVikContainer> {
                    override fun onResponse(call: Call<BaseCaldeVikContainer>?, response: Response<BaseCaldeVikContainer>?) {
                        val loader = findViewById<HeartLoader>(R.id.heart_loader)!!
                        loader.visibility = View.GONE
                        // Both 200 and 304 count as success. The title and subtitle switch to the
                        // sent messages, and the input and button are hidden so nothing can be
                        // sent again.
                        if(response?.code() == 304 || response?.code() == 200) {
                            val title = findViewById<TextView>(R.id.verify_title)!!
                            title.setText(getText(R.string.support_sent_title))
                            val subtitle = findViewById<TextView>(R.id.verify_subtitle)!!
                            subtitle.setText(getText(R.string.support_sent_subtitle))
                            val inputLayout = findViewById<TextInputLayout>(R.id.verify_input_layout)!!
                            inputLayout.visibility = View.GONE
                            val button = findViewById<Button>(R.id.verify_send_button)!!
                            button.visibility = View.GONE

                        } else {
                            // Any other status, and a null response, goes into the same failure
                            // handling as a network error.
                            onFailure(call, HttpException(response))
                        }

                    }

                    override fun onFailure(call: Call<BaseCaldeVikContainer>?, t: Throwable?) {
                        val loader = findViewById<HeartLoader>(R.id.heart_loader)!!
                        loader.visibility = View.GONE
                        val snackbar = Snackbar.make(findViewById<CoordinatorLayout>(R.id.verify_layout), R.string.support_failed_snackbar, Snackbar.LENGTH_LONG)
                                .setAction(R.string.retry) { submitCaseDispute() }
                        snackbar.show()
                    }
                })
    }
}
