/*
 * Shows a full-screen celebration in which a mask image sits under a centered column holding a
 * text line and the matching tiles. One CydeVelAnimation object drives every layer, because each
 * graphicsLayer block reads its scale, alpha and translation values from it. CydeVelContent
 * creates that animation and gives it a callback that sends a Dismiss event through handleUiEvent.
 * The mask is emitted first, so the column is drawn on top of it. The runTileAnimation flag
 * decides whether the tiles stay still or play their entry animation.
 */
package app.cydevel.compose

import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cydevel.R
import de.bravivan.messaging.cydevel.view.model.CydeVelAnimation
import de.bravivan.messaging.cydevel.view.model.CydeVelUiEvent
import de.bravivan.messaging.cydevel.view.model.CydeVelUiState
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import matching.MatchingTileAnimation
import matching.MatchingTiles
import matching.createTileAnimation
import matching.rememberAndRunInitialTileAnimation

@Composable
internal fun CydeVelContent(
    uiState: CydeVelUiState,
    handleUiEvent: (CydeVelUiEvent) -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The animation only receives a plain callback, so it can ask for dismissal without
        // knowing about CydeVelUiEvent.
        val onDismiss = { handleUiEvent(CydeVelUiEvent.Dismiss) }

        val animation = rememberAndRunCydeVelAnimation(onDismiss = onDismiss)

        MaskAnimationComponent(animation = animation)

        CelebrationComponent(
            uiState = uiState,
            animation = animation,
        )
    }
}

@Composable
private fun BoxWithConstraintsScope.CelebrationComponent(
    uiState: CydeVelUiState,
    animation: CydeVelAnimation,
) {
    // Three quarters of the box's maximum width, so a 400dp-wide box gives 300dp; its negative,
    // -300dp, becomes the tiles' expectedTop.
    val modelTileSize = maxWidth * 0.75f

    Column(
        modifier =
            Modifier
                .fillMaxHeight()
                .graphicsLayer {
                    scaleX = animation.contentScale
                    scaleY = animation.contentScale
                    alpha = animation.contentAlpha
                }.padding(ComponentSizeTokens.getContentPadding()),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.getContentSpacing()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = uiState.celebrationText,
            style = DlsFont.b400(color = DlsColor.supportLight100),
            textAlign = TextAlign.Center,
            modifier =
                Modifier
                    .padding(horizontal = ComponentSizeTokens.getComponentSize12())
                    .graphicsLayer {
                        scaleY = animation.textScale
                        scaleX = animation.textScale
                        alpha = animation.heartAlpha
                        // The dp value is converted to pixels inside the layer scope, which
                        // supplies the current density.
                        translationY =
                            animation.textTranslation.dp
                                .toPx()
                    }.clearAndSetSemantics {},
        )

        val matchingTileAnimation = rememberAndRunTileAnimation(modelTileSize, animation.runTileAnimation)

        MatchingTiles(
            userProfilePicture = uiState.userPictureUrl,
            partnerProfilePicture = uiState.partnerPictureUrl,
            needsBlur = uiState.partnerUnlocked,
            matchingTileAnimation = matchingTileAnimation,
        )
    }
}

@Composable
private fun MaskAnimationComponent(animation: CydeVelAnimation) {
    val mask = painterResource(id = R.drawable.match_celebration_mask)
    Image(
        painter = mask,
        modifier =
            Modifier
                .fillMaxWidth()
                .layout { measurable, constraints ->
                    // Measure the mask without a width limit so it may grow beyond the available width
                    val placeable =
                        measurable.measure(
                            constraints.copy(maxWidth = Int.MAX_VALUE),
                        )
                    // The layout reports the image's own measured size, which can be wider than
                    // the incoming constraints, and places it at the origin.
                    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                }.graphicsLayer {
                    alpha = animation.heartAlpha
                    scaleX = animation.heartScale
                    scaleY = animation.heartScale
                },
        contentDescription = null,
        contentScale = ContentScale.Inside,
    )
}

@Composable
private fun rememberAndRunTileAnimation(
    modelTileSize: Dp,
    runTileAnimation: Boolean,
): MatchingTileAnimation {
    // The two branches call different composables, so switching the flag discards whatever state
    // the other branch remembered.
    val animations =
        when (runTileAnimation) {
            false ->
                remember {
                    createTileAnimation(expectedTop = -modelTileSize, rotationPathStart = 15f)
                }

            // A dampingRatio below 1 lets the spring overshoot a little, and the low stiffness of
            // 35 makes it settle slowly.
            true ->
                rememberAndRunInitialTileAnimation(
                    expectedTop = -modelTileSize,
                    rotationPathStart = 15f,
                    durationMillis = 400,
                    delayMillis = 0,
                    animationSpec = spring(dampingRatio = 0.75f, stiffness = 35f),
                )
        }
    return animations
}
