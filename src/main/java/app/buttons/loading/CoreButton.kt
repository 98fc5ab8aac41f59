/*
 * Draws a styled button by taking its content color, border, background brush and elevation from a
 * DlsButtonSkin and passing them to CoreButtonSurface, with the caller's content centered in a
 * Row. Styling follows enabled, while click handling follows contentEnabled, so the two can
 * differ. Skin values are read from State during composition, so a change to them recomposes the
 * button.
 */
package app.buttons.loading

import androidx.compose.material3.ButtonDefaults
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.ui.theme.DlsTheme
import ui.dls.buttons.DlsButtonSkin

/**
 * The skin's look is chosen by enabled, but the surface is clickable only by contentEnabled, which
 * defaults to enabled.
 */
@Composable
fun CoreButton(
    onClick: () -> Unit,
    skin: DlsButtonSkin,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentEnabled: Boolean = enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: CoreButtonElevation? = null,
    shape: Shape = DlsTheme.shapes.buttonShape(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    minWidth: Dp = ButtonDefaults.MinWidth,
    minHeight: Dp = ButtonDefaults.MinHeight,
    text: String? = null,
    enableRipple: Boolean = true,
    node: CoreButtonElevation? = elevation,
    contentPaddingLayout: Shape = shape,
    content: @Composable RowScope.() -> Unit,
) {
    // node and contentPaddingLayout are other names for elevation and shape; they default to them.
    @Suppress("NAME_SHADOWING")
    val elevation = node
    @Suppress("NAME_SHADOWING")
    val shape = contentPaddingLayout
    // Each skin call returns State; reading its value here ties this composable to that state.
    val containerColorState = skin.contentColor(enabled)
    val borderStrokeState = skin.borderStroke(enabled)
    val backgroundBrush = skin.backgroundBrush(enabled).value

    val containerColorValue = readContainerColor(containerColorState)
    val borderStrokeValue = readBorderStroke(borderStrokeState)

    // Any elevation passed in is ignored whenever skin.isEnabled() returns true.
    val resolvedElevation = if (skin.isEnabled()) { null } else elevation

    // With no elevation, or one whose state is null, the surface gets 0 dp.
    val elevationValue = resolvedElevation?.elevation(enabled, interactionSource)?.value
        ?: Dp(0f)

    // The surface takes contentEnabled, not enabled, so a button styled as disabled can still take
    // clicks if contentEnabled is true.
    CoreButtonSurface(
        onClick = onClick,
        modifier = modifier,
        enabled = contentEnabled,
        shape = shape,
        backgroundBrush = backgroundBrush,
        containerColor = containerColorValue,
        borderStroke = borderStrokeValue,
        elevation = elevationValue,
        interactionSource = interactionSource,
        text = text,
        enableRipple = enableRipple,
        content = {
            Row(
                modifier = Modifier
                    .defaultMinSize(minWidth, minHeight)
                    .padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Row applies the minimum size before the padding, so the minimum covers the
                // padded area and the content sits centered inside it.
                content()
            }
        }
    )
}

private fun readContainerColor(state: State<Color>): Color = state.value

private fun readBorderStroke(state: State<BorderStroke?>): BorderStroke? = state.value
