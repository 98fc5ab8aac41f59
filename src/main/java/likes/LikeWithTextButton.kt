/*
 * Renders a like button with a text label through LoadingButton. The ButtonText type supplies
 * elevation, height, padding, icon size, icon spacing and text style. Inside the content slot, the
 * colour comes from the skin's content brush for the current isBusy value, and it is passed on
 * with the label and icon.
 */
package likes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin
import app.buttons.loading.LoadingButton

@Composable
fun LikeWithTextButton(
    text: String,
    iconRes: Int,
    isLiked: Boolean,
    isEnabled: Boolean,
    type: ButtonText,
    skin: DlsButtonSkin,
    modifier: Modifier = Modifier,
    isBusy: Boolean = true,
    elevation: Dp = 0.dp,
    onClick: () -> Unit
) {
    LoadingButton(
        isEnabled,
        isBusy,
        false,
        { skin },
        type.elevation,
        type.height,
        modifier,
        contentPadding = type.contentPadding,
        onClick = onClick
    ) { loadingState, isPressed ->
        val contentColor by skin.contentBrush(isBusy)
        // Because contentColor is read through a delegated state inside the slot, this content
        // recomposes when the skin's brush value changes.
        LikeWithTextButtonContent(
            loadingState,
            isLiked,
            isEnabled,
            isPressed,
            iconRes,
            type.iconSize,
            type.iconSpacing,
            text,
            type.textStyle,
            contentColor,
            elevation
        )
    }
}
