package app.translation2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.DlsDivider

/**
 * The thin line drawn between two rows of a list.
 */
@Composable
fun ListItemDivider(modifier: Modifier = Modifier) {
    // All styling comes from DlsDivider; only the modifier is passed on.
    DlsDivider(modifier = modifier)
}
