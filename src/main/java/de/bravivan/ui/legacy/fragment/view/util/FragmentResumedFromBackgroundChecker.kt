/*
 * Reports whether the current resume follows the app returning from background. It consumes the
 * store's background flag, so only the first resume after backgrounding sees true, and onPause
 * resets the result.
 */
package de.bravivan.ui.legacy.fragment.view.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import jh0.AppBackgroundStateStore

class FragmentResumedFromBackgroundChecker(
    private val appBackgroundStateStore: AppBackgroundStateStore
) : DefaultLifecycleObserver {

    /**
     * The value is meaningful only between onResume and onPause.
     */
    var resumedFromBackground = false
        private set


    override fun onResume(owner: LifecycleOwner) {
        if (appBackgroundStateStore.isInBackground()) {
            resumedFromBackground = true
            appBackgroundStateStore.setInBackground(inBackground = false)
        } else {
            resumedFromBackground = false
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        resumedFromBackground = false
    }
}
