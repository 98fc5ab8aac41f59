/*
 * Draws a full-width, centered slot for a profile question's like button, filled only when the
 * state marks it visible. The caller's content lambda gets the button as a label and chooses where
 * it goes; by default it just draws it.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.notification.strings.BoolIds
import de.bravivan.contract.messaging.base.view.model.LikeButtonState
import likes.LikeButton
import translation.compose.clearAndSetSemantics
import uicomponents.plainbutton.theme.PlainButtonTheme

@Composable
fun ProfileQuestionLikeButton(
    likeButtonState: LikeButtonState,
    modifier: Modifier = Modifier,
    content: @Composable (label: @Composable () -> Unit) -> Unit = { it() },
    onClick: () -> Unit
) {
    // One icon style sets both the box's minimum height and the button's type, so the empty box
    // keeps the icon's height when the button is hidden.
    val buttonIcon = PlainButtonTheme.icon075

    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = buttonIcon.minSize)
            // The container and its children expose no semantics of their own
            .clearAndSetSemantics { },
        contentAlignment = Alignment.Center
    ) {
        if (likeButtonState.visible) {
            // The button appears only if content calls the label it is handed.
            content {
                LikeButton(
                    iconRes = BoolIds.likeButtonIcon,
                    isLiked = likeButtonState.showLikeAnimation,
                    isBusy = likeButtonState.loading,
                    isLoading = likeButtonState.activated,
                    type = buttonIcon,
                    skin = PlainButtonTheme.skin3,
                    isEnabled = likeButtonState.enabled,
                    isVisible = likeButtonState.clickable,
                    onClick = onClick,
                )
            }
        }
    }
}
