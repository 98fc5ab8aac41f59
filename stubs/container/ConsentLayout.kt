// Stands in for the banner layout of the Usercentrics consent SDK's UI (not served by the registry),
// under the package the app's copy of its dialog controller (app.alignment.ConsentDialogController)
// imports.
package container

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.usercentrics.sdk.ui.components.UCTextView
import consent.theme.Theme

/** The banner's body: shown when the dialog opens, closed before it goes. */
interface ConsentLayout {
    val view: View

    fun show()

    /** Closes the body, then calls [onClosed]. */
    fun close(onClosed: () -> Unit)
}

/**
 * The header image (if any) above the content, and the "powered by" badge below it when
 * [badgeStageVisible].
 */
class ConsentLayoutImpl(
    ctx: Context,
    theme: Theme,
    headerImageRes: Int?,
    private val contentHolder: ContainerView,
    badgeStageVisible: Boolean,
) : ConsentLayout {

    override val view: View = LinearLayout(ctx).apply {
        orientation = LinearLayout.VERTICAL
        headerImageRes?.let { res -> addView(ImageView(ctx).apply { setImageResource(res) }) }
        addView(contentHolder, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        if (badgeStageVisible) {
            addView(UCTextView(ctx).apply {
                z(theme)
                text = POWERED_BY
            })
        }
    }

    override fun show() {
        contentHolder.visibility = View.VISIBLE
    }

    override fun close(onClosed: () -> Unit) {
        contentHolder.visibility = View.GONE
        onClosed()
    }

    private companion object {
        const val POWERED_BY = "Powered by Usercentrics"
    }
}
