/*
 * Answers feature-flag questions by passing fixed key strings to
 * ConfigPreferences.isFeatureEnabled, and wraps the config service from CoreDagger for fetching
 * remote properties. The boolean getters only forward a key, so their answers depend entirely on
 * what ConfigPreferences already holds. The deprecated fetch methods each request one property by
 * key, move the result to the Android main thread, parse its string field to Int and store it in
 * session preferences. Two of them also report through AppFlagCallback. The object keeps no state
 * of its own between calls.
 */
package com.caldevik.config.util

import android.os.Looper
import com.caldevik.config.preference.ConfigPreferences
import com.caldevik.core.config.dto.ConfigPropertyContainer
import com.caldevik.core.config.dto.NonsecureProperties
import com.caldevik.core.dagger.CoreDagger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.rx_cache2.Reply
import timber.log.Timber

object AppFeatureFlag {
    
    /**
     * Each value here equals the constant of the same meaning in FeatureFlagName, for example
     * "android.comm.tooltip", so a key changed in one place must be changed in the other.
     */
    private const val COMM_TOOLTIP_FLAG = "android.comm.tooltip"
    private const val RQ_OVERLAY_FLAG = "android.mymatches.compatoverlay"
    private const val COMM_DEFAULT_MESSAGE_FLAG = "android.comm.default.message"
    private const val COMM_LOGGING_FLAG = "android.comm.logging"
    /**
     * Unlike the other keys, this one starts with a capital letter and uses mixed case; it is
     * passed to ConfigPreferences exactly as written.
     */
    private const val PHOTO_UPLOAD_LOGGING_FLAG = "Android.PhotoUpload.Logging"
    private const val RQ_PHOTO_UPLOAD_REDESIGN_TEST = "android.redesigned.rq.landing.page"
    private const val OFFLINE_ACTIONS_SAMPLING = "android.offline.actions.sampling"
    private const val NATIVE_MATCH_PREFERENCES = "android.native.match.preferences"
    private const val NATIVE_ACCOUNT_SETTINGS = "android.native.account.settings"
    private const val SUPPORT_PHONE = "android.customer.care.contact"
    private const val RQ_PROFILE_PHOTO_FLOW = "android.rq.profile.photo.flow"
    private const val REDESIGNED_PROMO_MY_MATCHES = "and.redesigned.promo.mymatches"
    private const val REDESIGNED_PROMO_DASHBOARD = "and.redesigned.promo.dashboard"
    private const val ME_PHOTO_PROMPT = "android.me.photo.prompt"
    private const val MATCHING_TURNED_OFF = "android.matching.turned.off"
    private const val MY_MATCHES_SMILE = "android.smile.mymatches"
    private const val INAPP_NOTIFICATIONS = "android.in-app.notifications"
    
    /**
     * Every getter below works the same way: no request is made, and the result is whatever
     * ConfigPreferences reports for the key at call time.
     */
    fun isInAppNotificationEnabled(): Boolean {
        return ConfigPreferences.isFeatureEnabled(INAPP_NOTIFICATIONS)
    }
    
    fun isCommTooltip(): Boolean {
        return ConfigPreferences.isFeatureEnabled(COMM_TOOLTIP_FLAG)
    }
    
    fun isRQOverlay(): Boolean {
        return ConfigPreferences.isFeatureEnabled(RQ_OVERLAY_FLAG)
    }
    
    fun isCommDefaultMessageFlag(): Boolean {
        return ConfigPreferences.isFeatureEnabled(COMM_DEFAULT_MESSAGE_FLAG)
    }
    
    fun isCommLoggingFlag(): Boolean {
        return ConfigPreferences.isFeatureEnabled(COMM_LOGGING_FLAG)
    }
    
    fun isPhotoUploadLoggingFlag(): Boolean {
        return ConfigPreferences.isFeatureEnabled(PHOTO_UPLOAD_LOGGING_FLAG)
    }
    
    fun isRqPhotoTestEnabled(): Boolean {
        return ConfigPreferences.isFeatureEnabled(RQ_PHOTO_UPLOAD_REDESIGN_TEST)
    }
    
    /**
     * The locale is read from session preferences when this is called. The observable is returned
     * without subscribing, so the caller picks the threads and handles errors.
     */
    fun getNonsecureProperties(): Observable<Reply<NonsecureProperties>> {
        val service = CoreDagger.core().configService()
        val preferences = CoreDagger.core().sessionPreferences()
        return service
            .getNonSecureProperties(preferences.locale)
    }
    
    fun isOfflineActionsFlag(): Boolean {
        return ConfigPreferences.isFeatureEnabled(OFFLINE_ACTIONS_SAMPLING)
    }
    
    fun isNativeMatchPreferencesFlag(): Boolean {
        return ConfigPreferences.isFeatureEnabled(NATIVE_MATCH_PREFERENCES)
    }
    
    fun isAccountSettingsEnabled(): Boolean {
        return ConfigPreferences.isFeatureEnabled(NATIVE_ACCOUNT_SETTINGS)
    }
    
    fun isSupportPhoneEnabled(): Boolean {
        return ConfigPreferences.isFeatureEnabled(SUPPORT_PHONE)
    }
    
    fun isRqProfilePhotoFlow(): Boolean {
        return ConfigPreferences.isFeatureEnabled(RQ_PROFILE_PHOTO_FLOW)
    }
    
    fun isRedesignedPromoMyMatches(): Boolean {
        return ConfigPreferences.isFeatureEnabled(REDESIGNED_PROMO_MY_MATCHES)
    }
    
    fun isRedesignedPromoDashboard(): Boolean {
        return ConfigPreferences.isFeatureEnabled(REDESIGNED_PROMO_DASHBOARD)
    }
    
    fun isMePhotoPrompt(): Boolean {
        return ConfigPreferences.isFeatureEnabled(ME_PHOTO_PROMPT)
    }
    
    fun isMatchingTurneddOff(): Boolean {
        return ConfigPreferences.isFeatureEnabled(MATCHING_TURNED_OFF)
    }
    
    fun isMyMatchesSmile(): Boolean {
        return ConfigPreferences.isFeatureEnabled(MY_MATCHES_SMILE)
    }
    
    /**
     * fetches property from the api
     *
     * @param callback the callback
     */
    @Deprecated("")
    fun fetchBadgeUpdateInterval(callback: AppFlagCallback) {
        // The subscription is not returned, so the caller cannot dispose it; results arrive on the
        // main thread because observeOn comes before subscribe.
        CoreDagger
            .core()
            .configService()
            .getProperty("android.badging")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { configPropertyContainerReply: Reply<ConfigPropertyContainer> ->
                var badgeUpdateInterval = 0
                // A missing field, a null value or a non-numeric string throws here and is only
                // logged, leaving the interval at 0. For example, "30" stores 30 and reports true,
                // while "abc" stores nothing and reports false.
                try {
                    badgeUpdateInterval =
                        (configPropertyContainerReply.data.fields["android.badging"] as String?)!!.toInt()
                    CoreDagger.core().sessionPreferences().badgeUpdateInterval = badgeUpdateInterval
                } catch (e: Exception) {
                    Timber.d(e)
                }
                // Reports true only for a positive interval, so "0" or "-5" is stored but still
                // reports false.
                callback.onCall(badgeUpdateInterval > 0)
            }, Consumer { callback.onCall(false) })
    }
    
    @Deprecated("")
    fun checkMinVersion(): Observable<Reply<NonsecureProperties>> {
        val service = CoreDagger.core().configService()
        val preferences = CoreDagger.core().sessionPreferences()
        return service
            .getNonSecureProperties(preferences.locale)
    }
    
    @Deprecated("")
    interface AppFlagCallback {
        fun onCall(isResponse: Boolean)
    }
    
    /**
     * fetches property from the api
     *
     * @param callback the callback
     */
    @Deprecated("")
    fun fetchRestartMembershipDaysB4Exp(callback: AppFlagCallback) {
        // AndroidSchedulers.from(Looper.getMainLooper()) targets the same main thread as
        // AndroidSchedulers.mainThread() above.
        CoreDagger
            .core()
            .configService()
            .getProperty("restart.membership.days.b4.exp")
            .observeOn(AndroidSchedulers.from(Looper.getMainLooper()))
            .subscribe(Consumer { configPropertyContainerReply: Reply<ConfigPropertyContainer> ->
                val restartMembershipDaysBeforeExp =
                    (configPropertyContainerReply.data.fields["restart.membership.days.b4.exp"] as String?)!!.toInt()
                val preferences = CoreDagger.core().sessionPreferences()
                preferences.restartMembershipDaysBeforeExp = restartMembershipDaysBeforeExp
                // The callback gets true on success and on error alike, so it only signals that
                // the request finished, not that a value was stored.
                callback.onCall(true)
            }, Consumer { callback.onCall(true) })
    }
    
    
    /**
     * fetches property from the api
     */
    @Deprecated("")
    fun fetchCommTimeout() {
        // There is no callback. On any failure, including a bad value, the error consumer only
        // logs, and commTimeout keeps its previous value.
        CoreDagger
            .core()
            .configService()
            .getProperty("android.comm.timeout")
            .observeOn(AndroidSchedulers.from(Looper.getMainLooper()))
            .subscribe(Consumer { configPropertyContainerReply: Reply<ConfigPropertyContainer> ->
                val commTimeout =
                    (configPropertyContainerReply.data.fields["android.comm.timeout"] as String?)!!.toInt()
                val preferences = CoreDagger.core().sessionPreferences()
                preferences.commTimeout = commTimeout
            }, Consumer { throwable: Throwable? ->
                Timber.d(throwable, throwable?.message)
            })
    }
    
    /**
     * fetches property from the api
     */
    @Deprecated("")
    fun fetchCEQRandomizationCaching() {
        // Same pattern as fetchCommTimeout: the parsed Int replaces ceqRandomizationCaching only
        // when the field parses, otherwise the failure is just logged.
        CoreDagger
            .core()
            .configService()
            .getProperty("ceq.randomization.caching")
            .observeOn(AndroidSchedulers.from(Looper.getMainLooper()))
            .subscribe(Consumer { configPropertyContainerReply: Reply<ConfigPropertyContainer> ->
                val ceqRandomizationCaching =
                    (configPropertyContainerReply.data.fields["ceq.randomization.caching"] as String?)!!.toInt()
                val preferences = CoreDagger.core().sessionPreferences()
                preferences.ceqRandomizationCaching = ceqRandomizationCaching
            }, Consumer { throwable: Throwable? ->
                Timber.d(
                    throwable,
                    throwable?.message
                )
            })
    }
    
    /**
     * fetches property from the api
     */
    @Deprecated("")
    fun fetchOfflineExpirationTimeout() {
        // Same pattern again: offlineExpirationTimeout changes only when the field parses as an
        // Int, for example "60" stores 60.
        CoreDagger
            .core()
            .configService()
            .getProperty("android.offline.expiration.timeout")
            .observeOn(AndroidSchedulers.from(Looper.getMainLooper()))
            .subscribe(Consumer { configPropertyContainerReply: Reply<ConfigPropertyContainer> ->
                val timeout =
                    (configPropertyContainerReply.data.fields["android.offline.expiration.timeout"] as String?)!!.toInt()
                val preferences = CoreDagger.core().sessionPreferences()
                preferences.offlineExpirationTimeout = timeout
            }, Consumer { throwable: Throwable? ->
                Timber.d(
                    throwable,
                    throwable?.message
                )
            })
        
        
    }
}
