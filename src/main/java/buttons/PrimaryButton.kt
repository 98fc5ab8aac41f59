package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/**
 * The primary text button: [colors] while enabled, [disabledColors] (or [colors]) while disabled,
 * in the size of [size]; [textStyle], when given, replaces the text style of that size.
 */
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
    // A given textStyle replaces only the text style; elevation, content padding and minimum sizes
    // stay those of size.
    val type = if (textStyle == null) size else
        size.copyWithSize(size.elevation, textStyle, size.contentPadding, size.minWidth, size.minHeight)
    // The elvis binds inside the else branch: while disabled, disabledColors is used when given,
    // otherwise colors.
    ui.buttons.TextButton(
        text = text,
        type = type,
        skin = if (enabled) colors else disabledColors ?: colors,
        modifier = modifier,
        isLoading = isLoading,
        isEnabled = enabled,
        onPrimaryAction = onClick,
    )
}

/**
 * A text button in [skin] and the size of [theme].
 */
@Composable
fun DlsButton(
    text: String,
    skin: DlsButtonSkin,
    theme: ButtonText,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Unlike PrimaryButton, the skin is passed as given whether the button is enabled or not.
    ui.buttons.TextButton(
        text = text,
        type = theme,
        skin = skin,
        modifier = modifier,
        isLoading = isLoading,
        isEnabled = enabled,
        onPrimaryAction = onClick,
    )
}
