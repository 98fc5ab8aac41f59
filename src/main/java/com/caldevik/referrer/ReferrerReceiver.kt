/*
 * Turns the referrer string from an incoming intent into a custom analytics event. UrlParser
 * splits the string into key–value parts, and each part becomes an attribute whose value is
 * converted to text.
 */
package com.caldevik.referrer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.caldevik.core.util.CustomLog
import com.caldevik.questionnaire.UrlParser

import timber.log.Timber

class ReferrerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val referrerValue = intent?.getStringExtra("referrer")

        Timber.d("Referrer Value = $referrerValue")
        val parts = UrlParser.getDeeplinkParts(referrerValue)
        Timber.d("Referrer Value = $parts")

        val event = CustomLog.getCustomEvent("referrer")
        for ((key, value) in parts) {
            event.putCustomAttribute(key, value.toString())
        }
        CustomLog.trackEvent(event)
    }
}
