package ui.dls.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColor

/** The design-system divider; see app.ui.components.DlsDivider. */
@Composable
fun DlsDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = DlsColor.supportLight060,
) {
    // All three arguments are passed on unchanged; the defaults above (1dp, supportLight060) are
    // what callers get.
    app.ui.components.DlsDivider(modifier = modifier, thickness = thickness, color = color)
}
