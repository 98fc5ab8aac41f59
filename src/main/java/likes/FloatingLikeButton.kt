package likes

import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.buttons.loading.DlsFloatingActionButton
import app.ui.theme.DlsTheme

/**
 * A stateless composable for a floating action button for like functionality.
 *
 * @param containerColor Only used to derive the default [contentColor]; it is not handed to the button.
 * @param contentDescription Content description for accessibility.
 * @param onClick Callback for click events.
 */
@Composable
fun FloatingLikeButton(
    isLiked: Boolean,
    isEnabled: Boolean,
    iconRes: Int,
    isLoading: Boolean,
    isBusy: Boolean,
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    containerColor: Color = DlsTheme.colors.floatingButtonBackground,
    contentColor: Color = contentColorFor(containerColor),
    elevation: Dp = 0.dp,
    contentDescription: String? = null,
    onClick: () -> Unit
) {
    // containerColor is never passed on, and elevation reaches only the content lambda, not the
    // button itself.
    DlsFloatingActionButton(
        isLiked,
        isEnabled,
        isVisible,
        onClick,
        modifier,
        isBusy,
        contentColor = contentColor,
        contentDescription = contentDescription
    ) { loadingState, isPressed ->
        LikeButtonContent(loadingState, isLoading, isBusy, isPressed, iconRes, iconSize, elevation)
    }
}

/**
 * Every floating like button uses this fixed icon size, whereas LikeButton takes its size from its
 * ButtonIcon type.
 */
private val iconSize = 24.dp
