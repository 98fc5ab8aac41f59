/*
 * Reports app foreground and background changes to registered listeners by watching the given
 * Application's activity lifecycle callbacks. A resume marks the app resumed and in the
 * foreground. A pause clears the resumed flag and, 150 ms later on the main handler, reports
 * background only if no activity resumed in between. The foregroundNotifyPending flag makes
 * reports alternate, so listeners get true and false in turn rather than repeats.
 */
package app.launch

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.android.util.HandlerProvider
import app.mapping.BooleanListener
import app.util.CommonUtils
import java.util.concurrent.CopyOnWriteArraySet

class ForegroundTracker(application: Application, private val handlerProvider: HandlerProvider) : Application.ActivityLifecycleCallbacks {
    private var isResumed = false
    private var isInForeground = false
    /**
     * The copy-on-write set allows adding listeners while a notification loop iterates, and adding
     * the same listener twice keeps one entry.
     */
    private val listeners = CopyOnWriteArraySet<BooleanListener>()

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    private fun notifyListeners() {
        if (!isResumed) {
            isInForeground = false
            listeners.forEach { listener: BooleanListener ->
                listener.onChanged(isInForeground)
            }
            // After background is reported, this arms the next resume to report foreground again.
            foregroundNotifyPending = !isInForeground
        }

    }

    fun addListener(appForegroundAlteringListener: BooleanListener) {
        listeners.add(appForegroundAlteringListener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        CommonUtils.onUnhandledCallback()
    }

    override fun onActivityStarted(activity: Activity) {
        CommonUtils.onUnhandledCallback()
    }

    override fun onActivityResumed(activity: Activity) {
        isResumed = true
        isInForeground = true
        if (foregroundNotifyPending) {
            listeners.forEach { listener: BooleanListener ->
                listener.onChanged(isInForeground)
            }
            foregroundNotifyPending = !isInForeground
        }
    }

    override fun onActivityPaused(activity: Activity) {
        isResumed = false
        // Delay the background check so that switching between activities is not reported
        handlerProvider.mainHandler.postDelayed({
            // Example: activity A pauses and B resumes 40 ms later, so at 150 ms isResumed is true
            // and nothing is reported.
            notifyListeners()
        }, 150)
    }

    override fun onActivityStopped(activity: Activity) {
        CommonUtils.onUnhandledCallback()
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        CommonUtils.onUnhandledCallback()
    }

    override fun onActivityDestroyed(activity: Activity) {
        CommonUtils.onUnhandledCallback()
    }

    /**
     * Starts true, so the first resume after creation reports foreground once.
     */
    private var foregroundNotifyPending = true
}
