package app.popup

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * Shows Compose content in a PopupWindow over the top edge of an anchor view. The popup closes by
 * itself once its duration has run out, when it is tapped, or when the activity is destroyed;
 * onDismiss runs once in every case.
 */
class PopupFactory {

    fun createPopup(
        activity: FragmentActivity,
        anchorView: View,
        duration: PopupDuration,
        content: @Composable (Modifier) -> Unit,
        onDismiss: () -> Unit,
    ): PopupWindow {
        // The popup is full window width and as tall as its content.
        val popupWindow = PopupWindow(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // The popup window is not part of the activity's view tree, so the owners Compose looks up
        // are set on the ComposeView itself.
        val composeView = ComposeView(activity).apply {
            setViewTreeLifecycleOwner(activity)
            setViewTreeViewModelStoreOwner(activity)
            setViewTreeSavedStateRegistryOwner(activity)
            // The composition is disposed when the popup's view leaves the window, which happens
            // on dismiss.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                // Tapping anywhere on the content closes the popup. Modifiers the content adds
                // beyond this still come after the click area.
                content(
                    Modifier
                        .fillMaxWidth()
                        .clickable { popupWindow.dismiss() }
                )
            }
        }

        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) popupWindow.dismiss()
        }
        // The check skips a popup that is already closed. The dismiss listener also removes this
        // runnable.
        val autoDismiss = Runnable { if (popupWindow.isShowing) popupWindow.dismiss() }

        popupWindow.apply {
            contentView = composeView
            // A tap outside does not close the popup. It is not focusable, so touches and keys
            // outside it still reach the activity.
            isOutsideTouchable = false
            isFocusable = false
            // This cleanup runs whichever of the three triggers closed the popup. Without it, the
            // runnable and the observer would keep the popup referenced.
            setOnDismissListener {
                anchorView.removeCallbacks(autoDismiss)
                activity.lifecycle.removeObserver(lifecycleObserver)
                onDismiss()
            }
        }

        // Placed at the anchor's top edge in window coordinates, spanning the window's width.
        val anchorLocation = IntArray(2)
        anchorView.getLocationInWindow(anchorLocation)
        // x offset 0 with CENTER_HORIZONTAL, and y is the anchor's top measured in the window.
        popupWindow.showAtLocation(anchorView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, anchorLocation[1])

        // Registered only after the popup is shown.
        activity.lifecycle.addObserver(lifecycleObserver)
        // This is posted on the anchor view, so the timeout runs on that view's thread.
        anchorView.postDelayed(autoDismiss, duration.millis)
        return popupWindow
    }
}
