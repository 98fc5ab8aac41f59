package accessibility

import android.os.Build
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.RequiresApi

/**
 * Event creation on Android 11 and later, where AccessibilityEvent has a public constructor and the
 * pooled obtain() is deprecated.
 */
@RequiresApi(Build.VERSION_CODES.R)
internal object EventsApi30 {

    /**
     * Callers must check for API 30 first; older releases do not offer this constructor publicly.
     */
    fun newEvent(): AccessibilityEvent = AccessibilityEvent()
}
