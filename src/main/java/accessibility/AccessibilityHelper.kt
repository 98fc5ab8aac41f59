package accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

/**
 * Sets accessibility delegates through ViewCompat, so views of every API level are handled alike.
 */
object AccessibilityHelper {

    /**
     * A null delegate removes any delegate set before, so the view is announced with its own
     * semantics again.
     */
    @JvmStatic
    fun setDelegate(view: View, delegate: AccessibilityDelegateCompat?) {
        // ViewCompat hands the view the compat delegate's platform bridge, or null to clear it.
        ViewCompat.setAccessibilityDelegate(view, delegate)
    }
}
