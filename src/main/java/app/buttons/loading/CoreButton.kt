package app.buttons.loading

import V.n_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.a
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
    contentPadding: PaddingValues = n_2.a.d(),
    minWidth: Dp = n_2.a.h(),
    minHeight: Dp = n_2.a.g(),
    text: String? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // Colors, border and elevation follow enabled, while clicks follow contentEnabled, so the
    // button can look enabled yet ignore input, or the reverse.
    val containerColorState = skin.contentColor(enabled)
    val borderStrokeState = skin.borderStroke(enabled)
    val backgroundBrush = skin.backgroundBrush(enabled).value

    val containerColorValue = readContainerColor(containerColorState)
    val borderStrokeValue = readBorderStroke(borderStrokeState)

    // Elevation is dropped whenever skin.isEnabled() returns true, even if the caller passed one.
    val resolvedElevation = if (skin.isEnabled()) { null } else elevation

    // With no elevation given, or none resolved, the surface gets zero elevation.
    val elevationValue = resolvedElevation?.elevation(enabled, interactionSource)?.value
        ?: Dp(0f)

    // contentEnabled defaults to enabled, so the two differ only when a caller sets it.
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
        content = {
            Row(
                modifier = Modifier
                    .a(minWidth, minHeight)
                    .padding(contentPadding),
                horizontalArrangement = Arrangement.c(),
                verticalAlignment = Alignment.i()
            ) {
                content()
            }
        }
    )
}

private fun readContainerColor(state: State<Color>): Color = state.value

private fun readBorderStroke(state: State<BorderStroke>): BorderStroke = state.value
