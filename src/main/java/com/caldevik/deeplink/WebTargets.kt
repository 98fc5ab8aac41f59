/*
 * Maps web deep-link path segments to target screens, matching without regard to case and
 * defaulting to DASHBOARD.
 */
package com.caldevik.deeplink

import android.text.TextUtils

enum class WebTargets private constructor(var target: String) {
    DASHBOARD("dashboard"),
    MATCHES("mymatches"),
    MESSAGES("comm"),
    WHATIF("whatif"),
    USERPROFILE("user"),
    MATCH_PREF("match");


    companion object {

        /**
         * Empty or unmatched input returns DASHBOARD, while "MyMatches" returns MATCHES.
         */
        fun fromString(target: String): WebTargets {
            var value = DASHBOARD // Default target
            if (!TextUtils.isEmpty(target)) {
                for (item in WebTargets.values()) {
                    if (target.equals(item.target, ignoreCase = true)) {
                        value = item
                        break
                    }
                }
            }
            return value
        }
    }


}
