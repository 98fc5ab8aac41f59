package app.android.ext

import android.view.Window

/**
 * A full-screen dialog window drawing behind the transparent system bars; the content applies
 * the insets itself (statusBarsPadding / navigationBarsPadding).
 */
fun Window.configureDialogWindow() {
    // Makes the bars transparent first; the following call then stretches the window to full
    // screen.
    applyEdgeToEdge()
    applyWindowInsets()
}
