/*
 * Wraps Compose content in an AppCompat dialog. The constructor builds a ComposeView whose content
 * runs inside ProvideDlsTheme and is given the dialog itself as a DialogInterface, so the
 * composable can dismiss or cancel its own host. After that, the window is given a transparent
 * background, the requested size and edge-to-edge system-bar settings.
 */
package app.injection.factories2

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.android.ext.applyNavigationBar
import app.android.ext.applyStatusBar
import app.android.ext.disableFitsSystemWindows
import app.android.ext.applyEdgeToEdge
import app.ui.theme.ProvideDlsTheme

class ComposeDialog(
    context: Context,
    themeResId: Int = 0,
    cancelable: Boolean = false,
    height: Int = WRAP_CONTENT,
    width: Int = MATCH_PARENT,
    onCancel: () -> Unit = {},
    content: @Composable (DialogInterface) -> Unit,
) : AppCompatDialog(context, themeResId) {
    init {
        val view = ComposeView(context).apply {
            setContent {
                ProvideDlsTheme {
                    content(this@ComposeDialog)
                }
            }
        }

        setContentView(view)
        // The same flag controls both back-press and outside-touch cancelling.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)

        window?.run {
            // Transparent window background, so only what the composable draws is visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With the defaults, the dialog spans the full width and its height follows the
            // content.
            setLayout(width, height)
            applyEdgeToEdge()
            disableFitsSystemWindows()
            applyStatusBar(0, false)
            applyNavigationBar(0, false, false)
        }

        // Fires only on cancellation (back press or outside touch when cancelable, or cancel()),
        // not on a plain dismiss().
        setOnCancelListener { onCancel() }
    }
}
