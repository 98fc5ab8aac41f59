package buttons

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
import de.bravivan.ui.buttons.core.DlsButtonWrapper
import de.bravivan.ui.buttons.core.R
import ui.buttons.StyledIconButton
import ui.buttons.TextButton
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/**
 * What a DLS button view shows: a text button or an icon button, with its size configuration and
 * its colours. Both are read in composition, so they follow the current theme.
 */
sealed class DlsButtonStyle {
    /**
     * Both lambdas are composable, so size and skin are resolved in composition.
     */
    class Text(
        val type: @Composable () -> ButtonText,
        val skin: @Composable () -> DlsButtonSkin,
    ) : DlsButtonStyle()

    /**
     * Same as Text but with an icon size configuration.
     */
    class Icon(
        val type: @Composable () -> ButtonIcon,
        val skin: @Composable () -> DlsButtonSkin,
    ) : DlsButtonStyle()
}

/**
 * A DLS button for XML layouts, drawn in [style]. It reads the DlsButtonWrapper attributes: text
 * and icon for text buttons, icon and iconActive for icon buttons, and the shared loading, enabled
 * and iconGravity. An icon button shows iconActive while it is activated.
 */
open class AlertIconButtonBase(
    context: Context,
    attrs: AttributeSet?,
    private val style: DlsButtonStyle
) : DlsButtonWrapper(context, attrs) {
    /**
     * State-backed, so setting these from view code recomposes the button.
     */
    var text: CharSequence? by mutableStateOf(null)
    var iconRes: Int? by mutableStateOf(null)
    var iconActiveRes: Int? by mutableStateOf(null)
    var accessibilityDescription: String? by mutableStateOf(null)
    var active: Boolean by mutableStateOf(false)

    /**
     * Keeps the view's activated flag and the composed active look in step.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        active = activated
    }

    fun setIconRes(resId: Int) {
        iconRes = resId
    }

    fun setIconGravity(gravity: Int) {
        iconGravity = gravity
    }

    /** Shows or hides the loading state (the JVM name differs from the loading property's setter). */
    @JvmName("showLoading")
    fun setLoading(isLoading: Boolean) {
        // The loading state lives in DlsButtonWrapper.
        loading = isLoading
    }

    /** A success button shows its success look, drawn as the active state (the active icon). */
    val isSuccessful: Boolean
        get() = active

    /**
     * Sets only the active look; the view's activated flag stays as it was.
     */
    fun setSuccessful(successful: Boolean) {
        active = successful
    }

    /** Gravity 1 or 2 puts the icon before the text, 3 or 4 after it. */
    private fun isLeadingGravity(gravity: Int?) = gravity == 1 || gravity == 2
    private fun isTrailingGravity(gravity: Int?) = gravity == 3 || gravity == 4

    @Composable
    override fun Content() {
        ProvideDlsTheme {
            // Exhaustive over the sealed style, so a new style kind must be handled here.
            when (style) {
                is DlsButtonStyle.Text -> TextContent(style)
                is DlsButtonStyle.Icon -> IconContent(style)
            }
        }
    }

    @Composable
    private fun TextContent(style: DlsButtonStyle.Text) {
        // A missing text is shown as an empty string.
        val buttonText = (text ?: "").toString()
        TextButton(
            type = style.type(),
            text = buttonText,
            trailingIconRes = if (isTrailingGravity(iconGravity)) iconRes else null,
            leadingIconRes = if (isLeadingGravity(iconGravity)) iconRes else null,
            skin = style.skin(),
            loading = loading,
            enabledState = enabledState,
            loadingAnimationEndListener = loadingAnimationEndListener,
            modifier = Modifier.clearAndSetSemantics {
                // Replaces the inner semantics so the button reads as one node, falling back to
                // its text when no content description is set.
                contentDescription =
                    this@AlertIconButtonBase.contentDescription?.toString() ?: buttonText
                role = Role.Button
                // Returns true to report the click as handled.
                onClick {
                    this@AlertIconButtonBase.onClick()
                    true
                }
            },
            onClick = onClick
        )
    }

    @Composable
    private fun IconContent(style: DlsButtonStyle.Icon) {
        StyledIconButton(
            active = active,
            iconRes = { isActive -> if (isActive) iconActiveRes ?: iconRes ?: 0 else iconRes ?: 0 },
            type = style.type(),
            loading = loading,
            enabledState = enabledState,
            skinContent = { style.skin() },
            accessibilityDescription = accessibilityDescription ?: contentDescription?.toString(),
            loadingAnimationEndListener = loadingAnimationEndListener,
            onClick = onClick
        )
    }

    /**
     * Stays after the property declarations: initialisers run in order, so an earlier block would
     * have its values reset to null.
     */
    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.DlsButtonWrapper, 0, 0)) {
            text = getString(R.styleable.DlsButtonWrapper_text)
            // Id 0 means the attribute is absent.
            iconRes = getResourceId(R.styleable.DlsButtonWrapper_icon, 0).takeIf { it != 0 }
            iconActiveRes = getResourceId(R.styleable.DlsButtonWrapper_iconActive, 0).takeIf { it != 0 }
            // The attributes are read before recycle; the TypedArray must not be used after it.
            recycle()
        }
    }
}
