/*
 * Renders a like icon button by delegating to LoadingButton. The ButtonIcon type supplies
 * elevation, minimum size, padding and icon size. The content slot draws LikeButtonContent from
 * the loading state and pressed flag that LoadingButton hands back.
 */
package likes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.DlsButtonSkin
import app.buttons.loading.LoadingButton

@Composable
fun LikeButton(
    iconRes: Int,
    isLiked: Boolean,
    isBusy: Boolean,
    isLoading: Boolean,
    type: ButtonIcon,
    skin: DlsButtonSkin,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isVisible: Boolean = true,
    elevation: Dp = 0.dp,
    onClick: () -> Unit
) {
    // Arguments are mostly positional, so they must follow LoadingButton's parameter order. The
    // content description resource is chosen from isBusy and isLoading.
    LoadingButton(
        isBusy,
        isEnabled,
        isLoading,
        { skin },
        type.elevation,
        type.minSize,
        modifier,
        // Clickable only while visible, not loading and not busy
        isVisible && !isLoading && !isBusy,
        type.minSize,
        type.contentPadding,
        getLikeContentDescriptionRes(isBusy, isLoading),
        onClick
    ) { loadingState, isPressed ->
        LikeButtonContent(loadingState, isLiked, isBusy, isPressed, iconRes, type.iconSize, elevation)
    }
}
