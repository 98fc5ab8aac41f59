package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.dls.buttons.DlsButtonSkin
import ui.buttons.IconButton

/**
 * An icon button that shows one of two icons: [iconRes] and [iconColor] are asked for the icon and
 * its colour in the [checked] state; a click calls [onClick], which is expected to flip the state.
 */
@Composable
fun ToggleIconButton(
    iconRes: (Boolean) -> Int,
    skin: DlsButtonSkin,
    iconColor: @Composable (Boolean) -> Color,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // checked is never changed here; the icon and its colour change only when the caller passes a
    // new checked value, for example from onClick.
    IconButton(
        iconRes = iconRes(checked),
        skin = skin,
        iconColor = iconColor(checked),
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
    )
}
