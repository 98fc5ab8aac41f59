/*
 * Lays out the result content screen as a full-size box that layers an optional rotating star
 * background behind a column of image, title and description text, and share button. An optional
 * RalvaRelResultAnimator drives all motion. Its image size state scales and shifts the image, and
 * its content animator fades and slides the text and button together. When the animator is null,
 * no background is drawn and every graphicsLayerWith call receives null. Share clicks reach the
 * caller only as a Share event.
 */
package ralvarel.result.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import animation.ContentAnimator
import animation.ImageSizeState
import animation.RalvaRelResultAnimator
import app.ralvarel.result.GlowingStarBackground
import app.ralvarel.result.RalvaRelResultImage
import app.ralvarel.result.RalvaRelResultTextContent
import app.ralvarel.result.ShareButton
import app.ui.theme.ComponentSizeTokens
import compose.modifier.graphicsLayerWith
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiState

@Composable
fun RalvaRelResultContentScreen(
    uiState: RalvaRelResultUiState.Content,
    handleUiEvent: (RalvaRelResultUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    animator: RalvaRelResultAnimator? = null
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The background appears only when an animator exists, because its rotation comes from the
        // animator's background animator.
        animator?.let {
            GlowingStarBackground(
                rotationAnimator = it.backgroundAnimator,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // Placed after the background so it draws on top in the Box; the caller's modifier applies
        // to the column, not the full-size box.
        Content(
            uiState = uiState,
            modifier = modifier,
            animator = animator,
            handleUiEvent = handleUiEvent
        )
    }
}

@Composable
private fun Content(
    uiState: RalvaRelResultUiState.Content,
    handleUiEvent: (RalvaRelResultUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    animator: RalvaRelResultAnimator? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize40)
    ) {
        // The image gets its own size state, separate from the content animator that the text and
        // button share.
        AnimatedImage(
            content = uiState,
            imageSizeState = animator?.imageSizeState,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = ComponentSizeTokens.componentSize40),
        )

        AnimatedText(
            content = uiState,
            contentAnimator = animator?.contentAnimator,
        )

        AnimatedShareButton(
            content = uiState,
            handleUiEvent = handleUiEvent,
            contentAnimator = animator?.contentAnimator,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}

@Composable
private fun AnimatedImage(
    content: RalvaRelResultUiState.Content,
    modifier: Modifier = Modifier,
    imageSizeState: ImageSizeState? = null
) {
    RalvaRelResultImage(
        url = content.imageUrl,
        modifier = modifier
            // Reports the laid-out image width to the animation state
            .onGloballyPositioned { imageSizeState?.setWidth(it.size.width.toFloat()) }
            .graphicsLayerWith(imageSizeState) {
                // The offset shifts the image vertically, and the same progress value scales both
                // axes so the image keeps its proportions.
                translationY = it.offset
                scaleX = it.progress
                scaleY = it.progress
            }
    )
}

@Composable
private fun AnimatedText(
    content: RalvaRelResultUiState.Content,
    contentAnimator: ContentAnimator? = null
) {
    RalvaRelResultTextContent(
        headline = content.title,
        description = content.description,
        modifier = Modifier.graphicsLayerWith(contentAnimator) {
            // Uses the same content animator as the share button, so text and button slide and
            // fade in step.
            translationY = it.getTranslation()
            alpha = it.getAlpha()
        }
    )
}

@Composable
private fun AnimatedShareButton(
    content: RalvaRelResultUiState.Content,
    handleUiEvent: (RalvaRelResultUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    contentAnimator: ContentAnimator? = null
) {
    ShareButton(
        enabled = !content.shareUiState.isExecuting,
        loading = content.shareUiState.isExecuting,
        onClick = { handleUiEvent(RalvaRelResultUiEvent.Share) },
        modifier = modifier.graphicsLayerWith(contentAnimator) {
            translationY = it.getTranslation()
            alpha = it.getAlpha()
        }
    )
}
