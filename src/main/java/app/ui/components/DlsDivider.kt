package app.ui.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColor

/** The design-system divider: a 1dp line in the divider colour. */
@Composable
fun DlsDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = DlsColor.supportLight060,
) {
    HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
}

/** Same as [DlsDivider]. */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = DlsColor.supportLight060,
) {
    DlsDivider(modifier = modifier, thickness = thickness, color = color)
}
