/*
 * Exposes publicly the same feature-flag key strings that AppFeatureFlag keeps as private
 * constants, so the raw keys can be used outside that object. Every value matches its counterpart
 * there, so both lists must be edited together.
 */
package com.caldevik.config.util

object FeatureFlagName {
    
    const val COMM_TOOLTIP_FLAG = "android.comm.tooltip"
    const val RQ_OVERLAY_FLAG = "android.mymatches.compatoverlay"
    /**
     * Its counterpart in AppFeatureFlag is named COMM_DEFAULT_MESSAGE_FLAG, but the string is
     * identical.
     */
    const val COMM_DEFAULT_MESSAGE = "android.comm.default.message"
    const val COMM_LOGGING_FLAG = "android.comm.logging"
    /**
     * Copied exactly, with its leading capital, to match the value in AppFeatureFlag.
     */
    const val PHOTO_UPLOAD_LOGGING_FLAG = "Android.PhotoUpload.Logging"
    const val RQ_PHOTO_UPLOAD_REDESIGN_TEST = "android.redesigned.rq.landing.page"
    const val OFFLINE_ACTIONS_SAMPLING = "android.offline.actions.sampling"
    const val NATIVE_MATCH_PREFERENCES = "android.native.match.preferences"
    const val NATIVE_ACCOUNT_SETTINGS = "android.native.account.settings"
    const val SUPPORT_PHONE = "android.customer.care.contact"
    const val RQ_PROFILE_PHOTO_FLOW = "android.rq.profile.photo.flow"
    const val REDESIGNED_PROMO_MY_MATCHES = "and.redesigned.promo.mymatches"
    const val REDESIGNED_PROMO_DASHBOARD = "and.redesigned.promo.dashboard"
    const val ME_PHOTO_PROMPT = "android.me.photo.prompt"
    const val MATCHING_TURNED_OFF = "android.matching.turned.off"
    const val MY_MATCHES_SMILE = "android.smile.mymatches"
    const val INAPP_NOTIFICATIONS = "android.in-app.notifications"
    
}
