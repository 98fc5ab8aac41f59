package uicomponents.plainbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The plain text button; its size and colours come from the style arguments by their type, as
 * for ui.buttons.TextButton (a ButtonText gives the size, a DlsButtonSkin the colours).
 */
@Composable
fun PlainButton(
    text: String,
    modifier: Modifier = Modifier,
    dimensions: Any? = null,
    colors: Any? = null,
    skin: Any? = null,
    textColor: Any? = null,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // dimensions becomes TextButton's size. All style arguments are untyped, so a wrong type is
    // not caught at compile time.
    ui.buttons.TextButton(
        text = text,
        size = dimensions,
        colors = colors,
        skin = skin,
        textColor = textColor,
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
    )
}
