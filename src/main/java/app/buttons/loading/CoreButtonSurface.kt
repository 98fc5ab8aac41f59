package app.buttons.loading

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsTheme

/**
 * Internal surface composable that handles click handling, shape, background, border,
 * elevation and semantics.
 *
 * @param onClick click callback
 * @param modifier caller-provided modifier
 * @param enabled whether the button is interactive
 * @param shape button shape
 * @param background background brush
 * @param contentColor content color (provided to the content via LocalContentColor)
 * @param border optional border stroke
 * @param elevation shadow elevation
 * @param interactionSource shared interaction source for press state
 * @param label content description for accessibility
 * @param content composable content inside the button
 */
@Composable
internal fun CoreButtonSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    background: Brush = SolidColor(DlsTheme.colors.backgroundColor()),
    contentColor: Color = DlsTheme.colors.contentColor(),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    label: String? = null,
    backgroundBrush: Brush = background,
    containerColor: Color = contentColor,
    borderStroke: BorderStroke? = border,
    text: String? = label,
    enableRipple: Boolean = true,
    content: @Composable () -> Unit,
) {
    // backgroundBrush, containerColor, borderStroke and text are other names for background,
    // contentColor, border and label; they default to them.
    @Suppress("NAME_SHADOWING")
    val background = backgroundBrush
    @Suppress("NAME_SHADOWING")
    val contentColor = containerColor
    @Suppress("NAME_SHADOWING")
    val border = borderStroke
    @Suppress("NAME_SHADOWING")
    val label = text
    // The content color is made available to the content through LocalContentColor
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
    ) {
        // propagateMinConstraints passes the caller's minimum size down to the content, so a sized
        // button stretches its content instead of shrinking around it.
        Box(
            // Traversal group plus an empty pointer handler keeps touches from reaching what lies behind
            modifier = surfaceModifier(
                modifier = modifier,
                shape = shape,
                background = background,
                border = border,
                elevation = elevation,
            ).semantics(mergeDescendants = false) {
                // Marking the outer box as a traversal group keeps accessibility focus order for
                // the clickable layer and the content together, ahead of siblings outside the
                // button.
                isTraversalGroup = true
            }.pointerInput(key1 = Unit) {},
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true,
        ) {
            // Interactive layer: clickable + clip + semantics
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clip(shape = shape)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = if (enableRipple) LocalIndication.current else null,
                        enabled = enabled,
                        role = Role.Button,
                        onClick = onClick,
                    )
                    .semantics {
                        // The clickable layer has no children, so its label has to be set here; a
                        // null label leaves the description to whatever the content exposes.
                        role = Role.Button
                        if (label != null) {
                            contentDescription = label
                        }
                    },
            )

            // Content laid on top of clickable area
            content()
        }
    }
}

/**
 * Builds the surface modifier with background, border, and elevation.
 */
private fun surfaceModifier(
    modifier: Modifier,
    shape: Shape,
    background: Brush,
    border: BorderStroke?,
    elevation: Dp,
): Modifier {
    // The order matters: shadow comes first so it is drawn beneath, then the border, then the
    // background, which is painted inside the border modifier and so under the stroke.
    return modifier
        .shadow(
            elevation = elevation,
            shape = shape,
            clip = false,
        ).then(
            if (border != null) {
                // The border takes the same shape as the shadow and background, so its outline
                // follows rounded corners rather than a rectangle.
                Modifier.border(border, shape)
            } else {
                // A plain Modifier adds nothing to the chain, so a null border leaves the surface
                // unchanged.
                Modifier
            },
        ).background(
            brush = background,
            shape = shape,
        )
}
