package app.providers2

import app.android.ext.findDecorView
import app.android.ext.findContentRoot
import app.notification.strings.ArrayIds
import app.resources.ViewIds
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import layout.LayoutIds

/**
 * Creates snackbars, optionally anchored to another view and with an upper-cased action.
 */
class SnackbarFactory {

    fun makeSnackbar(
        message: String,
        view: View,
        anchorView: View? = null,
        actionText: String? = null,
        action: () -> Unit = {},
        duration: Int = Snackbar.LENGTH_LONG
    ): Snackbar {

            // Snackbar.make searches upward from view for a suitable parent, so view only picks
            // where the bar is shown.
            val snackbar = Snackbar.make(view, message, duration)

            // Searches the passed view, not the snackbar's own layout, so the style applies only
            // if that view holds this id; otherwise nothing is styled.
            val snackbarText = view.findViewById<TextView?>(ViewIds.snackbarText)
            snackbarText?.setTextAppearance(ArrayIds.snackbarTextAppearance)

            // Without an anchor the bar keeps its default position.
            anchorView?.let { snackbar.setAnchorView(it) }

            // No action button is added when actionText is null; the action lambda is then never
            // used.
            actionText?.let {
                // The label shows in upper case whatever case the caller passes.
                snackbar.setAction(it.uppercase()) { action() }
            }

        return snackbar
    }

    /**
     * Creates a Snackbar in the window of the fragment's dialog, or else of its activity.
     * A view tagged [anchorTag] in that window becomes the anchor; without it the content root
     * is used, or the decor view with its content view as anchor. Without a window or decor view
     * the fragment's own view is used, without an anchor.
     */
    fun makeSnackbarForFragment(
        message: String,
        targetFragment: Fragment,
        anchorTag: String = "snackbarAnchor",
        duration: Int = Snackbar.LENGTH_LONG,
        actionText: String? = null,
        action: () -> Unit = {}
    ): Snackbar {
        // Window of the fragment's dialog if there is one, else of its activity
        val fragWindow: Window? =
            (targetFragment as? DialogFragment)?.dialog?.window
                ?: targetFragment.activity?.window

        // Order is: tagged view under the decor, then content root without an anchor, then decor
        // anchored to its content view. A window without a decor view falls back to the fragment's
        // view.
        val anchorPair = fragWindow?.let { window ->
            window.findDecorView()?.let { decor ->
                val anchor = decor.findViewWithTag<View?>(anchorTag)
                // The decor is shown on and the tagged view becomes the anchor.
                if (anchor != null) decor to anchor
                else {
                    // Try content root view within the same window
                    val contentRoot = decor.findContentRoot()
                    // If the decor has no content view, the anchor is null and the bar is just
                    // unanchored.
                    contentRoot?.let { it to null } ?: (decor to decor.findViewById<View>(android.R.id.content))
                }
            } ?: (targetFragment.requireView() to null)
        } ?: (targetFragment.requireView() to null)

        // requireView throws if the fragment has no view, so without a window this needs a created
        // view.
        val (displayView, anchorView) = anchorPair
        return makeSnackbar(
            message = message,
            view = displayView,
            anchorView = anchorView,
            actionText = actionText,
            action = action,
            duration = duration
        )
    }
}
