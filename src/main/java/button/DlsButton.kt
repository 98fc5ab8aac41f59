package button

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The DLS text button with its size configuration ([style]: a ButtonText, or a TextStyle on the
 * standard size) and its colours ([colors]: a DlsButtonSkin); [icon] is drawn before the text.
 * See ui.buttons.TextButton.
 */
@Composable
fun DlsButton(
    text: String,
    style: Any?,
    colors: Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit = {},
) {
    // The icon always goes before the text; style and colors are passed on unchecked as type and
    // skin.
    ui.buttons.TextButton(
        text = text,
        type = style,
        skin = colors,
        modifier = modifier,
        enabled = enabled,
        leadingIconRes = icon,
        onClick = onClick,
    )
}
