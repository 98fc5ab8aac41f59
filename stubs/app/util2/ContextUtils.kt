// Stands in for the context helpers of the Usercentrics consent SDK's banner UI (not served by the
// registry), under the package the app's copy of its dialog controller
// (app.alignment.ConsentDialogController) imports.
package app.util2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ContextThemeWrapper

/** The banner's dialog context and the finishing check before it is dismissed. */
object ContextUtils {

    /** The context with an AppCompat dialog theme, which the banner's AlertDialog needs. */
    fun themedContext(context: Context): Context =
        ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog)

    /** True when the context is (or wraps) an activity that is finishing or destroyed. */
    fun isFinishing(context: Context): Boolean {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current.isFinishing || current.isDestroyed
            current = current.baseContext
        }
        return false
    }
}
