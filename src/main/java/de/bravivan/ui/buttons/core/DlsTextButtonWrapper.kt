/*
 * Renders a themed text button with an optional icon positioned by iconGravity. Text and icon are
 * read from XML attributes and remain settable as snapshot state. The semantics are replaced
 * wholesale, so accessibility sees one button with a single label and click action.
 */
package de.bravivan.ui.buttons.core

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import app.ui.theme.ProvideDlsTheme
import ui.buttons.TextButton
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

abstract class DlsTextButtonWrapper(
    context: Context,
    attrs: AttributeSet?,
    private val type: @Composable () -> ButtonText,
    private val skin: @Composable () -> DlsButtonSkin
) : DlsButtonWrapper(context, attrs) {
    var iconRes: Int? by mutableStateOf(null)
    var text: CharSequence? by mutableStateOf(null)

    /**
     * Gravity 1 or 2 puts iconRes before the text, and 3 or 4 puts it after. Any other value,
     * including null, shows no icon. With the init default of 1, the icon leads.
     */
    private fun isLeadingGravity(gravity: Int?) = gravity == 1 || gravity == 2
    private fun isTrailingGravity(gravity: Int?) = gravity == 3 || gravity == 4

    @Composable
    override fun Content() {
        ProvideDlsTheme {
            // Null text renders as an empty string, which also becomes the fallback accessibility
            // label.
            val buttonText = (text ?: "").toString()
            TextButton(
                type = type(),
                text = buttonText,
                trailingIconRes = if (isTrailingGravity(iconGravity)) iconRes else null,
                leadingIconRes = if (isLeadingGravity(iconGravity)) iconRes else null,
                skin = skin(),
                loading = loading,
                enabledState = enabledState,
                loadingAnimationEndListener = loadingAnimationEndListener,
                modifier = Modifier.clearAndSetSemantics {
                    // Prefer the view's content description; otherwise announce the button text.
                    contentDescription =
                        this@DlsTextButtonWrapper.contentDescription?.toString() ?: buttonText
                    role = Role.Button
                    // clearAndSetSemantics drops the children's semantics, so the click action is
                    // re-declared here. Returning true reports it as handled.
                    onClick {
                        this@DlsTextButtonWrapper.onClick()
                        true
                    }
                },
                onClick = onClick
            )
        }
    }

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.DlsButtonWrapper, 0, 0)) {
            text = getString(R.styleable.DlsButtonWrapper_text)

            // Zero from getResourceId means no icon attribute, so it becomes null and no icon is
            // passed.
            iconRes = getResourceId(R.styleable.DlsButtonWrapper_icon, 0)
                .let { id -> if (id != 0) id else null }

            recycle()
        }
    }
}
