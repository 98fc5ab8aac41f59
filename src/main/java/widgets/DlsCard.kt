/*
 * Wraps the Material 3 Card in two overloads, one static and one clickable, that default to theme
 * surface colors and a small spacing elevation. Both route colors through a private helper and
 * elevation through a public one, so theme values are set in one place. Only the clickable
 * overload takes enabled, an interaction source and a shadow flag.
 */
package widgets

import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.ColumnScope
import app.ui.modifiers.dlsShadow
import app.ui.modifiers.thenIf
import app.ui.theme.DlsSpacing
import app.ui.theme.DlsTheme

/**
 * Static overload with no click handling and no shadow option; every argument is forwarded to Card
 * unchanged apart from colors and elevation.
 */
@Composable
fun DlsCard(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    containerColor: Color = DlsTheme.colors.surface,
    contentColor: Color = DlsTheme.colors.onSurface,
    elevation: Dp = DlsSpacing.spacingSm,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = Card(
    modifier = modifier,
    shape = shape,
    colors = dlsCardColors(containerColor, contentColor),
    elevation = dlsCardElevation(elevation),
    border = border,
    content = content,
)

/**
 * hasShadow and the card shape are passed to thenIf and dlsShadow on top of the caller's modifier,
 * and the default interaction source is remembered so it lasts across recompositions.
 */
@Composable
fun DlsCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CardDefaults.shape,
    containerColor: Color = DlsTheme.colors.surface,
    contentColor: Color = DlsTheme.colors.onSurface,
    elevation: Dp = DlsSpacing.spacingSm,
    border: BorderStroke? = null,
    hasShadow: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable ColumnScope.() -> Unit,
) = Card(
    onClick = onClick,
    modifier = modifier.thenIf(hasShadow) { dlsShadow(shape) },
    enabled = enabled,
    shape = shape,
    colors = dlsCardColors(containerColor, contentColor),
    elevation = dlsCardElevation(elevation),
    border = border,
    interactionSource = interactionSource,
    content = content,
)

/**
 * Disabled colors equal the enabled ones, so a card with enabled set to false looks the same as an
 * enabled card.
 */
@Composable
private fun dlsCardColors(
    containerColor: Color,
    contentColor: Color,
): CardColors = CardDefaults.cardColors(
    containerColor = containerColor,
    contentColor = contentColor,
    disabledContainerColor = containerColor,
    disabledContentColor = contentColor,
)

/**
 * Every state gets the same elevation, so pressing, focusing, hovering, dragging or disabling
 * never changes the card's depth; with the default spacingSm, all six states use spacingSm.
 */
@Composable
fun dlsCardElevation(elevation: Dp): CardElevation =
    CardDefaults.cardElevation(
        defaultElevation = elevation,
        pressedElevation = elevation,
        focusedElevation = elevation,
        hoveredElevation = elevation,
        draggedElevation = elevation,
        disabledElevation = elevation,
    )
