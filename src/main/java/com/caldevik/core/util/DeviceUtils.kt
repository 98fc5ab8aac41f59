/*
 * Groups device helpers for phone type, display size and density bucket, and the soft keyboard,
 * together with network-state tracking. isNetworkAvailable answers at once and, when the answer is
 * negative, calls initiateInternetObservation. That method keeps two disposables in object-wide
 * fields: a network-state subscription that posts OfflineMode events, and an internet-reachability
 * subscription started on each CONNECTED state. The first reachability result posts the final
 * OfflineMode event, may broadcast a retry intent and then disposes both subscriptions. Both
 * subscriptions deliver on the Android main thread.
 */
package com.caldevik.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.CoreApp
import com.caldevik.core.event.OfflineEvent
import com.caldevik.core.eventbus.EventBus
import com.caldevik.dto.chat.ChatReceiverAction
import com.github.pwittchen.reactivenetwork.library.rx2.ConnectivityPredicate
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber

object DeviceUtils {

    /**
     * This is the reachability subscription; it is non-null only from a CONNECTED state until its
     * first result, when it is disposed and set to null.
     */
    private var connectionObserver: Disposable? = null
    /**
     * While this is live and not disposed, initiateInternetObservation starts no second network
     * observer.
     */
    private var networkObserver: Disposable? = null

    fun isPhone(context: Context): Boolean {
        val manager = context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Devices with no telephony radio report PHONE_TYPE_NONE and give false.
        return manager.phoneType != TelephonyManager.PHONE_TYPE_NONE
    }

    /**
     * Calculates the current window dimensions.
     */
    fun getScreenDimensions(context: Context): IntArray {
        val displayHeight: Int
        val displayWidth: Int
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val currentDisplay = windowManager.defaultDisplay
        currentDisplay.getMetrics(metrics)

        displayHeight = metrics.heightPixels
        displayWidth = metrics.widthPixels

        // Width comes first: index 0 is widthPixels and index 1 is heightPixels, both read from
        // the default display.
        return intArrayOf(displayWidth, displayHeight)
    }

    fun showSoftKeyboard(context: Context?, view: View?) {
        try {
            if (view == null) return
            // A null context makes the cast of null to the non-null InputMethodManager throw, and
            // the catch below logs it instead of crashing.
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    fun hideSoftKeyboard(context: Context?, view: View?) {
        try {
            if (view == null) return
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    fun isNetworkAvailable(): Boolean {
        val cm = CoreApp.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        var hasNetwork = false

        try {
            // On API 23 and above the active network must be VALIDATED by the system; older
            // versions only need a connected network.
            hasNetwork = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                // With no active network the capabilities are null, so the !! throws and the catch
                // leaves hasNetwork false.
                capabilities!!.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } else {
                // NOTE: Not validating in between
                cm.activeNetworkInfo!!.isConnected
            })
        } catch (e: Throwable) {
            Timber.e(e)
        }

        if (!hasNetwork) {
            // Each negative answer starts observation again, so listeners get OfflineMode events
            // when connectivity changes.
            initiateInternetObservation()
        }
        return hasNetwork
    }

    fun initiateInternetObservation(): Disposable? {
        // Nothing starts while either subscription is still live, so repeated calls do not stack
        // observers.
        if (connectionObserver == null || connectionObserver?.isDisposed == true) {
            if (networkObserver == null || networkObserver?.isDisposed == true) {
                networkObserver = ReactiveNetwork.observeNetworkConnectivity(CoreApp.getContext())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .filter(ConnectivityPredicate.hasState(NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ connectivity ->
                            when (connectivity.state()) {
                                NetworkInfo.State.CONNECTED -> {
                                    // A network link alone is not taken as being online. A
                                    // separate reachability stream decides, and its first value
                                    // posts offline = !isConnected.
                                    connectionObserver = ReactiveNetwork.observeInternetConnectivity()
                                            .subscribeOn(AndroidSchedulers.mainThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({ isConnected ->
                                                val event = OfflineEvent(!isConnected)
                                                EventBus.bus.post("OfflineMode", event)

                                                // When the offline-actions flag is on, a broadcast
                                                // with the RETRY_ACTIONS action goes out after the
                                                // first result, whether isConnected is true or
                                                // false.
                                                if(AppFeatureFlag.isOfflineActionsFlag()) {
                                                    val intent = Intent()
                                                    intent.action = ChatReceiverAction.RETRY_ACTIONS.action
                                                    CoreApp.getContext().sendBroadcast(intent)
                                                }

                                                Timber.d("CONNECTION: ACCEPTED")

                                                // After the first result both subscriptions are
                                                // disposed, so observation ends until a later
                                                // negative isNetworkAvailable starts it again.
                                                if (connectionObserver != null) {
                                                    connectionObserver?.dispose()
                                                    networkObserver?.dispose()
                                                }
                                                connectionObserver = null
                                            }, { error -> error.printStackTrace() })
                                }
                                else -> {
                                    // A DISCONNECTED state posts offline=true at once, and the
                                    // network subscription stays alive for the next state.
                                    val connectionEvent = OfflineEvent(true)
                                    EventBus.bus.post("OfflineMode", connectionEvent)
                                }
                            }
                        }, { error -> error.printStackTrace() })
            }
        }
        // The reachability subscription is created later, when a CONNECTED state arrives, so this
        // is usually null right after observation starts.
        return connectionObserver
    }

    fun getDeviceHeight(activity: Activity): Int {
        val displaymetrics = DisplayMetrics()
        val mgr = activity.windowManager
        mgr.defaultDisplay.getMetrics(displaymetrics)
        return displaymetrics.heightPixels
    }

    fun getDeviceWidth(activity: Activity): Int {
        val displaymetrics = DisplayMetrics()
        val mgr = activity.windowManager
        mgr.defaultDisplay.getMetrics(displaymetrics)
        return displaymetrics.widthPixels
    }

    fun getDensityPlaceholder(): String {
        // Maps the exact density constant to a bucket name. Unlisted values, for example
        // DENSITY_LOW or DENSITY_420, fall back to "hdpi".
        return when (CoreApp.getContext().resources.displayMetrics.densityDpi) {
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
            else -> {
                "hdpi"
            }
        }
    }
}
