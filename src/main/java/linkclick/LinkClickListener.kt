package linkclick

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import links.LinkHandler
import links.UrlClickMovementMethod

/**
 * Opens a link tapped in a text view. A [linkHandler] that itself takes url clicks gets the url;
 * otherwise the url is opened with the app that handles it, and is ignored when there is none.
 */
class LinkClickListener(
    private val activity: Activity,
    private val linkHandler: LinkHandler?,
) : UrlClickMovementMethod.UrlClickCallback {

    /**
     * A link handler that takes url clicks itself gets every url, and no activity is started.
     */
    override fun onUrlClick(url: String) {
        val handler = linkHandler
        if (handler is UrlClickMovementMethod.UrlClickCallback) {
            handler.onUrlClick(url)
            return
        }
        // ACTION_VIEW with the parsed url. When no app matches, startActivity throws
        // ActivityNotFoundException, which is caught here.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No app can open the url; the tap does nothing.
        }
    }
}
