package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The DLS text button with a loading state: while [isLoading] it shows the loading dots instead of
 * [text]. [style] and [colors] are resolved like in [DlsButton] (a ButtonText or TextStyle, a
 * DlsButtonSkin or colours); anything else falls back to the primary button.
 */
@Composable
fun LoadingButton(
    text: String,
    style: Any?,
    colors: Any?,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
) {
    // No enabled flag is passed, so this button always uses TextButton's default enabled state.
    ui.buttons.TextButton(
        text = text,
        type = style,
        skin = colors,
        modifier = modifier,
        isLoading = isLoading,
        onClick = onClick,
    )
}
