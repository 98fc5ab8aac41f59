package app.ui.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/** The primary text button; see buttons.PrimaryButton. */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    colors: DlsButtonSkin = PrimaryButtonTheme.skin1(),
    disabledColors: DlsButtonSkin? = null,
    size: ButtonText = PrimaryButtonTheme.text100(),
    textStyle: TextStyle? = null,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Passes every argument on unchanged. A null disabledColors or textStyle leaves the choice to
    // buttons.PrimaryButton.
    buttons.PrimaryButton(
        text = text,
        modifier = modifier,
        colors = colors,
        disabledColors = disabledColors,
        size = size,
        textStyle = textStyle,
        isLoading = isLoading,
        enabled = enabled,
        onClick = onClick,
    )
}
