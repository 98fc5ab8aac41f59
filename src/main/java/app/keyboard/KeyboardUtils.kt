package app.keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject

/**
 * Hides the soft keyboard of a screen.
 */
class KeyboardUtils @Inject constructor() {

    /**
     * Hides the keyboard shown for the activity's focused view; without a focused view the window
     * token of the decor view is used.
     */
    fun hideKeyboard(activity: Activity) {
        // The decor view's token still belongs to the activity window, so hiding works with no
        // focused view.
        val view = activity.currentFocus ?: activity.window.decorView
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Flags 0 hide the keyboard even when the user opened it explicitly; without a manager
        // nothing happens.
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
