/*
 * Renders a themed icon-only button that can swap icons while active. Subclasses supply the icon
 * type and skin as composable lambdas. The icon ids, description and active flag are snapshot
 * state like the base's, so setting any of them recomposes Content.
 */
package de.bravivan.ui.buttons.core

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.ui.theme.ProvideDlsTheme
import ui.buttons.StyledIconButton
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.DlsButtonSkin

abstract class DlsIconButtonWrapper(
    context: Context,
    attrs: AttributeSet?,
    private val type: @Composable () -> ButtonIcon,
    private val skin: @Composable () -> DlsButtonSkin
) : DlsButtonWrapper(context, attrs) {
    private var iconRes: Int by mutableIntStateOf(0)
    private var iconActiveRes: Int? by mutableStateOf(null)

    /**
     * Returns the active icon only when the button is active and one was configured; for example,
     * active with iconActiveRes null falls back to iconRes.
     */
    private fun getActiveIconResId(active: Boolean, activeRes: Int?): Int = when {
        active && activeRes != null -> activeRes
        else -> iconRes
    }

    var accessibilityDescription: String? by mutableStateOf(null)
    var active: Boolean by mutableStateOf(false)

    @Composable
    override fun Content() {
        ProvideDlsTheme {
            // The accessibility text prefers the explicit property and falls back to the View's
            // contentDescription.
            StyledIconButton(
                active = active,
                iconRes = { isActive -> getActiveIconResId(isActive, iconActiveRes) },
                type = type(),
                loading = loading,
                enabledState = enabledState,
                skinContent = { skin() },
                accessibilityDescription = accessibilityDescription
                    ?: contentDescription?.toString(),
                loadingAnimationEndListener = loadingAnimationEndListener,
                onClick = onClick
            )
        }
    }

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.DlsButtonWrapper, 0, 0)) {
            iconRes = getResourceId(R.styleable.DlsButtonWrapper_icon, 0)
            // A zero id means the attribute is absent, so it maps to null and the active state
            // reuses iconRes.
            iconActiveRes = getResourceId(R.styleable.DlsButtonWrapper_iconActive, 0)
                .let { id -> if (id != 0) id else null }

            recycle()
        }
    }
}
