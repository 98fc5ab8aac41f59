package ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.DlsButtonSkin

/** The alignment of the text in a selection button. */
typealias SelectionButtonAlignment = Alignment

/**
 * The DLS icon button showing [icon]; its size comes from [style] or [size] and its colours from
 * [skin], by their type as for [IconButton].
 */
@Composable
fun DlsIconButton(
    icon: Int,
    modifier: Modifier = Modifier,
    style: Any? = null,
    size: Any? = null,
    skin: Any? = null,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // style wins over size when both are set. A value that is not a ButtonIcon leaves the icon075
    // default in place.
    IconButton(
        icon = icon,
        type = style ?: size,
        skin = skin,
        modifier = modifier,
        contentDescription = contentDescription,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * The DLS text button; its size comes from [style] or [size] and its colours from [skin], by their
 * type as for [TextButton]; [startIcon] and [endIcon] are drawn before and after the text.
 */
@Composable
fun DlsTextButton(
    text: String,
    modifier: Modifier = Modifier,
    style: Any? = null,
    size: Any? = null,
    skin: Any? = null,
    startIcon: Int? = null,
    endIcon: Int? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
) {
    // style wins over size. A ButtonText or TextStyle is used for the size, and any other type
    // falls through to the primary size.
    TextButton(
        text = text,
        type = style ?: size,
        skin = skin,
        modifier = modifier,
        leadingIconRes = startIcon,
        trailingIconRes = endIcon,
        enabled = enabled,
        isLoading = isLoading,
        onClick = onClick,
    )
}

/** A primary text button in [backgroundColor] with [contentColor] text. */
@Composable
fun primaryButton(
    text: String,
    backgroundColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    TextButton(
        text = text,
        backgroundColor = backgroundColor,
        textColor = contentColor,
        modifier = modifier,
        onClick = onClick,
    )
}

/** An icon button showing [iconRes] in [iconColor] on [backgroundColor]. */
@Composable
fun iconButton(
    iconRes: Int,
    backgroundColor: Color,
    iconColor: Color,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClick: () -> Unit = {},
) {
    // In IconButton's list iconRes comes first and becomes the drawable. backgroundColor precedes
    // iconColor, so it is the background and iconColor the content.
    IconButton(
        iconRes = iconRes,
        backgroundColor = backgroundColor,
        iconColor = iconColor,
        modifier = modifier,
        contentDescription = contentDescription,
        onClick = onClick,
    )
}

/** The size and colours of styled icon buttons. */
object StyledIconButtonDefaults {
    /**
     * A fresh theme read on each call, so it can only be called from composition.
     */
    @Composable
    fun style(): ButtonIcon = PrimaryButtonTheme.icon100()

    @Composable
    fun colors(): DlsButtonSkin = PrimaryButtonTheme.skin1()
}
