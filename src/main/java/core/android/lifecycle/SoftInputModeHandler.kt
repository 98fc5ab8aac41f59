package core.android.lifecycle

import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Applies a soft input mode while the owner is active and restores the previous one afterwards.
 */
class SoftInputModeHandler(
    private var window: Window,
    private val softInputMode: Int
) : DefaultLifecycleObserver {
    private var savedSoftInputMode = 0
    private fun readSoftInputMode(window: Window?): Int {
        // Attributes can be null, so handle gracefully
        return window?.attributes?.softInputMode ?: 0
    }

    override fun onPause(owner: LifecycleOwner) {
        // Zero means nothing was saved yet, so restoring is skipped.
        if (savedSoftInputMode != 0) {
            window.setSoftInputMode(savedSoftInputMode)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Must be read before overwriting, or the mode to restore would be lost.
        savedSoftInputMode = readSoftInputMode(window)
        window.setSoftInputMode(softInputMode)
    }
}
