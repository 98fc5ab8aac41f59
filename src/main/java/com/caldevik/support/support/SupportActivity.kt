/*
 * Shows the support screen as rows of PreferenceItemView, each set up from a Builder in loadItems
 * and given a click handler. onCreate sets the layout and toolbar and then calls loadItems. The
 * phone row is shown only when its feature flag is on. Tapping it dials a locale-dependent number,
 * first requesting CALL_PHONE if needed and finishing in onRequestPermissionsResult. The other
 * three rows open an email composer whose body ends with a device and account footer. onStart
 * styles the status bar and home button, and hides the soft keyboard after a 300 ms delay.
 */
package com.caldevik.support.support

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.caldevik.R
import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.util.ActionBarUtil
import com.caldevik.core.util.CustomLog
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.util.locale.Locales
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity
import com.caldevik.settings.widget.PreferenceItemView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

class SupportActivity : ObservableActivity(), SupportView {

    override fun loadItems() {
        findViewById<TextView>(R.id.supportHeader)!!.setText(R.string.support_main_header)

        // When the flag is off, the row is hidden and no click listener is attached.
        if (AppFeatureFlag.isSupportPhoneEnabled()) {
            val builder1 = PreferenceItemView.Companion.Builder().apply {
                setHeader(R.string.support_phone_title)
                setHeaderStyle(R.style.meSettingsHeaderStyle)
                // The same getPhoneNumber result is used for the displayed detail and the dialed
                // URI, so the number shown and the number called always match.
                setDetail(getPhoneNumber())
                setSubheaderStyle(R.style.meSettingsHeaderStyle)
                setDivider(true)
            }

            findViewById<PreferenceItemView>(R.id.supportPhone)!!.setupSettingView(builder1)

            findViewById<PreferenceItemView>(R.id.supportPhone)!!.setOnClickListener {
                // Permission is checked on every tap; if it is missing, the call is placed later
                // from onRequestPermissionsResult with PHONE_REQUEST_CODE.
                if (ContextCompat.checkSelfPermission(this@SupportActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this@SupportActivity, arrayOf(Manifest.permission.CALL_PHONE), PHONE_REQUEST_CODE)
                } else {
                    startPhoneIntent()
                }
            }
        } else {
            findViewById<PreferenceItemView>(R.id.supportPhone)!!.visibility = View.GONE
        }

        val builder2 = PreferenceItemView.Companion.Builder().apply {
            setHeader(R.string.support_account_help_title)
            setHeaderStyle(R.style.meSettingsHeaderStyle)
            setDivider(true)
        }

        findViewById<PreferenceItemView>(R.id.supportAccountHelp)!!.setupSettingView(builder2)

        findViewById<PreferenceItemView>(R.id.supportAccountHelp)!!.setOnClickListener {
            // No default text is passed, so the email body is the footer alone.
            sendEmail(getString(R.string.customer_care_email), getString(R.string.customer_care_subject), flurryTag = "contact.customercare")
        }

        val builder3 = PreferenceItemView.Companion.Builder().apply {
            setHeader(R.string.support_feature_request_title)
            setHeaderStyle(R.style.meSettingsHeaderStyle)
            setDivider(true)
        }

        findViewById<PreferenceItemView>(R.id.featureRequest)!!.setupSettingView(builder3)

        findViewById<PreferenceItemView>(R.id.featureRequest)!!.setOnClickListener {
            // Feature requests and bug reports share the recipient and default text, and differ
            // only in subject and tracking tag.
            sendEmail(getString(R.string.feedback_email), getString(R.string.feedback_subject), getString(R.string.feedback_default_text), flurryTag = "feedback")
        }

        val builder4 = PreferenceItemView.Companion.Builder().apply {
            setHeader(R.string.support_bug_report_title)
            setHeaderStyle(R.style.meSettingsHeaderStyle)
            setDivider(true)
        }

        findViewById<PreferenceItemView>(R.id.bugReport)!!.setupSettingView(builder4)

        findViewById<PreferenceItemView>(R.id.bugReport)!!.setOnClickListener {
            sendEmail(getString(R.string.feedback_email), getString(R.string.bug_report_subject), getString(R.string.feedback_default_text), flurryTag = "bugreport")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_support)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setTitle(R.string.support_title)

        // Must follow setContentView because loadItems looks up views from the activity_support
        // layout.
        loadItems()
    }

    override fun onStart() {
        super.onStart()
        // A NullPointerException from styling is logged at debug level and swallowed, so onStart
        // continues.
        try {
            ActionBarUtil.INSTANCE.enableStatusBarColor(this, R.color.color_status_bar)
            ActionBarUtil.INSTANCE.enableHomeButton(this, supportActionBar, R.color.white)
        } catch (e: NullPointerException) {
            Timber.d(e, e.message)
        }
        // The timer emits once after 300 ms; observeOn puts the keyboard hiding on the main
        // thread, as view work requires.
        Observable.timer(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    DeviceUtils.hideSoftKeyboard(this@SupportActivity, findViewById<TextView>(R.id.contact_us_category))
                }, {
                    Timber.d(it)
                })
    }

    /**
     * The toolbar's up arrow acts as back; any other item is passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.run {
            return when (itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                else -> super.onOptionsItemSelected(this)
            }
        }
        // Reached only when item is null.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // grantResults can be empty if the request was interrupted; on denial or an empty result
        // nothing happens.
        if (requestCode == PHONE_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startPhoneIntent()
        }
    }

    override fun hidePhone() {
    }

    /**
     * ACTION_CALL places the call directly and needs CALL_PHONE at runtime; this is called only
     * after the check passes or the permission is granted.
     */
    @Throws(SecurityException::class)
    private fun startPhoneIntent() {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:${getPhoneNumber()}")
        startActivity(intent)
    }

    /**
     * The footer is formatted from the email_data_footer string with the OS release, the app
     * version text, the session user's email and the device type.
     */
    private fun sendEmail(recipient: String, subject: String, defaultText: String? = null, flurryTag: String) {
        // Device and account details appended to the message body
        val footer = getString(R.string.email_data_footer,
                Build.VERSION.RELEASE,
                "6.14.0",
                CoreDagger.core().sessionPreferences().userEmail,
                CoreDagger.core().sessionPreferences().deviceType.toString())

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = getString(R.string.email_type)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // With default text the footer is appended directly, with no separator added here (for
        // example "Hi" and "X" give "HiX"); without it, the body is the footer alone.
        intent.putExtra(Intent.EXTRA_TEXT, defaultText?.plus(footer) ?: footer)
        // resolveActivity returns null when no app handles the send intent; then a
        // NoEmailAppInstalled event tagged with the caller is logged instead of starting the
        // activity.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            val customEvent = CustomLog.getCustomEvent("NoEmailAppInstalled")
            customEvent.putCustomAttribute("from", flurryTag)
            CustomLog.trackEvent(customEvent)
        }
        // Runs whether or not an email app was found.
        FlurryTracker.setTracker(flurryTag, true)
    }

    /**
     * EN_GB gives the UK number, EN_AU the Australian one, and any other locale falls back to the
     * US number.
     */
    private fun getPhoneNumber(): String {
        val locale = CoreDagger.core().sessionPreferences().locale
        return when (locale) {
            Locales.EN_GB -> getString(R.string.cc_phone_uk)
            Locales.EN_AU -> getString(R.string.cc_phone_au)
            else -> getString(R.string.cc_phone_us)
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to finish a phone call that was waiting on
         * permission.
         */
        const val PHONE_REQUEST_CODE = 8888
    }

}
