/*
 * Shows the registration choice page, with email sign-up and, when enabled, Facebook sign-up. The
 * owner must call `setRegistrationData` after construction. It stores the auth and callback
 * objects and shows any `ERROR_MESSAGE` from the arguments. It then reads the remote feature flags
 * and calls `setupPage` on the main thread. `setupPage` either hides the Facebook controls or
 * wires them to the stored callback manager. In both cases it routes throttled email-button clicks
 * to the page callback.
 */
package com.caldevik.auth.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.caldevik.auth.RegistrationActivity
import com.caldevik.authentication.R
import com.caldevik.config.util.AppFeatureFlag
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.firebase.auth.FirebaseAuth
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class RegistrationChoiceView : RelativeLayout {

    private var firebaseAuth: FirebaseAuth? = null

    private var fbLoginCallback: FacebookCallback<LoginResult>? = null

    private var fbCallbackManager: CallbackManager? = null

    private var callback: RegistrationActivity.RegistrationPageCallback? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, -1) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.fragment_register_choice, this)
    }

    /**
     * Nothing is wired until this runs. The buttons only respond after the asynchronous flag
     * lookup finishes or fails.
     */
    fun setRegistrationData(auth: FirebaseAuth?,
                            fbCallback: FacebookCallback<LoginResult>?,
                            fbCallbackManager: CallbackManager?,
                            callback: RegistrationActivity.RegistrationPageCallback?,
                            args: Bundle?) {
        this.callback = callback
        this.fbCallbackManager = fbCallbackManager
        fbLoginCallback = fbCallback
        firebaseAuth = auth

        // The error text view keeps its layout visibility unless the arguments contain this key.
        if (args != null && args.containsKey("ERROR_MESSAGE")) {
            findViewById<TextView>(R.id.registration_choice_error_textview).let {
                it.text = args.getString("ERROR_MESSAGE")
            }
            findViewById<TextView>(R.id.registration_choice_error_textview).let {
                it.visibility = View.VISIBLE
            }
        }

        // Results are observed on the main thread because `setupPage` changes view visibility and
        // registers listeners.
        AppFeatureFlag.getNonsecureProperties()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { setupPage(true) }
                .subscribe({
                    var isSocialRegEnabled = false

                    if (it.data != null && it.data.propertiesMap != null &&
                            it.data.propertiesMap.containsKey("android.firebase.registration")) {
                        // `parseBoolean` gives true only for "true" in any letter case. Any other
                        // value, or a missing key or map, leaves social registration off.
                        isSocialRegEnabled = java.lang.Boolean.parseBoolean(it.data.propertiesMap["android.firebase.registration"]!! as String)
                    }

                    setupPage(isSocialRegEnabled)
                }, {
                    Timber.d(it)
                    setupPage(true)
                })
    }

    private fun setupPage(isSocialRegEnabled: Boolean) {
        if (!isSocialRegEnabled) {
            // Hides the Facebook button, its proxy, the divider and the privacy note together, so
            // no partial Facebook section is left on screen.
            findViewById<LoginButton>(R.id.signup_facebook)!!.visibility = View.GONE
            findViewById<Button>(R.id.signup_facebook_proxy_button)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.signup_choice_divider)!!.visibility = View.GONE
            findViewById<TextView>(R.id.signup_facebook_privacy)!!.visibility = View.GONE
        } else {
            findViewById<LoginButton>(R.id.signup_facebook).let {
                it.setReadPermissions("email", "public_profile")
                // The `!!` throws if the callback manager or Facebook callback was not passed in
                // while social registration is enabled.
                it.registerCallback(fbCallbackManager!!, fbLoginCallback!!)
            }
            findViewById<Button>(R.id.signup_facebook_proxy_button).let {
                // `throttleFirst` passes the first click and drops any others within one second.
                // The passed click is forwarded to the Facebook `LoginButton` through
                // `performClick`.
                RxView.clicks(it).
                        throttleFirst(1, TimeUnit.SECONDS).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe {
                            if (isSocialRegEnabled) {
                                findViewById<LoginButton>(R.id.signup_facebook)!!.performClick()
                            }
                        }
            }
        }

        // The email button is wired whether or not social registration is enabled.
        findViewById<Button>(R.id.signup_email).let {
            RxView.clicks(it).
                    throttleFirst(1, TimeUnit.SECONDS).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe {
                        // `callback!!` throws on click if no page callback was supplied.
                        callback!!.start()
                    }
        }
    }
}
