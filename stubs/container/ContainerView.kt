// Stands in for the content container of the Usercentrics consent SDK's banner UI (not served by
// the registry), under the package the app's copy of its dialog controller
// (app.alignment.ConsentDialogController) imports.
package container

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.alignment.LayoutConfig
import app.alignment.VerticalAlignment
import com.usercentrics.sdk.ui.components.UCTextView
import consent.theme.Theme
import display.DisplayRequest
import layering.LayoutRequest

/**
 * Holds the banner's layer: bindLayout places it as the layout asks (full screen, a sheet at the
 * bottom, or a popup at the bottom or centre) and colours it; bindContent lists the services with
 * their consent, one line each, in the banner's theme.
 */
class ContainerView(
    ctx: Context,
    private val theme: Theme,
    dialogContext: Context,
    alternateButtonOnFirstLayer: Boolean,
) : FrameLayout(ctx) {

    private val lines = LinearLayout(dialogContext).apply { orientation = LinearLayout.VERTICAL }
    private var headerTextColor: Int? = null

    init {
        addView(lines, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bindLayout(req: LayoutRequest, layout: LayoutConfig, headerText: Int?, badgeBackgroundTint: Int?) {
        val gravity = when (layout) {
            LayoutConfig.Full -> Gravity.FILL
            LayoutConfig.Sheet -> Gravity.BOTTOM
            is LayoutConfig.Popup -> if (layout.position == VerticalAlignment.BOTTOM) Gravity.BOTTOM else Gravity.CENTER
        }
        val height = if (layout == LayoutConfig.Full) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
        lines.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height, gravity)
        headerTextColor = headerText
        badgeBackgroundTint?.let { setBackgroundColor(it) }
        visibility = VISIBLE
    }

    fun bindContent(req: DisplayRequest) {
        lines.removeAllViews()
        val consents = req.responseData?.consents ?: req.consentMgmt.getConsents()
        consents.forEach { consent ->
            lines.addView(UCTextView(context).apply {
                z(theme)
                text = "${consent.dataProcessor}: ${if (consent.status) "on" else "off"}"
            })
        }
        visibility = VISIBLE
    }

    /** Lets the layer's views go when the dialog closes. */
    fun release() {
        lines.removeAllViews()
    }
}
