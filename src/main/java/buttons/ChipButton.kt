package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.dls.buttons.DlsButtonSkin

/**
 * A small text button showing [text] with an optional icon before it, in the colours of [skin];
 * [contentColor] is the colour of the text and icon.
 */
@Composable
fun ChipButton(
    text: String,
    skin: DlsButtonSkin,
    contentColor: Color,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    onClick: () -> Unit = {},
) {
    // The chip is the shared text button with its label colour taken from contentColor; no enabled
    // or loading state is passed.
    ui.buttons.TextButton(
        text = text,
        skin = skin,
        textColor = contentColor,
        modifier = modifier,
        iconRes = iconRes,
        onClick = onClick,
    )
}
