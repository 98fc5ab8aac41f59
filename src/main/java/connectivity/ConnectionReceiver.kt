/*
 * Shows an indefinite no-internet Snackbar on a ConnectivityActivity only when three conditions
 * hold: the store's visibilityState is true, the store's snackbarShown flag is true, and
 * networkStatusProvider reports no connection. Both onReceive and refreshState feed this check
 * into updateSnackbar, and refreshState also subscribes to visibilityState to react to later
 * changes. The snackbarShown flag lives in the shared store: a swipe or action dismissal clears
 * it, and a broadcast that finds the network connected sets it again.
 */
package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import connectivitystrings.ConnectivityStrings
import de.bravivan.contract.translation.domain.Translator
import designstyles.TextAppearanceIds
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import strings.NetworkStatusProvider
import uiresources.R
import app.util.CommonUtils
import viewext.findRootView

/**
 * Broadcast Receiver for displaying connectivity issues on an Activity extending from ConnectivityActivity
 */

internal class ConnectionReceiver(
        activity: ConnectivityActivity?,
        private val networkStatusProvider: NetworkStatusProvider,
        private val connectivitySnackbarStore: ConnectivitySnackbarStore,
        private val translator: Translator
) : BroadcastReceiver() {
    /**
     * Holds the most recently created Snackbar, and a hide request dismisses only this one.
     */
    private var snackbar: Snackbar? = null
    private var collectorJob: Job? = null
    /**
     * Cleared by detach, after which show requests do nothing, though dismissing still works.
     */
    private var activity: ConnectivityActivity? = activity
    private fun updateSnackbar(shouldShow: Boolean) {
        val currentActivity = activity
        if (!shouldShow) {
            snackbar?.dismiss()
            return
        }
        if (currentActivity != null) {
            val rootView = currentActivity.contentView.findRootView()
            // Anchors to the view returned by findRootView, or to the content view when that is
            // null, and builds a new Snackbar on every show request.
            snackbar = Snackbar.make(rootView ?: currentActivity.contentView, translator.getTranslation(ConnectivityStrings.noInternetMessage), Snackbar.LENGTH_INDEFINITE)
            snackbar?.view?.findViewById<TextView>(R.id.snackbar_text)?.setTextAppearance(TextAppearanceIds.snackbarText)
            snackbar?.addCallback(object : Snackbar.Callback() {

                override fun onDismissed(snackbar: Snackbar, event: Int) {
                    when (event) {
                        // Clearing snackbarShown keeps the message hidden while offline: after a
                        // swipe, an offline broadcast computes true && false && true = false, and
                        // it can only show again after a connected broadcast resets the flag.
                        DISMISS_EVENT_SWIPE,
                        DISMISS_EVENT_ACTION -> { connectivitySnackbarStore.snackbarShown = false
                        }
                        else -> { CommonUtils.getDefaultInstance() }
                    }
                }
            })
            snackbar?.show()
        }
    }

    fun detach() {
        activity = null
    }

    fun refreshState() {
        // Each call replaces the previous collector with a new one tied to the Activity lifecycle,
        // so only one collector runs at a time.
        collectorJob?.cancel()
        collectorJob = activity?.lifecycleScope?.launch {
            connectivitySnackbarStore.visibilityState.collect {
                if (it) updateSnackbar(connectivitySnackbarStore.snackbarShown && !networkStatusProvider.isConnected())
                else snackbar?.dismiss()
            }
        }
        updateSnackbar(
            connectivitySnackbarStore.visibilityState.value &&
                    connectivitySnackbarStore.snackbarShown &&
                    !networkStatusProvider.isConnected()
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        val isConnected = networkStatusProvider.isConnected()
        if(isConnected) { connectivitySnackbarStore.snackbarShown = true }
        updateSnackbar(
            connectivitySnackbarStore.visibilityState.value &&
                    connectivitySnackbarStore.snackbarShown &&
                    !isConnected
        )
    }
}
