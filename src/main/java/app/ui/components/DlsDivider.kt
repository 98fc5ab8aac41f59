package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColor

/**
 * The design-system divider: a 1dp line in the divider colour across the width. Drawn as a filled
 * box, so a caller that sizes it first (e.g. width 1dp, full height) gets a vertical divider.
 */
@Composable
fun DlsDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = DlsColor.supportLight060,
) {
    // fillMaxWidth comes after the caller's modifier, so a width set there wins. The background
    // comes last, so it fills exactly the thickness.
    Box(modifier.fillMaxWidth().height(thickness).background(color))
}

/** Same as [DlsDivider]. */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = DlsColor.supportLight060,
) {
    // Keeps the same defaults as DlsDivider, so both draw alike when called with no arguments.
    DlsDivider(modifier = modifier, thickness = thickness, color = color)
}
