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
    private var hasSavedSoftInputMode = false
    private fun readSoftInputMode(window: Window?): Int {
        // Attributes can be null, so handle gracefully
        return window?.attributes?.softInputMode ?: 0
    }

    override fun onPause(owner: LifecycleOwner) {
        // Restoring is skipped until a mode has been saved.
        if (hasSavedSoftInputMode) {
            // setSoftInputMode(0) leaves the attributes as they are, so the saved mode is written
            // to them directly.
            window.attributes = window.attributes.apply { softInputMode = savedSoftInputMode }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Must be read before overwriting, or the mode to restore would be lost.
        savedSoftInputMode = readSoftInputMode(window)
        hasSavedSoftInputMode = true
        window.setSoftInputMode(softInputMode)
    }
}
