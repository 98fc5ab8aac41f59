package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ui.dls.buttons.DlsButtonSkin
import ui.buttons.IconButton

/**
 * An icon button that shows one of two icons: [iconRes] gives the icon and [colors] the skin for
 * the [checked] state, [skin] the skin when [colors] gives none; while [isLoading] it is disabled.
 */
@Composable
fun StyledIconButton(
    iconRes: (Boolean) -> Int,
    skin: DlsButtonSkin,
    colors: @Composable (Boolean) -> DlsButtonSkin? = { null },
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
) {
    IconButton(
        iconRes = iconRes(checked),
        skin = colors(checked) ?: skin,
        modifier = modifier,
        isLoading = isLoading,
        enabled = !isLoading,
        onClick = onClick,
    )
}

/**
 * A small text button showing [value] with the icon [iconRes] before it, in [skin]; [contentColor]
 * colours the text and icon.
 */
@Composable
fun TextButtonWithIcon(
    value: Any,
    skin: DlsButtonSkin,
    contentColor: Color,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    onClick: () -> Unit = {},
) {
    ChipButton(
        text = value.toString(),
        skin = skin,
        contentColor = contentColor,
        modifier = modifier,
        iconRes = iconRes,
        onClick = onClick,
    )
}

/**
 * A text button that shows [loadingIcon] before the text while [isLoading], and is disabled while
 * loading or when not [isEnabled]; a selected button keeps its skin.
 */
@Composable
fun LoadingTextButton(
    text: String,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    loadingIcon: Int? = null,
    textStyle: TextStyle? = null,
    skin: @Composable () -> DlsButtonSkin,
    isSelected: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    ui.buttons.TextButton(
        text = text,
        textStyle = textStyle,
        skin = skin(),
        modifier = modifier,
        leadingIconRes = if (isLoading) loadingIcon else null,
        enabled = isEnabled && !isLoading,
        onClick = onClick,
    )
}
